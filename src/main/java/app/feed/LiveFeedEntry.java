/*
 * Navigation action carrying FeedOptions; toBundle wraps them in a Bundle under
 * feed_live_entry_options via EntityUtils.g, so the receiving side must read that key.
 */
package app.feed;

import android.os.Bundle;

import util.EntityUtils;
import navigation.ActionRouter;

import io.valtara.domain.entity.feed.FeedOptions;

import kotlin.Pair;

public final class LiveFeedEntry extends ActionRouter {
    public final FeedOptions options;

    public LiveFeedEntry(FeedOptions options) {
        this.options = options;
    }

    @Override
    public final Bundle toBundle() {
        return EntityUtils.g(new Pair<>("feed_live_entry_options", this.options));
    }
}
