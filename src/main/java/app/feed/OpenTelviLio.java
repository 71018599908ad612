/*
 * Stateless navigation action used through INSTANCE; toBundle stores Boolean.TRUE under
 * feed_astro_hub_entry_options. Any two OpenTelviLio objects compare equal, and the constant
 * hashCode keeps that consistent.
 */
package app.feed;

import android.os.Bundle;

import util.EntityUtils;
import navigation.ActionRouter;

import kotlin.Pair;

public final class OpenTelviLio extends ActionRouter {

    public static final OpenTelviLio INSTANCE = new OpenTelviLio();

    @Override
    public final Bundle toBundle() {
        return EntityUtils.g(new Pair<>("feed_astro_hub_entry_options", Boolean.TRUE));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OpenTelviLio);
    }

    @Override
    public final int hashCode() {
        return -2097918234;
    }

    @Override
    public final String toString() {
        return "OpenTelviLio";
    }
}
