/*
 * Empty class with no members, so an instance holds no data and is told apart only by its type.
 */
package com.ralbevel.craftsman.app.eventbus;

public class RefreshUnReceivedEvent {
}
