package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.calls.chat.ChatView;
import io.garbebex.valtara.ui.view.calls.controls.ControlsView;
import io.garbebex.valtara.ui.view.calls.creator.CreatorView;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

/**
 * Holds one final reference per live call view, plus the isMuted value, which can change.
 */
public abstract class LiveCallBinding extends o_2 {
    public final ImageView backgroundImage;

    public final FrameLayout localVideoFrame;
    public final RtcCloudVideoView localVideoView;
    public final FrameLayout remoteVideoFrame;
    public final ChatView chatView;
    public final ConstraintLayout topLayout;
    public final ControlsView controlsView;
    public final CreatorView creatorView;
    public final ImageView coverImage;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView subtitleLabel;
    public final AppCompatTextView countLabel;
    public final GiftLayout giftLayout;
    public final ConstraintLayout overlayLayout;

    /**
     * Same type as localVideoView, so the local and remote video views can be swapped at a call
     * site without a compile error.
     */
    public final RtcCloudVideoView remoteVideoViewTwo;

    public final GarbebexConstraintLayout containerLayout;

    /**
     * Typed as plain View, so any view passed in this position compiles.
     */
    public final View divider;
    public final GarbebexRelativeLayout infoLayout;

    public final VolumeIndicatorView volumeIndicator;
    public final AppCompatImageView closeButton;

    /**
     * A boxed Boolean that is not final. It starts as null and can hold null as well as true or
     * false.
     */
    public Boolean isMuted;

    /**
     * Positional parameters with repeated types: two ImageView, two FrameLayout, two
     * RtcCloudVideoView, three ConstraintLayout and three AppCompatTextView. Keep every caller in
     * exactly this order.
     */
    public LiveCallBinding(e_2 bindingComponent, View root, ImageView backgroundImage, FrameLayout localVideoFrame, RtcCloudVideoView localVideoView, FrameLayout remoteVideoFrame, ChatView chatView, ConstraintLayout topLayout, ControlsView controlsView, CreatorView creatorView, ImageView coverImage, ConstraintLayout bottomLayout, AppCompatTextView titleLabel, AppCompatTextView subtitleLabel, AppCompatTextView countLabel, GiftLayout giftLayout, ConstraintLayout overlayLayout, RtcCloudVideoView remoteVideoViewTwo, GarbebexConstraintLayout containerLayout, View divider, GarbebexRelativeLayout infoLayout, VolumeIndicatorView volumeIndicator, AppCompatImageView closeButton) {
        super(0, root, bindingComponent);
        this.backgroundImage = backgroundImage;
        this.localVideoFrame = localVideoFrame;
        this.localVideoView = localVideoView;
        this.remoteVideoFrame = remoteVideoFrame;
        this.chatView = chatView;
        this.topLayout = topLayout;
        this.controlsView = controlsView;
        this.creatorView = creatorView;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.countLabel = countLabel;
        this.giftLayout = giftLayout;
        this.overlayLayout = overlayLayout;
        this.remoteVideoViewTwo = remoteVideoViewTwo;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.infoLayout = infoLayout;
        this.volumeIndicator = volumeIndicator;
        this.closeButton = closeButton;
    }
}
