/*
 * Replays ReviewContentComposeKt.ReviewListContent with the seven values captured at construction
 * and the Composer passed at call time. The second argument must be a non-null Integer, but its
 * value is not used. The call's flags come only from the stored changed value.
 */
package profile.review.ui;

import androidx.compose.runtime.Composer;

import app.ui.layout2.Modifier2;

import callbacks.ValueCallback2;

import state.ChatPayload;

import game.mapper.GameAssetLoader;

import io.garbebex.profile.ui.review.ReviewContentComposeKt;

import reviewstate.ReviewUiStore;

import state.ComposeUtils;

public final class ReviewListContent implements kB.n {
    /**
     * Captured once and passed in the same order as the target function's parameters.
     */
    public final Modifier2 modifier;
    public final ReviewUiStore myReview;
    public final GameAssetLoader configLoader;
    public final boolean enabled;
    public final ValueCallback2 callback;
    public final ValueCallback2 secondCallback;
    public final ChatPayload payload;
    /**
     * The bit mask from the original call site, reused on every replay.
     */
    public final int changed;

    public ReviewListContent(Modifier2 modifier, ReviewUiStore myReview, GameAssetLoader configLoader, boolean enabled, ValueCallback2 callback, ValueCallback2 secondCallback, ChatPayload payload, int changed) {
        this.modifier = modifier;
        this.myReview = myReview;
        this.configLoader = configLoader;
        this.enabled = enabled;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.payload = payload;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composerInstance = (Composer) composer;
        ((Integer) i).getClass();

        // The lowest bit is forced on, so changed 0 becomes 1 and changed 5 stays 5, before
        // updateFlags; the incoming Integer plays no part.
        int flags = ComposeUtils.updateFlags(this.changed | 1);
        ValueCallback2 second = this.secondCallback;
        ChatPayload chatPayload = this.payload;
        // Arguments keep the target's order: modifier, store, loader, enabled flag, then the two
        // callbacks and the payload.
        ReviewContentComposeKt.ReviewListContent(this.modifier, this.myReview, this.configLoader, this.enabled, this.callback, second, chatPayload, composerInstance, flags);


        return VA.q_2.a;
    }
}
