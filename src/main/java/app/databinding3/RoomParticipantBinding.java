/*
 * Stores ten view references for a participant tile. Each is assigned once in the constructor and
 * is final afterwards, so any access through this binding always returns the instance given at
 * construction. The base registers no observed fields and keeps no dirty flags.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;

/**
 * Abstract holder for a game player's video tile: the video with its stacked frames (shadow, white,
 * coloured), name and role texts, border and overlay. Subclasses supply all binding logic.
 */
public abstract class RoomParticipantBinding extends ViewDataBinding {
    /**
     * Because it is set to 0 in the static initializer rather than at its declaration, it is not a
     * compile-time constant and is read at run time.
     */
    public static final int ID_NONE;
    public final View avatarView;
    public final View overlayView;
    public final RoundedImageView coloredFrame;
    public final RoundedImageView shadowFrame;
    public final MaterialTextView nameText;
    public final RoundedFrameLayout videoFrame;
    public final MaterialTextView roleText;
    public final RtcCloudVideoView videoView;
    public final View borderView;
    public final RoundedImageView whiteFrame;

    static {
        ID_NONE = 0;
    }

    public RoomParticipantBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            View avatarView,
            View overlayView,
            RoundedImageView coloredFrame,
            RoundedImageView shadowFrame,
            MaterialTextView nameText,
            RoundedFrameLayout videoFrame,
            MaterialTextView roleText,
            RtcCloudVideoView videoView,
            View borderView,
            RoundedImageView whiteFrame
    ) {
        // The first argument, 0, is the observed-field count; the remaining arguments are stored
        // unchanged.
        super(0, _root, _bindingComponent);
        this.avatarView = avatarView;
        this.overlayView = overlayView;
        this.coloredFrame = coloredFrame;
        this.shadowFrame = shadowFrame;
        this.nameText = nameText;
        this.videoFrame = videoFrame;
        this.roleText = roleText;
        this.videoView = videoView;
        this.borderView = borderView;
        this.whiteFrame = whiteFrame;
    }
}
