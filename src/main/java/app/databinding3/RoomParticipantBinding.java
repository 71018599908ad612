package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.RoundedFrameLayout;
import io.garbebex.valtara.ui.view.RoundedImageView;

/**
 * Abstract holder for a participant tile's views: avatar, cover, name, role, badge, border,
 * overlay and video container. Subclasses supply all binding logic.
 */
public abstract class RoomParticipantBinding extends ViewDataBinding {
    public static final int ID_NONE;
    public final View avatarView;
    public final View overlayView;
    public final RoundedImageView avatarImage;
    public final RoundedImageView coverImage;
    public final MaterialTextView nameText;
    public final RoundedFrameLayout videoContainer;
    public final MaterialTextView roleText;
    public final RtcCloudVideoView videoView;
    public final View borderView;
    public final RoundedImageView badgeImage;

    static {
        ID_NONE = 0;
    }

    public RoomParticipantBinding(
            DataBindingComponent _bindingComponent,
            View _root,
            View avatarView,
            View overlayView,
            RoundedImageView avatarImage,
            RoundedImageView coverImage,
            MaterialTextView nameText,
            RoundedFrameLayout videoContainer,
            MaterialTextView roleText,
            RtcCloudVideoView videoView,
            View borderView,
            RoundedImageView badgeImage
    ) {
        // Zero local fields means nothing here is observed, so no change notification reaches this
        // class.
        super(0, _root, _bindingComponent);
        this.avatarView = avatarView;
        this.overlayView = overlayView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.videoContainer = videoContainer;
        this.roleText = roleText;
        this.videoView = videoView;
        this.borderView = borderView;
        this.badgeImage = badgeImage;
    }
}
