/*
 * Stateless navigation action used through INSTANCE; toBundle stores Boolean.TRUE under
 * feed_astro_home_entry_options. Any two OpenAstroHome objects compare equal, and the constant
 * hashCode keeps that consistent.
 */
package app.feed;

import android.os.Bundle;

import util.EntityUtils;
import navigation.ActionRouter;

import kotlin.Pair;

public final class OpenAstroHome extends ActionRouter {

    public static final OpenAstroHome INSTANCE = new OpenAstroHome();

    @Override
    public final Bundle toBundle() {
        return EntityUtils.g(new Pair<>("feed_astro_home_entry_options", Boolean.TRUE));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OpenAstroHome);
    }

    @Override
    public final int hashCode() {
        return -610961138;
    }

    @Override
    public final String toString() {
        return "OpenAstroHome";
    }
}
