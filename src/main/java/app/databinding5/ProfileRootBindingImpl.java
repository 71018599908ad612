/*
 * Drives the profile root screen from a view model. Its screen-state LiveData decides which child
 * layout shows, and its loading LiveData shows or hides the progress bar. Setters and change
 * callbacks record what changed as bits in mDirtyFlags: 1 header, 2 screen state, 4 loading, 8
 * list, 16 avatar, 64 view model and 128 full rebind. f() snapshots and clears the bits under the
 * lock, recomputes only the values whose inputs changed, applies them, then calls g() on each
 * child. n(), l() and u() also fan out to the avatar, list and header child bindings.
 */
package app.databinding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.K_2;
import androidx.lifecycle.x_2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import callinfo.ErrorState;
import callinfo.LoadingState;
import callinfo.SuccessState;
import callinfo.UiState2;
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel;
import view.EmptyResultState;

public final class ProfileRootBindingImpl extends ProfileBinding {

    @Nullable
    public static final androidx.databinding.p_2 sIncludes;
    public long mDirtyFlags;

    static {
        sIncludes = new androidx.databinding.p_2(6);
        sIncludes.d(0, new String[]{"view_user_profile_error", "view_no_internet", "view_user_profile_content"}, new int[]{3, 4, 5}, new int[]{2131559176, 2131559141, 2131559175});
    }

    public ProfileRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull FrameLayout frameLayout, @NonNull ProfileCloseBinding profileCloseBinding, @NonNull EmptyResultState emptyResultState, @NonNull ProfileMainBinding profileMainBinding, @NonNull FrameLayout frameLayout2, @NonNull LinearProgressIndicator linearProgressIndicator) {
        super(bindingComponent, view, frameLayout, profileCloseBinding, emptyResultState, profileMainBinding, frameLayout2, linearProgressIndicator);
    }

    @Override
    public final void f() {
        long dirtyFlags;
        int progressVisibility;
        int successVisibility;
        int errorVisibility;
        int loadingVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 198 is the union of the screen-state mask 194 (bits 2, 64 and 128) and the loading mask
        // 196 (bits 4, 64 and 128). When only bits such as 1, 8, 16 or 32 are set, no LiveData is
        // read.
        if ((198L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 194L) != 0L) {
                androidx.lifecycle.LiveData screenState = this.profileViewModel != null ? this.profileViewModel.getScreenStateLiveData() : null;
                // The 1 must match q(), which routes local field 1 to onChangeScreenState and so
                // to bit 2.
                w(1, screenState);
                UiState2 state = screenState != null ? (UiState2) screenState.getValue() : null;
                // A null view model or LiveData leaves state null, which matches none of these
                // checks, as does any other UiState2 subtype.
                boolean isLoading = state instanceof LoadingState;
                boolean isSuccess = state instanceof SuccessState;
                boolean isError = state instanceof ErrorState;
                if ((dirtyFlags & 194L) != 0L) {
                    dirtyFlags |= isLoading ? 2048L : 1024L;
                }
                if ((dirtyFlags & 194L) != 0L) {
                    dirtyFlags |= isSuccess ? 32768L : 16384L;
                }
                if ((dirtyFlags & 194L) != 0L) {
                    dirtyFlags |= isError ? 512L : 256L;
                }
                // Loading uses INVISIBLE (4), so its views keep their space, while success and
                // error use GONE (8). Example: a SuccessState gives 4, 0 and 8; a null state gives
                // 4, 8 and 8.
                loadingVisibility = isLoading ? 0 : 4;
                successVisibility = isSuccess ? 0 : 8;
                errorVisibility = isError ? 0 : 8;
            } else {
                // Reached only when bit 4 alone triggered the block; these zeros are never
                // applied, because the 194 check below fails in the same case.
                errorVisibility = 0;
                successVisibility = 0;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 196L) != 0L) {
                androidx.lifecycle.LiveData loading = this.profileViewModel != null ? this.profileViewModel.getLoadingLiveData() : null;
                // The 2 must match q(), which routes local field 2 to onChangeLoading and so to
                // bit 4.
                w(2, loading);
                boolean showProgress = androidx.databinding.ViewDataBinding.t(loading != null ? (Boolean) loading.getValue() : null);
                if ((dirtyFlags & 196L) != 0L) {
                    dirtyFlags |= showProgress ? 8192L : 4096L;
                }
                progressVisibility = showProgress ? 0 : 8;
            } else {
                // Likewise never applied, since the 196 check below also fails.
                progressVisibility = 0;
            }
        } else {
            loadingVisibility = 0;
            errorVisibility = 0;
            successVisibility = 0;
            progressVisibility = 0;
        }
        // The container and the header root follow the loading state, the avatar root follows the
        // error state and the list root follows the success state.
        if ((dirtyFlags & 194L) != 0L) {
            this.container.setVisibility(loadingVisibility);
            this.avatar.e.setVisibility(errorVisibility);
            this.list.e.setVisibility(successVisibility);
            this.header.e.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 160L) != 0L) {
            this.avatar.setClickHandler(this.pageViewModel);
            this.header.setClickHandler(this.pageViewModel);
        }
        // Bit 128 comes from n(), so the error status is pushed on a full rebind.
        if ((dirtyFlags & 128L) != 0L) {
            this.list.setErrorStatus(Boolean.TRUE);
        }
        if ((dirtyFlags & 196L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Called on every pass, whichever bits were set.
        this.avatar.g();
        this.list.g();
        this.header.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any child also counts, so the root reports dirty even when its own flags
        // are clear.
        if (this.avatar.l() || this.list.l() || this.header.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, replacing recorded bits with 128, which every mask in f()
            // includes.
            this.mDirtyFlags = 128L;
        }
        this.avatar.n();
        this.list.n();
        this.header.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field ids are 0 header, 1 screen state, 2 loading, 3 list and 4 avatar. Each
        // handler sets its bit (1, 2, 4, 8 or 16) only when fieldId is 0, and any other id returns
        // false.
        if (localFieldId == 0) {
            return onChangeHeader(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeScreenState(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeLoading(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeList(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeAvatar(fieldId);
    }

    private boolean onChangeAvatar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        // Forwards the same lifecycle owner to all three child bindings after the superclass call.
        super.u(lifecycleOwner);
        this.avatar.u(lifecycleOwner);
        this.list.u(lifecycleOwner);
        this.header.u(lifecycleOwner);
    }

    @Override
    public final void setProfileViewModel(@Nullable AbstractProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            // Bit 64 is in both the 194 and 196 masks, so a new view model re-reads both LiveData
            // values in the next f().
            this.mDirtyFlags |= 64L;
        }
        d(102);
        s();
    }

    public final boolean onChangeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeScreenState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
