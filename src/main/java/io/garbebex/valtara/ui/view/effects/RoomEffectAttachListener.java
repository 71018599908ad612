/*
 * Holds off binding a room effect to a thumb view until a view is attached to a window, then
 * unregisters itself so the bind happens once.
 */
package io.garbebex.valtara.ui.view.effects;

import android.view.View;

import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;

public final class RoomEffectAttachListener implements View.OnAttachStateChangeListener {
    public final ThumbView attachedView;
    public final ThumbView thumbView;
    public final RoomEffect effect;

    public RoomEffectAttachListener(ThumbView attachedView, ThumbView thumbView, RoomEffect effect) {
        this.attachedView = attachedView;
        this.thumbView = thumbView;
        this.effect = effect;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removal comes first so that a later re-attach of the same view does not call bind a
        // second time.
        attachedView.removeOnAttachStateChangeListener(this);
        // Now attached, bind loads the thumb in the thumb view's own scope.
        thumbView.bind(effect);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
