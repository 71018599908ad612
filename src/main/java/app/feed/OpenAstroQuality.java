/*
 * Stateless navigation action used through INSTANCE; toBundle stores Boolean.TRUE under
 * feed_astro_quality_entry_options. Any two OpenAstroQuality objects compare equal, and the
 * constant hashCode keeps that consistent.
 */
package app.feed;

import android.os.Bundle;

import util.EntityUtils;
import navigation.ActionRouter;

import kotlin.Pair;

public final class OpenAstroQuality extends ActionRouter {

    public static final OpenAstroQuality INSTANCE = new OpenAstroQuality();

    @Override
    public final Bundle toBundle() {
        return EntityUtils.g(new Pair<>("feed_astro_quality_entry_options", Boolean.TRUE));
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof OpenAstroQuality);
    }

    @Override
    public final int hashCode() {
        return 486742640;
    }

    @Override
    public final String toString() {
        return "OpenAstroQuality";
    }
}
