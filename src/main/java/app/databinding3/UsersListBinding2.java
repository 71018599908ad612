/*
 * Binds an invite-users screen to the AudioChatInviteUserViewModel held in mAdapter. Each pass
 * registers three observables from the model by local field id: 0 for the LiveData from isEmpty, 1
 * for isLoading and 2 for isOnline. Their changes return through q as dirty bits 1, 2 and 4.
 * executeBindings takes and clears the bits, computes visibilities for linearLayout, progressBar
 * and frameEnd only where a mask hits, then writes them. The included shimmer binding is
 * invalidated, given the lifecycle owner and flushed along with this binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.support2.UiHelpers;
import io.garbebex.valtara.ui.audio.invite.AudioChatInviteUserViewModel;

public final class UsersListBinding2 extends AudioInviteBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        // The shimmer layout is included inside the view at slot 2. Its binding is stored in slot
        // 6, which the constructor casts to ShimmerListBinding4.
        INCLUDES.setIncludes(2, new String[]{"dialog_users_list_shimmer"}, new int[]{6}, new int[] {2131558636});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363325, 7);
        VIEW_IDS.put(2131363327, 8);
        VIEW_IDS.put(2131363329, 9);
        VIEW_IDS.put(2131363328, 10);
        VIEW_IDS.put(2131362423, 11);
    }

    public long dirtyFlags;
    public final FrameLayout frameStart;
    public final FrameLayout frameEnd;

    public UsersListBinding2(View root) {
        this(root, ViewDataBinding.p(root, 12, INCLUDES, VIEW_IDS));
    }

    private UsersListBinding2(View root, Object[] bindings) {
        // Slot mapping: 0 is the CoordinatorLayout root, 1 container, 2 frameStart, 3
        // linearLayout, 4 progressBar, 5 frameEnd, 6 the included shimmer binding, 7 the image
        // view, 9 the refresh layout and 10 the RecyclerView.
        super(null, root, (ImageView) bindings[7], (ConstraintLayout) bindings[1], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (ShimmerListBinding4) bindings[6], (ContentLoadingProgressBar) bindings[4], (LinearLayout) bindings[3]);
        // Overwritten by the 32 that invalidateAll assigns at the end of the constructor.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.frameStart = (FrameLayout) bindings[2];
        this.frameStart.setTag((Object) null);
        this.frameEnd = (FrameLayout) bindings[5];
        this.frameEnd.setTag((Object) null);
        // the included shimmer layout is contained by this binding
        ViewDataBinding included = this.contentLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }

        this.progressBar.setTag((Object) null);
        this.linearLayout.setTag((Object) null);
        this.v(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 32 is the full-refresh bit; every mask in executeBindings includes it, so all three
            // visibilities and applyViewState run.
            this.dirtyFlags = 32L;
        }

        this.contentLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Checked after the lock is released; pending work in the shimmer binding keeps this
        // binding pending too.
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reached through q for local field 2, which executeBindings registers with isOnline; bit 4
     * belongs to mask 52 for frameEnd.
     */
    public final boolean onChangeViewerCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through q for local field 0, which executeBindings registers with the LiveData
     * returned by isEmpty; bit 1 belongs to mask 49 for linearLayout.
     */
    public final boolean onChangeIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through q for local field 1, which executeBindings registers with isLoading; bit 2
     * belongs to mask 50 for progressBar.
     */
    public final boolean onChangeIsMuted(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Only field id 0 counts and any other id is ignored. Bit 8 from local field 3 is in none
        // of the masks in executeBindings, so it only marks pending work.
        switch (localFieldId) {
            case 0:
                return this.onChangeIsLoading(fieldId);
            case 1:
                return this.onChangeIsMuted(fieldId);
            case 2:
                return this.onChangeViewerCount(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock lets changes made during this pass schedule
        // another rebind rather than be lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AudioChatInviteUserViewModel model = this.mAdapter;
        int listVisibility;
        int progressVisibility;
        int frameEndVisibility;
        // 55 is 1, 2, 4, 16 and 32 combined. Each sub-mask below adds bits 16 and 32 to one
        // observable's bit, so either of those bits recomputes all three values.
        if ((dirty & 55L) != 0L) {
            long itemsDirty = dirty & 49L;
            if (itemsDirty != 0L) {
                LiveData<?> userItems;
                if (model != null) {
                    userItems = model.isEmpty();
                } else {
                    userItems = null;
                }

                // Re-registering on each pass moves observation to whatever LiveData the current
                // model returns, passing null when the model is null.
                this.updateLiveDataRegistration(0, userItems);
                // A null LiveData or a null value unboxes to false, which makes linearLayout GONE;
                // true makes it VISIBLE.
                boolean showList = safeUnbox(userItems != null ? (Boolean) userItems.getValue() : null);
                if (itemsDirty != 0L) {
                    // The bits from 64 to 2048 ORed in this method appear in no later mask, so
                    // they do not affect which views are written.
                    dirty |= showList ? 512L : 256L;
                }

                if (!showList) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
            } else {
                listVisibility = 0;
            }

            long loadingDirty = dirty & 50L;
            int invisible = 4;
            if (loadingDirty != 0L) {
                ObservableBoolean isLoading;
                if (model != null) {
                    isLoading = model.isLoading();
                } else {
                    isLoading = null;
                }

                this.updateRegistration(1, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }

                if (loadingDirty != 0L) {
                    dirty |= loading ? 2048L : 1024L;
                }

                if (!loading) {
                    // progressBar is INVISIBLE (4) when not loading, including when the model is
                    // null, and VISIBLE while loading.
                    progressVisibility = 4;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }

            long onlineDirty = dirty & 52L;
            if (onlineDirty != 0L) {
                ObservableBoolean isOnline;
                if (model != null) {
                    isOnline = model.isOnline();
                } else {
                    isOnline = null;
                }

                this.updateRegistration(2, isOnline);
                boolean online;
                if (isOnline != null) {
                    online = isOnline.get();
                } else {
                    online = false;
                }

                if (onlineDirty != 0L) {
                    dirty |= online ? 128L : 64L;
                }

                // The flag is inverted: frameEnd is VISIBLE when isOnline is false or missing, and
                // INVISIBLE when it is true.
                frameEndVisibility = !online ? 0 : invisible;
            } else {
                frameEndVisibility = 0;
            }
        } else {
            frameEndVisibility = 0;
            listVisibility = 0;
            progressVisibility = 0;
        }

        if ((dirty & 32L) != 0L) {
            // Runs only on a full refresh, with fixed arguments.
            UiHelpers.applyViewState(this.container, false, true, false);
        }

        if ((dirty & 52L) != 0L) {
            this.frameEnd.setVisibility(frameEndVisibility);
        }

        if ((dirty & 50L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirty & 49L) != 0L) {
            this.linearLayout.setVisibility(listVisibility);
        }

        // The included binding is flushed on every pass, even when none of this binding's own bits
        // were dirty.
        this.contentLayout.executePendingBindings();
    }
}
