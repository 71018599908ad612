/*
 * Binds a ChatParticipant and a ProfileImageType onto a participant tile made of a profile image,
 * an effect view, left and right volume indicators, a subtitle text and the root layout. Pending
 * work is a bit set in mDirtyFlags guarded by the object's lock. n stores 0x4; f takes and clears
 * the bits, derives every view value from the two fields, then writes only the groups whose mask
 * matched. Those groups are 0x5 for participant data, 0x6 for image-type visibility and 0x7 for
 * volume-indicator visibility. q returns false for every input.
 */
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

public final class ChatParticipantBinding2 extends ChatParticipantBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(app.R.id.effectContainer, 7);
        sViewsWithIds.put(app.R.id.micIcon, 8);
        sViewsWithIds.put(app.R.id.nameText, 9);
        sViewsWithIds.put(app.R.id.statusText, 10);
    }

    public ChatParticipantBinding2(DataBindingComponent bindingComponent, View root,
            FrameLayout effectContainer,
            AppCompatImageView micIcon,
            EffectView participantEffectView,
            ProfileImageView profileImage,
            VolumeIndicatorView volumeIndicatorViewLeft,
            VolumeIndicatorView volumeIndicatorViewRight,
            FrameLayout overlay,
            AppCompatTextView subtitleText,
            TextView titleText,
            ConstraintLayout rootLayout) {
        super( bindingComponent, root,effectContainer
, micIcon
, participantEffectView
, profileImage
, volumeIndicatorViewLeft
, volumeIndicatorViewRight
, overlay
, subtitleText
, titleText
, rootLayout);
    }

    // Applies the pending participant and image type changes to the views.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a bit set by another thread
            // after this point stays pending for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read once into locals after the flags are taken, so every branch below
        // works on the same objects for the whole pass.
        ChatParticipant participant = this.participant;
        ProfileImageType imageType = this.profileImageType;
        // These two keep 0 and null unless the participant bits are set and the participant is
        // non-null, so a null participant gives the views volume 0 and a null user id.
        float participantVolume = 0.0F;
        String participantUserId = null;
        float infoContainerAlpha;
        boolean participantNotMuted;
        int borderColor;
        String participantName;
        String avatarUrl;
        String participantAvatarEffectId;
        // Bit 0x1 gates participant work and 0x2 image-type work, while 0x4 from n falls inside
        // every mask, so after n every group is recomputed and written.
        if ((dirtyFlags & 0x7L) != 0L) {
            long participantDirty = dirtyFlags & 0x5L;
            if (participantDirty != 0L) {
                boolean participantIsOnline;
                if (participant != null) {
                    participantUserId = participant.getUserId();
                    participantName = participant.getName();
                    participantIsOnline = participant.isOnline();
                    participantVolume = participant.getVolume();
                    avatarUrl = participant.getImage();
                    participantAvatarEffectId = participant.getAvatarEffectId();
                } else {
                    participantName = null;
                    avatarUrl = null;
                    participantAvatarEffectId = null;
                    // A null participant counts as offline, so the tile is drawn at alpha 0.3.
                    participantIsOnline = false;
                }
                if (participantDirty != 0L) {
                    dirtyFlags |= participantIsOnline ? 0x10000L : 0x8000L;
                }
                // Offline participants are shown dimmed.
                infoContainerAlpha = participantIsOnline ? 1.0F : 0.3F;
            } else {
                // Placeholders only: the write block for these values tests the same 0x5 mask, so
                // they are never applied.
                infoContainerAlpha = 0.0F;
                participantName = null;
                avatarUrl = null;
                participantAvatarEffectId = null;
            }
            boolean participantIsMuted;
            // Mute state is read whenever any bit is set, even when only the image type changed,
            // because the volume-indicator visibility below depends on both inputs.
            if (participant != null) {
                participantIsMuted = participant.isMuted();
            } else {
                participantIsMuted = false;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= participantIsMuted ? 0x1000L : 0x800L;
            }
            participantNotMuted = !participantIsMuted;
            // Bits 0x4000 and 0x40000 are set only for an unmuted participant and are read further
            // down to decide whether to recompute the image-type flags; a muted participant gets
            // 0x22000 instead.
            if ((dirtyFlags & 0x7L) != 0L) {
                if (!participantIsMuted) {
                    dirtyFlags |= 0x44000L;
                } else {
                    dirtyFlags |= 0x22000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                int borderColorRes;
                // A muted participant gets the first color resource for the profile border, an
                // unmuted one the second.
                if (participantIsMuted) {
                    borderColorRes = 2131101298;
                } else {
                    borderColorRes = 2131101113;
                }
                borderColor = ViewDataBinding.j(borderColorRes, this.profileImage);
            } else {
                borderColor = 0;
            }
        } else {
            infoContainerAlpha = 0.0F;
            participantName = null;
            avatarUrl = null;
            participantAvatarEffectId = null;
            borderColor = 0;
            participantNotMuted = false;
        }
        long imageTypeDirty = dirtyFlags & 0x6L;
        // Starts at 1 and is cleared only when the image type is not REGULAR.
        int regularShown = 1;
        int profileImageVisibility;
        int isRegular;
        int effectViewVisibility;
        int isPandaNft;
        if (imageTypeDirty != 0L) {
            if (imageType == ProfileImageType.PANDA_NFT) {
                isPandaNft = 1;
            } else {
                isPandaNft = 0;
            }
            if (imageType == ProfileImageType.REGULAR) {
                isRegular = 1;
            } else {
                isRegular = 0;
            }
            if (imageTypeDirty != 0L) {
                if (isPandaNft != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                if (isRegular != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // 4 is View.INVISIBLE, so a PANDA_NFT image keeps its space but is hidden; any other
            // type gets View.VISIBLE. The effect view uses 8, View.GONE, for every type except
            // REGULAR.
            profileImageVisibility = isPandaNft != 0 ? 4 : 0;
            effectViewVisibility = isRegular != 0 ? 0 : 8;
        } else {
            profileImageVisibility = 0;
            effectViewVisibility = 0;
            isPandaNft = 0;
            isRegular = 0;
        }
        // When only the participant bit 0x1 is set, the image-type block above is skipped and
        // leaves isPandaNft and isRegular at 0. For an unmuted participant this block reads the
        // current imageType again, so the volume indicators still match it.
        if ((0x44000L & dirtyFlags) != 0L) {
            if ((0x4000L & dirtyFlags) != 0L) {
                if (imageType == ProfileImageType.PANDA_NFT) {
                    isPandaNft = 1;
                } else {
                    isPandaNft = 0;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (isPandaNft != 0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (imageType != ProfileImageType.REGULAR) {
                    regularShown = 0;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    if (regularShown != 0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                regularShown = isRegular;
            }
        } else {
            regularShown = isRegular;
        }
        long volumeDirty = dirtyFlags & 0x7L;
        int leftVolumeVisibility;
        int rightVolumeVisibility;
        // Example: an unmuted participant with PANDA_NFT gives left indicator VISIBLE and right
        // GONE; unmuted with REGULAR gives left GONE and right VISIBLE; a muted participant gives
        // GONE for both, whatever the type.
        if (volumeDirty != 0L) {
            // Volume indicators are only shown for participants who are not muted.
            if (!participantNotMuted) {
                isPandaNft = 0;
            }
            if (!participantNotMuted) {
                regularShown = 0;
            }
            if (volumeDirty != 0L) {
                dirtyFlags |= isPandaNft != 0 ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= regularShown != 0 ? 0x400L : 0x200L;
            }
            leftVolumeVisibility = isPandaNft != 0 ? 0 : 8;
            rightVolumeVisibility = regularShown == 0 ? 8 : 0;
        } else {
            rightVolumeVisibility = 0;
            leftVolumeVisibility = 0;
        }
        // Each write block tests the same mask its values were computed under, so placeholder
        // defaults from skipped branches never reach a view.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.participantEffectView.setVisibility(effectViewVisibility);
            this.profileImage.setVisibility(profileImageVisibility);
        }
        // The subtitle gets the same name as the profile image, and both indicators get the same
        // volume.
        if ((dirtyFlags & 0x5L) != 0L) {
            app.dispatch3.RoomViewBindings.setEffectText(this.participantEffectView, participantAvatarEffectId);
            this.profileImage.setBorderColor(borderColor);
            this.profileImage.setFirstName(participantName);
            this.profileImage.setImageUri(avatarUrl);
            this.profileImage.setUserId(participantUserId);
            this.volumeIndicatorViewLeft.setVolume(participantVolume);
            this.volumeIndicatorViewRight.setVolume(participantVolume);
            binding3.BindingAdapters.bindText(this.subtitleText, participantName);
            if (ViewDataBinding.o >= 11) {
                this.rootLayout.setAlpha(infoContainerAlpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.volumeIndicatorViewLeft.setVisibility(leftVolumeVisibility);
            this.volumeIndicatorViewRight.setVisibility(rightVolumeVisibility);
        }
    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public final void n() {
        synchronized(this) {
            // 0x4 lies in the 0x5, 0x6 and 0x7 masks, so the next f rewrites every view; assigning
            // replaces any pending 0x1 or 0x2, which this bit already covers.
            mDirtyFlags = 4L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
