package app.databinding3;

import android.util.SparseIntArray;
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
import app.dispatch3.RoomViewBindings;

/**
 * The binding of item_audio_room_participant (a speaker in an audio room): the game-room member's
 * binding (ChatParticipantBinding2) plus the mute icon. Bit 1 is the participant, bit 2 the image
 * type, bit 4 a full refresh.
 */
public final class ItemCylaRaParticipantBinding extends SpeakerItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 8 to 11 are only looked up by id; 1 to 7 are bound.
        sViewsWithIds.put(R.id.badgeFrame, 8);
        sViewsWithIds.put(R.id.badgeIcon, 9);
        sViewsWithIds.put(R.id.labelFrame, 10);
        sViewsWithIds.put(R.id.labelText, 11);
    }

    public ItemCylaRaParticipantBinding(DataBindingComponent bindingComponent, View root, FrameLayout badgeFrame,
            AppCompatImageView badgeIcon, AppCompatImageView muteIcon, EffectView effectView,
            ProfileImageView profileImage, VolumeIndicatorView innerVolumeIndicator,
            VolumeIndicatorView outerVolumeIndicator, FrameLayout labelFrame, AppCompatTextView nameText,
            TextView labelText, ConstraintLayout seatLayout) {
        super(bindingComponent, root, badgeFrame, badgeIcon, muteIcon, effectView, profileImage,
                innerVolumeIndicator, outerVolumeIndicator, labelFrame, nameText, labelText, seatLayout);
    }

    @Override
    public final void setParticipant(ChatParticipant participant) {
        this.participant = participant;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.s();
    }

    @Override
    public final void setProfileImageType(ProfileImageType profileImageType) {
        this.profileImageType = profileImageType;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.s();
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ChatParticipant participant = this.participant;
        ProfileImageType imageType = this.profileImageType;
        // A null participant counts as offline and not muted, as in the game-room member's binding.
        boolean muted = participant != null && participant.isMuted();
        if ((flags & 0x5L) != 0L) {
            RoomViewBindings.setEffectText(effectView, participant != null ? participant.getAvatarEffectId() : null);
            profileImageView.setBorderColor(ViewDataBinding.j(muted ? 2131101298 : 2131101113, profileImageView));
            profileImageView.setFirstName(participant != null ? participant.getName() : null);
            profileImageView.setImageUri(participant != null ? participant.getImage() : null);
            profileImageView.setUserId(participant != null ? participant.getUserId() : null);
            volumeIndicator.setVolume(participant != null ? participant.getVolume() : 0f);
            volumeIndicatorScreen.setVolume(participant != null ? participant.getVolume() : 0f);
            binding3.BindingAdapters.bindText(name, participant != null ? participant.getName() : null);
            micIcon.setVisibility(muted ? View.VISIBLE : View.GONE);
            contentLayout.setAlpha(participant != null && participant.isOnline() ? 1.0F : 0.3F);
        }
        if ((flags & 0x6L) != 0L) {
            // PANDA_NFT keeps the avatar's space but hides it; only REGULAR shows the effect view.
            profileImageView.setVisibility(imageType == ProfileImageType.PANDA_NFT ? View.INVISIBLE : View.VISIBLE);
            effectView.setVisibility(imageType == ProfileImageType.REGULAR ? View.VISIBLE : View.GONE);
        }
        if ((flags & 0x7L) != 0L) {
            // The inner indicator is for PANDA_NFT avatars, the outer for REGULAR ones; neither while muted.
            volumeIndicator.setVisibility(!muted && imageType == ProfileImageType.PANDA_NFT ? View.VISIBLE : View.GONE);
            volumeIndicatorScreen.setVisibility(!muted && imageType == ProfileImageType.REGULAR ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
