/*
 * Holds fixed references to eleven views of one layout and two mutable values, participant and
 * profileImageType, whose setters are abstract and left to the subclass. The getters below expose
 * eight of the views under other names; profileImageView, rootLayout and memberTitle have no
 * getter.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.profile.domain.entity.ProfileImageType;

public abstract class SpeakerItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Null until the subclass's setter or a direct assignment gives it a value; the getters below
     * do not read it.
     */
    public ChatParticipant participant;

    public ProfileImageType profileImageType;

    public final FrameLayout containerLayout;

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView micIcon;

    public final EffectView effectView;

    public final ProfileImageView profileImageView;

    public final VolumeIndicatorView volumeIndicator;

    /**
     * Same type as volumeIndicator, so swapping the two constructor arguments compiles and makes
     * each getter return the other indicator.
     */
    public final VolumeIndicatorView volumeIndicatorScreen;

    public final FrameLayout rootLayout;

    public final AppCompatTextView name;

    public final TextView memberTitle;

    public final ConstraintLayout contentLayout;

    /**
     * Two FrameLayouts (containerLayout, rootLayout) and two AppCompatImageViews (avatarImage,
     * micIcon) also share types, so argument order matters beyond the volume pair.
     */
    public SpeakerItemBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout containerLayout, AppCompatImageView avatarImage, AppCompatImageView micIcon, EffectView effectView, ProfileImageView profileImageView, VolumeIndicatorView volumeIndicator, VolumeIndicatorView volumeIndicatorScreen, FrameLayout rootLayout, AppCompatTextView name, TextView memberTitle, ConstraintLayout contentLayout) {
        super(0, _root, _bindingComponent);
        this.containerLayout = containerLayout;
        this.avatarImage = avatarImage;
        this.micIcon = micIcon;
        this.effectView = effectView;
        this.profileImageView = profileImageView;
        this.volumeIndicator = volumeIndicator;
        this.volumeIndicatorScreen = volumeIndicatorScreen;
        this.rootLayout = rootLayout;
        this.name = name;
        this.memberTitle = memberTitle;
        this.contentLayout = contentLayout;
    }

    public abstract void setParticipant(ChatParticipant participant);

    public abstract void setProfileImageType(ProfileImageType profileImageType);

    // The same views under the names ParticipantViewHolder reads. Data-binding constructors take the views in
    // the alphabetical order of their ids, so the slots pair as avatarContainer, ivFollow, ivMic, ivUserEffect,
    // (profile image), ivUserPandaVolume, ivUserVolume, (root), nameText, (title), userContainer; the subclass
    // shows volumeIndicator for PANDA_NFT images and volumeIndicatorScreen for regular ones, as the names say.

    public FrameLayout getAvatarContainer() {
        return containerLayout;
    }

    public AppCompatImageView getIvFollow() {
        // ivFollow and avatarImage are the same object, so code using either one sees changes made
        // through the other.
        return avatarImage;
    }

    public AppCompatImageView getIvMic() {
        return micIcon;
    }

    public EffectView getIvUserEffect() {
        return effectView;
    }

    public VolumeIndicatorView getIvUserPandaVolume() {
        return volumeIndicator;
    }

    public VolumeIndicatorView getIvUserVolume() {
        return volumeIndicatorScreen;
    }

    public AppCompatTextView getNameText() {
        return name;
    }

    public ConstraintLayout getUserContainer() {
        // Returns contentLayout, the last constructor slot, not rootLayout.
        return contentLayout;
    }
}
