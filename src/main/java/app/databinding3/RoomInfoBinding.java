/*
 * Dirty bits come from three sources. q() maps local field 0 to bit 1, field 1 to bit 2 and field
 * 2 to bit 4, and n() sets 16. f() snapshots and clears the flags under the lock, then recomputes
 * only the values whose mask intersects the snapshot. It writes only the views whose mask matches,
 * so one source change touches just the views that depend on it. l() reports whether any bit is
 * still pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.G_2;
import androidx.lifecycle.J_2;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenex.AndroidUtils;
import binding3.BindingAdapters;
import io.garbebex.valtara.ui.alert.inactive.BraroDexViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomShort;

/**
 * Binds a BraroDexViewModel to the inactive-room alert: the owner's avatar and name, a
 * subtitle chosen by media type, button and progress visibility driven by loading, and the
 * recommended-rooms label.
 */
public final class RoomInfoBinding extends InactiveAlertBinding {
    /**
     * Five view ids mapped to binding indices 8 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131362114, 8);
        sViewsWithIds.put(2131363944, 9);
        sViewsWithIds.put(2131362680, 10);
        sViewsWithIds.put(2131362948, 11);
        sViewsWithIds.put(2131364396, 12);
    }

    /**
     * All twelve views go to the superclass unchanged; mDirtyFlags starts at the long default 0
     * until n() is called.
     */
    public RoomInfoBinding(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage, ImageView closeButton,
            PrimaryGradientButton followButton, TextView messageText, ProgressBar progressBar, TextView subtitleText,
            ConstraintLayout contentLayout, View view, TextView roomNameText, TextView countText,
            RecyclerView recommendedList, GarbebexConstraintLayout rootView) {
        super(bindingComponent, root, profileImage, closeButton, followButton, messageText, progressBar, subtitleText,
                contentLayout, view, roomNameText, countText, recommendedList, rootView);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // 16 is in every mask f() tests, so the next f() recomputes every value and writes
            // every view.
            this.mDirtyFlags = 16;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Each case accepts only fieldId 0; an unknown local field id returns false and sets
        // nothing.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean isLoggedIn = (ObservableBoolean) object;
                return onChangeViewModelIsLoggedIn(fieldId);
            }
            case 1: {
                androidx.lifecycle.LiveData<?> recommendedRoomItems = (androidx.lifecycle.LiveData<?>) object;
                return onChangeViewModelRoom(fieldId);
            }
            case 2: {
                ObservableBoolean isLoading = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Reached from local field 0, the logged-in ObservableBoolean; sets bit 1.
     */
    public final boolean onChangeViewModelIsLoggedIn(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached from local field 1, the recommended-room LiveData; sets bit 2.
     */
    public final boolean onChangeViewModelRoom(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // Low bits mark changed sources (0x1 logged in, 0x2 recommended rooms, 0x4 loading, 0x10 full rebind);
    // higher bits record which branch of each expression was taken.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing before reading the model means a change arriving during this pass sets new
            // bits for the next f() instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model is tolerated: each branch then yields null strings, false flags or
        // visible defaults.
        BraroDexViewModel viewModel = this.viewModel;
        int recommendedVisibility;
        String ownerPhoto;
        String ownerName;
        String ownerUserId;
        String subtitle;
        boolean isLoading;
        boolean notLoading;
        // 0x1f covers bits 1, 2, 4, 8 and 16; when none is set, every value takes its default
        // below.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1a is 2|8|16: the recommended list is re-read on its own change, bit 8 or a full
            // rebind.
            long recommendedDirty = dirtyFlags & 0x1aL;
            if (recommendedDirty != 0L) {
                androidx.lifecycle.LiveData<? extends java.util.List<?>> recommendedRoomItems;
                if (viewModel != null) {
                    recommendedRoomItems = viewModel.getRecommendedRoomItems();
                } else {
                    recommendedRoomItems = null;
                }
                // Passed with local field id 1, the id q() treats as the recommended-room source.
                w(1, recommendedRoomItems);
                java.util.List<?> recommended = recommendedRoomItems != null ? recommendedRoomItems.getValue() : null;
                // A null LiveData, a null value and an empty list all count as no recommendations.
                boolean hasRecommended = recommended != null && !recommended.isEmpty();
                if (recommendedDirty != 0L) {
                    dirtyFlags |= hasRecommended ? 4096L : 2048L;
                }
                if (!hasRecommended) {
                    // 4 is View.INVISIBLE, which keeps the label's space; for example an empty
                    // list gives 4 and a one-item list gives 0 (View.VISIBLE).
                    recommendedVisibility = 4;
                } else {
                    recommendedVisibility = 0;
                }
            } else {
                recommendedVisibility = 0;
            }
            // 0x18 is 8|16; room and owner data are not observed, so they are only re-read on
            // those bits.
            long roomDirty = dirtyFlags & 0x18L;
            if (roomDirty != 0L) {
                RoomShort room;
                if (viewModel != null) {
                    room = viewModel.getRoom();
                } else {
                    room = null;
                }
                RoomMediaType mediaType;
                RoomOwner owner;
                if (room != null) {
                    mediaType = room.getMediaType();
                    owner = room.getOwner();
                } else {
                    mediaType = null;
                    owner = null;
                }
                // False for a null room, so the second string resource is then used as the
                // subtitle.
                boolean isCylaRa = mediaType == RoomMediaType.Audio;
                if (roomDirty != 0L) {
                    dirtyFlags |= isCylaRa ? 64L : 32L;
                }
                if (owner != null) {
                    ownerPhoto = owner.getPhoto();
                    ownerName = owner.getName();
                    ownerUserId = owner.getUserId();
                } else {
                    ownerPhoto = null;
                    ownerUserId = null;
                    ownerName = null;
                }
                subtitle = isCylaRa ? this.subtitleText.getResources().getString(2132019114)
                        : this.subtitleText.getResources().getString(2132019166);
            } else {
                ownerPhoto = null;
                ownerUserId = null;
                subtitle = null;
                ownerName = null;
            }
            // 0x1d is 1|4|8|16: the logged-in bit is included because progress visibility depends
            // on both logged-in and loading.
            long loadingDirty = dirtyFlags & 0x1dL;
            if (loadingDirty != 0L) {
                ObservableBoolean viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Passed with local field id 2, the id q() treats as the loading source.
                x(2, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.b;
                } else {
                    isLoading = false;
                }
                if (loadingDirty != 0L) {
                    if (isLoading) {
                        // 1024 is the bit tested below to decide whether the logged-in state is
                        // read at all.
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // 0x1c (28) is the same mask that guards the follow-button and content update, so
                // notLoading is computed only when it will be applied.
                if ((dirtyFlags & 0x1cL) != 0L) {
                    notLoading = !isLoading;
                } else {
                    notLoading = false;
                }
            } else {
                isLoading = false;
                notLoading = false;
            }
        } else {
            ownerPhoto = null;
            ownerUserId = null;
            subtitle = null;
            ownerName = null;
            isLoading = false;
            notLoading = false;
            recommendedVisibility = 0;
        }
        int progressVisibility;
        boolean isLoggedIn;
        // The logged-in value is read only while loading; otherwise isLoggedIn stays false.
        if ((1024 & dirtyFlags) != 0L) {
            ObservableBoolean viewModelIsLoggedIn;
            if (viewModel != null) {
                viewModelIsLoggedIn = viewModel.isLoggedIn();
            } else {
                viewModelIsLoggedIn = null;
            }
            progressVisibility = 0;
            // Passed with local field id 0, the id q() treats as the logged-in source.
            x(0, viewModelIsLoggedIn);
            if (viewModelIsLoggedIn != null) {
                isLoggedIn = viewModelIsLoggedIn.b;
            } else {
                isLoggedIn = false;
            }
        } else {
            progressVisibility = 0;
            isLoggedIn = false;
        }
        long progressDirty = dirtyFlags & 0x1dL;
        if (progressDirty != 0L) {
            // Forces the combined condition: the progress bar shows only when loading and logged
            // in.
            if (!isLoading) {
                isLoggedIn = false;
            }
            if (progressDirty != 0L) {
                dirtyFlags |= isLoggedIn ? 256L : 128L;
            }
            // Example: loading true and logged in true gives 0 (visible); loading false forces
            // isLoggedIn false and gives 4 (invisible).
            progressVisibility = isLoggedIn ? 0 : 4;
        }
        // 24 is 8|16, the same bits that refresh room and owner values above.
        if ((24 & dirtyFlags) != 0L) {
            this.profileImage.setFirstName(ownerName);
            this.profileImage.setImageUri(ownerPhoto);
            this.profileImage.setUserId(ownerUserId);
            BindingAdapters.setText(this.subtitleText, subtitle);
            // The name field shows the owner's name, the same string given to profileImage.
            BindingAdapters.setText(this.roomNameText, ownerName);
        }
        // 28 is 4|8|16. For example, after q(2, 0, ...) sets only bit 4, this block and the
        // progress block below run, while the owner and count blocks are skipped.
        if ((28 & dirtyFlags) != 0L) {
            AndroidUtils.setViewVisibleAnimated(this.followButton, notLoading);
            AndroidUtils.setViewVisibleAnimated(this.contentLayout, notLoading);
        }
        // 29 is 1|4|8|16, so a logged-in change alone updates only the progress bar.
        if ((dirtyFlags & 29) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((26 & dirtyFlags) != 0L) {
            // 26 is 2|8|16, matching the mask under which recommendedVisibility was computed.
            this.countText.setVisibility(recommendedVisibility);
        }
    }

    @Override
    public final boolean l() {
        // True from any q() or n() that set a bit until the next f() clears it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
