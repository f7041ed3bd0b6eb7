/*
 * Marker type with no data; @Keep prevents shrinking tools removing it.
 */
package com.ralbevel.craftsman.module.eventbus;

import android.support.annotation.Keep;

@Keep
public class RefreshUnReceivedEvent {
}
