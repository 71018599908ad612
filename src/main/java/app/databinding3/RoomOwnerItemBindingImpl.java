/*
 * Binds the end screen view model to its row of views. The message LiveData goes to the title, and
 * the room LiveData's name and owner go to the subtitle and avatar. canFollow sets avatar
 * visibility, following and canFollow together set the check icon, and loading drives the progress
 * bar. q() turns a change in one of five observed slots into its dirty bit, and n() requests a
 * full refresh. f() recomputes only the groups whose bits are set, passing each observable to w or
 * x under the slot number q() switches on before reading it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import io.garbebex.valtara.ui.end.LanvaFenSessionViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomShort;

/**
 * Dirty bits: 0x1 name, 0x2 room, 0x4 live, 0x8 speaking, 0x10 isLoading, and 0x40 full refresh
 * from n(). Every mask in f() also includes 0x20. Bits 0x80 to 0x4000 are set only on the local
 * copy inside f(), to record which way a condition went. The view model is the end screen's:
 * name is its message, room its roomShort, live isFollowing and speaking canFollow.
 */
public final class RoomOwnerItemBindingImpl extends EndScreenBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar, 6);
        sViewsWithIds.put(R.id.button_follow, 7);
        sViewsWithIds.put(R.id.image_follow_check, 8);
    }

    public RoomOwnerItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            ProfileImageView avatarImage, PrimaryGradientButton actionButton, ImageView iconImage, TextView titleText,
            ProgressBar progressBar, ConstraintLayout rootLayout, TextView subtitleText) {
        super(bindingComponent, root, avatarImage, actionButton, iconImage, titleText, progressBar, rootLayout,
                subtitleText);
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
            // Assigns 0x40 and drops any other pending bits; every mask tested in f() includes
            // 0x40, so a refresh recomputes and rewrites all five groups.
            mDirtyFlags = 0x40L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // The slot numbers match the indices f() hands to w and x for each observable; a slot
        // above 4 is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName(fieldId);
            case 1 :
                return onChangeViewModelRoom(fieldId);
            case 2 :
                return onChangeViewModelLive(fieldId);
            case 3 :
                return onChangeViewModelSpeaking(fieldId);
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; the three helpers below follow the same rule, each with
     * its own bit.
     */
    public final boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoom(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpeaking(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the rest of f() works on the local
        // copy, so bits set by q() during the update survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // endScreenState comes from the superclass; when it is null, every group falls back to
        // null text, false booleans and null observables.
        LanvaFenSessionViewModel viewModel = this.endScreenState;
        ObservableBoolean viewModelSpeaking = null;
        String viewModelNameValue;
        String viewModelRoomTitle;
        String creatorAvatarUrl;
        String creatorDisplayName;
        String creatorUserId;
        boolean viewModelLiveValue;
        boolean viewModelSpeakingValue;
        int speakingVisibility;
        int iconVisibility;
        int loadingVisibility;
        // If none of bits 0x1 to 0x40 is set, the defaults below apply and no later write runs,
        // since every write mask lies inside 0x7f and bit 0x400 is only set within this branch.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Message group, for bit 0x1 or a refresh: a null view model, a null LiveData or an
            // unset value leaves the title text null.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getMessage();
                } else {
                    viewModelName = null;
                }
                w(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = (String) viewModelName.getValue();
                } else {
                    viewModelNameValue = null;
                }
            } else {
                viewModelNameValue = null;
            }
            // Room group: the subtitle takes the room's name, and the avatar takes the owner's
            // photo, name and user id; a missing room or owner nulls the values that depend on it.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData viewModelRoom;
                if (viewModel != null) {
                    viewModelRoom = viewModel.getRoomShort();
                } else {
                    viewModelRoom = null;
                }
                w(1, viewModelRoom);
                RoomShort viewModelRoomCurrentValue;
                if (viewModelRoom != null) {
                    viewModelRoomCurrentValue = (RoomShort) viewModelRoom.getValue();
                } else {
                    viewModelRoomCurrentValue = null;
                }
                RoomOwner viewModelRoomCurrentValueCreator;
                if (viewModelRoomCurrentValue != null) {
                    viewModelRoomTitle = viewModelRoomCurrentValue.getName();
                    viewModelRoomCurrentValueCreator = viewModelRoomCurrentValue.getOwner();
                } else {
                    viewModelRoomCurrentValueCreator = null;
                    viewModelRoomTitle = null;
                }
                if (viewModelRoomCurrentValueCreator != null) {
                    creatorAvatarUrl = viewModelRoomCurrentValueCreator.getPhoto();
                    creatorDisplayName = viewModelRoomCurrentValueCreator.getName();
                    creatorUserId = viewModelRoomCurrentValueCreator.getUserId();
                } else {
                    creatorUserId = null;
                    creatorAvatarUrl = null;
                    creatorDisplayName = null;
                }
            } else {
                creatorUserId = null;
                viewModelRoomTitle = null;
                creatorAvatarUrl = null;
                creatorDisplayName = null;
            }
            // Following is read for mask 0x6c, which also covers a canFollow change (0x8), because
            // the icon needs both values whichever one changed.
            long liveFlags = dirtyFlags & 0x6cL;
            if (liveFlags != 0) {
                ObservableBoolean viewModelIsLive;
                if (viewModel != null) {
                    viewModelIsLive = viewModel.isFollowing();
                } else {
                    viewModelIsLive = null;
                }
                x(2, viewModelIsLive);
                if (viewModelIsLive != null) {
                    viewModelLiveValue = viewModelIsLive.b;
                } else {
                    viewModelLiveValue = false;
                }
                if (liveFlags != 0) {
                    if (viewModelLiveValue) {
                            // 0x400 records that following is true, the one branch bit that f()
                            // tests further down.
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelLiveValue = false;
            }
            // canFollow is read here only for its own bit or a refresh; a lone following change
            // (0x4) skips this block and reaches canFollow through bit 0x400.
            long speakingFlags = dirtyFlags & 0x68L;
            if (speakingFlags != 0) {
                if (viewModel != null) {
                    viewModelSpeaking = viewModel.getCanFollow();
                } else {
                    viewModelSpeaking = null;
                }
                x(3, viewModelSpeaking);
                if (viewModelSpeaking != null) {
                    viewModelSpeakingValue = viewModelSpeaking.b;
                } else {
                    viewModelSpeakingValue = false;
                }
                if (speakingFlags != 0) {
                    if (viewModelSpeakingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Avatar visibility depends on canFollow alone: true gives VISIBLE, false gives
                // GONE.
                speakingVisibility = viewModelSpeakingValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelSpeaking = null;
                // This 0 is never written to a view: the avatar write uses the same mask 0x68 that
                // failed here.
                speakingVisibility = 0;
                viewModelSpeakingValue = false;
            }
            long loadingFlags = dirtyFlags & 0x70L;
            if (loadingFlags != 0) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Icon default; it becomes VISIBLE only at the end of f(), when following and
                // canFollow are both true.
                iconVisibility = View.INVISIBLE;
                x(4, viewModelIsLoading);
                boolean viewModelIsLoadingValue;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingValue = viewModelIsLoading.b;
                } else {
                    viewModelIsLoadingValue = false;
                }
                if (loadingFlags != 0) {
                    dirtyFlags |= viewModelIsLoadingValue ? 0x1000L : 0x800L;
                }
                // While loading, the progress bar is VISIBLE, otherwise INVISIBLE, so it keeps its
                // space in the layout.
                loadingVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                iconVisibility = View.INVISIBLE;
                // Never written: the progress bar update needs mask 0x70, the same test that
                // failed here.
                loadingVisibility = 0;
            }
        } else {
            iconVisibility = View.INVISIBLE;
            viewModelNameValue = null;
            creatorUserId = null;
            viewModelRoomTitle = null;
            creatorAvatarUrl = null;
            creatorDisplayName = null;
            loadingVisibility = 0;
            viewModelLiveValue = false;
            speakingVisibility = 0;
            viewModelSpeakingValue = false;
        }
        // the "speaking" value is also needed when "live" is true, even if only "live" changed
        if ((dirtyFlags & 0x400L) != 0) {
            // Getting here needs following read as true, which needs a non-null view model, so
            // this getter is always reached.
            if (viewModel != null) {
                viewModelSpeaking = viewModel.getCanFollow();
            }
            x(3, viewModelSpeaking);
            if (viewModelSpeaking != null) {
                viewModelSpeakingValue = viewModelSpeaking.b;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelSpeakingValue ? 0x100L : 0x80L;
            }
        }
        // Example: q(2, 0, x) sets only 0x4, with following and canFollow both true. f() reads
        // following, skips the 0x68 group and rereads canFollow through 0x400. Here it sets the
        // icon VISIBLE, and the icon is the only view written.
        long liveFlags = dirtyFlags & 0x6cL;
        if (liveFlags != 0) {
            // A false following value forces the combined result false, so the icon stays
            // invisible whatever canFollow holds.
            if (!viewModelLiveValue) {
                viewModelSpeakingValue = false;
            }
            if (liveFlags != 0) {
                dirtyFlags |= viewModelSpeakingValue ? 0x4000L : 0x2000L;
            }
            if (viewModelSpeakingValue) {
                iconVisibility = View.VISIBLE;
            }
        } else {
            // Never applied: the icon write below uses the same mask 0x6c.
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.avatarImage.setVisibility(speakingVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With a room but no owner, the avatar's name, image and user id are set to null while
            // the subtitle still shows the room name; missing texts reach BindingAdapters.setText
            // as null.
            this.avatarImage.setFirstName(creatorDisplayName);
            this.avatarImage.setImageUri(creatorAvatarUrl);
            this.avatarImage.setUserId(creatorUserId);
            app.binding.BindingAdapters.setText(this.subtitleText, viewModelRoomTitle);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            app.binding.BindingAdapters.setText(this.titleText, viewModelNameValue);
        }
        // Example: after n() with a null view model, the title and subtitle get null, the avatar
        // GONE, the icon INVISIBLE and the progress bar INVISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
