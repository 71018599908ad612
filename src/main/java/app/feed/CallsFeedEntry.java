/*
 * Navigation action carrying FeedOptions; toBundle wraps them in a Bundle under
 * feed_calls_entry_options via EntityUtils.g, so the receiving side must read that key.
 */
package app.feed;

import android.os.Bundle;

import util.EntityUtils;
import navigation.ActionRouter;

import io.valtara.domain.entity.feed.FeedOptions;

import kotlin.Pair;

public final class CallsFeedEntry extends ActionRouter {
    public final FeedOptions options;

    public CallsFeedEntry(FeedOptions options) {
        this.options = options;
    }

    @Override
    public final Bundle toBundle() {
        return EntityUtils.g(new Pair<>("feed_calls_entry_options", this.options));
    }
}
