/*
 * Holds twenty-one views of a layout as final fields, plus a mutable isMuted value. Among the
 * views are two RtcCloudVideoView players, chat, controls, gift and volume views. The constructor
 * passes root and bindingComponent to ViewDataBinding with 0 as the first argument, then stores
 * each view argument in the field of the same name; nothing else happens here.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.calls.chat.ChatView;
import io.garbebex.valtara.ui.view.calls.controls.ControlsView;
import io.garbebex.valtara.ui.view.calls.creator.CreatorView;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

public abstract class LiveCallBinding extends ViewDataBinding {
    public final ImageView blurFrame;

    public final FrameLayout loaderContainer;
    public final RtcCloudVideoView oneToOneCdnPlayer;
    public final FrameLayout oneToOneCdnPlayerContainer;
    public final ChatView oneToOneChatContainer;
    public final ConstraintLayout oneToOneContainer;
    public final ControlsView controlsView;
    public final CreatorView creatorView;
    public final ImageView coverImage;
    public final ConstraintLayout bottomLayout;
    public final AppCompatTextView titleLabel;
    public final AppCompatTextView oneToOneFreeSec;
    public final AppCompatTextView countLabel;
    public final GiftLayout giftLayout;
    public final ConstraintLayout oneToOneHeader;

    /**
     * Same type as oneToOneCdnPlayer, so the local and remote video views can be swapped at a call
     * site without a compile error.
     */
    public final RtcCloudVideoView oneToOneMyPreview;

    public final GarbebexConstraintLayout oneToOneMyPreviewContainer;

    /**
     * Typed only as View, so any view from the layout fits here; it is the only field with no more
     * specific type.
     */
    public final View volumeBackground;
    public final GarbebexRelativeLayout volumeContainer;

    public final VolumeIndicatorView volumeIndicator;
    public final AppCompatImageView volumeProfile;

    /**
     * Boxed Boolean that the constructor doesn't set, so it is null until assigned, and unboxing
     * it while null throws NullPointerException.
     */
    public Boolean isMuted;

    /**
     * Several parameters share a type: two ImageView, two FrameLayout, three ConstraintLayout and
     * three AppCompatTextView. A caller that shifts arguments of one type still compiles and binds
     * the wrong view.
     */
    public LiveCallBinding(DataBindingComponent bindingComponent, View root, ImageView blurFrame, FrameLayout loaderContainer, RtcCloudVideoView oneToOneCdnPlayer, FrameLayout oneToOneCdnPlayerContainer, ChatView oneToOneChatContainer, ConstraintLayout oneToOneContainer, ControlsView controlsView, CreatorView creatorView, ImageView coverImage, ConstraintLayout bottomLayout, AppCompatTextView titleLabel, AppCompatTextView oneToOneFreeSec, AppCompatTextView countLabel, GiftLayout giftLayout, ConstraintLayout oneToOneHeader, RtcCloudVideoView oneToOneMyPreview, GarbebexConstraintLayout oneToOneMyPreviewContainer, View volumeBackground, GarbebexRelativeLayout volumeContainer, VolumeIndicatorView volumeIndicator, AppCompatImageView volumeProfile) {
        super(0, root, bindingComponent);
        this.blurFrame = blurFrame;
        this.loaderContainer = loaderContainer;
        this.oneToOneCdnPlayer = oneToOneCdnPlayer;
        this.oneToOneCdnPlayerContainer = oneToOneCdnPlayerContainer;
        this.oneToOneChatContainer = oneToOneChatContainer;
        this.oneToOneContainer = oneToOneContainer;
        this.controlsView = controlsView;
        this.creatorView = creatorView;
        this.coverImage = coverImage;
        this.bottomLayout = bottomLayout;
        this.titleLabel = titleLabel;
        this.oneToOneFreeSec = oneToOneFreeSec;
        this.countLabel = countLabel;
        this.giftLayout = giftLayout;
        this.oneToOneHeader = oneToOneHeader;
        this.oneToOneMyPreview = oneToOneMyPreview;
        this.oneToOneMyPreviewContainer = oneToOneMyPreviewContainer;
        this.volumeBackground = volumeBackground;
        this.volumeContainer = volumeContainer;
        this.volumeIndicator = volumeIndicator;
        this.volumeProfile = volumeProfile;
    }
}
