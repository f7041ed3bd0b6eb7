/*
 * Declares an empty interface with no methods or constants, usable only as a type tag.
 */
package com.ralbevel.craftsman.app.api;

public interface ApiMarker {
}
