/*
 * Runs once after the next layout of a view. It detaches itself and, if the fragment has a room,
 * picks either picture-in-picture bounds or full bounds. It caches those bounds in the fragment's
 * BoundsCache when not in picture-in-picture mode, then passes them to the fragment's pip
 * controller.
 */
package app.di25;

import android.graphics.Rect;
import android.view.View;

import app.support.utils.AppUtils;

import cache.BoundsCache;

import io.garbebex.valtara.ui.video.VideoRoomFragment;
import io.garbebex.valtara.ui.view.player.LivePlayerView;

public final class VideoRoomLayoutListener implements View.OnLayoutChangeListener
{
    public final VideoRoomFragment fragment;
    public final boolean fullscreen;
    
    public VideoRoomLayoutListener(final VideoRoomFragment fragment, final boolean fullscreen) {
        super();
        this.fragment = fragment;
        this.fullscreen = fullscreen;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        // Removing itself first makes this a one-shot listener; without this step, every later
        // layout pass would update the controller again.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
        final VideoRoomFragment fragment = this.fragment;
        final LivePlayerView livePlayer = fragment.getLivePlayer();
        final LivePlayerView.PLayer layer = LivePlayerView.PLayer.Main;
        final boolean playerActive = livePlayer.isPlayerActive();
        if (fragment.getRoomShort() != null) {
            Rect bounds;
            // Full bounds are used only when the player is inactive and fullscreen is false; for
            // example, an active player with fullscreen false still takes the pip branch.
            if (!playerActive && !this.fullscreen) {
                if (!AppUtils.isInPictureInPictureMode(fragment)) {
                    final BoundsCache layoutBounds = fragment.getLayoutBounds();
                    if (((Rect)layoutBounds.fullBounds) == null) {
                        layoutBounds.fullBounds = fragment.getFullBounds();
                    }
                }
                // In picture-in-picture mode nothing is cached, so an empty cache falls through to
                // a freshly computed value each time.
                bounds = (Rect)fragment.getLayoutBounds().fullBounds;
                if (bounds == null) {
                    bounds = fragment.getFullBounds();
                }
            }
            else {
                if (!AppUtils.isInPictureInPictureMode(fragment)) {
                    final BoundsCache layoutBounds = fragment.getLayoutBounds();
                    if (((Rect)layoutBounds.pipBounds) == null) {
                        layoutBounds.pipBounds = VideoRoomFragment.getPipBounds(fragment);
                    }
                }
                bounds = (Rect)fragment.getLayoutBounds().pipBounds;
                if (bounds == null) {
                    bounds = VideoRoomFragment.getPipBounds(fragment);
                }
            }
            fragment.getPipController().update(true, bounds);
        }
    }
}
