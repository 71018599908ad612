/*
 * Binds a screen built from a SwipeRefreshLayout, a RecyclerView, a FrameLayout and five included
 * layouts to an AudioCategoryViewModel. It reads the model's empty flag, its loading and
 * fetching-more LiveData and two text fields, and turns them into visibility and text.
 * onFieldChange sets a bit in mDirtyFlags when an observed source changes. The library then
 * reaches executeBindings, which snapshots and clears the bits, recomputes only what those bits
 * touch, writes the views and flushes the includes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each fan out to the same five included bindings.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import view.ViewNoInternetBinding;
import view.ViewSignInAlertBinding;

import io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel;

public final class HomeRoomsBindingImpl extends CategoryListBindingBase {
    /**
     * Tells mapBindings where the includes live out of ten slots in all: view slot 1 hosts three
     * included layouts at slots 4 to 6, and view slot 3 hosts two at slots 7 and 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views located by id rather than by tag; the guideline is placed in slot 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x80 follow local field slots 0 to 7, and 0x200 requests a full refresh. Higher
     * bits are set only inside executeBindings, to record which way a value went.
     */
    public long mDirtyFlags = -1L;
    /**
     * The FrameLayout in slot 3 that hosts two includes; it is not passed to the parent
     * constructor, so this class keeps its own reference.
     */
    public final FrameLayout container1;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[] {"view_no_internet", "view_room_result_empty", "view_sign_in_alert"}, new int[] {4, 5, 6}, new int[] {R.layout.view_no_internet, R.layout.view_room_result_empty, R.layout.view_sign_in_alert});
        INCLUDES.setIncludes(3, new String[] {"fragment_top_rooms_shimmer", "fragment_cylara_home_shimmer"}, new int[] {7, 8}, new int[] {R.layout.fragment_top_rooms_shimmer, R.layout.fragment_cylara_home_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_guideline, 9);
    }

    public HomeRoomsBindingImpl(View root) {
        // mapBindings walks root once and fills a ten-slot array using INCLUDES and sViewsWithIds;
        // the private constructor then casts each slot to its view type.
        this(root, mapBindings(null, root, 10, INCLUDES, sViewsWithIds));
    }

    // Receives the views found by mapBindings, since they must be looked up before the super call.
    private HomeRoomsBindingImpl(View root, Object[] bindings) {
        // Slots are passed by position, so each index must hold the type its cast expects;
        // otherwise construction fails with ClassCastException.
        super(null, root
            , (app.databinding3.ShimmerPlaceholderBinding) bindings[8]
            , (ViewSignInAlertBinding) bindings[6]
            , (ViewNoInternetBinding) bindings[4]
            , (app.databinding3.SettingsRowBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding3.ShimmerListBinding5) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Registering each include as contained makes this binding its container, so an include's
        // rebind request is routed through this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.searchBar);
        this.container1 = (android.widget.FrameLayout) bindings[3];
        // Clears the tag that mapBindings used to find the view.
        this.container1.setTag(null);
        setContainedBinding(this.tabBar);
        setContainedBinding(this.emptyState);
        this.listView.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.statusView);
        this.refreshLayout.setTag(null);
        // Stores this binding on root so the library can retrieve it from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until an
        // observed value changes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 512 is 0x200, which every mask in executeBindings contains, so the next pass
                // recomputes every view. The includes are invalidated separately because they keep
                // their own dirty bits.
                mDirtyFlags = 512;
        }
        tabBar.invalidateAll();
        emptyState.invalidateAll();
        searchBar.invalidateAll();
        statusView.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock; the includes are then asked in turn, and the first
        // one reporting work returns true.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (statusView.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted here: every id is reported as unknown.
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include is given the same owner so that its LiveData is observed under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, and
        // slot n maps to bit 1 << n. Only fieldId 0, a change to the whole object, marks the bit.
        // Returning true lets the library schedule a rebind; returning false for other property
        // ids skips it.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInAlertViewModel(fieldId);
            case 1 :
                return onChangeShowEmptyFlag(fieldId);
            case 2 :
                return onChangeRoomResultViewModel(fieldId);
            case 3 :
                return onChangeShimmerViewModel(fieldId);
            case 4 :
                return onChangeRoomsLoading(fieldId);
            case 5 :
                return onChangeNoInternetViewModel(fieldId);
            case 6 :
                return onChangeSignInLiveData(fieldId);
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeSignInAlertViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is where executeBindings registers categoryViewModel.isEmpty, so 0x2 means the empty
     * flag changed.
     */
    public final boolean onChangeShowEmptyFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShimmerViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoomResultViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the isFetchingMore LiveData registered in executeBindings, so 0x10 means that
     * value changed.
     */
    public final boolean onChangeRoomsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternetViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the isLoading LiveData registered in executeBindings; 0x40 marks it changed.
     */
    public final boolean onChangeSignInLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change arriving mid-pass sets fresh bits and leads
        // to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model is tolerated throughout: each read falls back to null or false, and
        // the registrations are cleared by passing null.
        AudioCategoryViewModel categoryViewModel = mCategoryViewModel;
        Boolean isLoadingValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> isLoadingData = null;
        boolean isEmpty;
        String titleText;
        boolean isFetchingMore;
        boolean isLoading;
        int listVisibility;
        int tabBarVisibility;
        String loadingText;
        // 0x352 covers 0x2 for empty, 0x10 for fetching more, 0x40 for loading, 0x100 and 0x200.
        // If only other bits are dirty, every value keeps its default.
        if ((dirtyFlags & 0x352L) != 0) {
            long emptyFlagDirty = dirtyFlags & 0x342L;
            if (emptyFlagDirty != 0) {
                ObservableBoolean showEmptyFlag;
                if (categoryViewModel != null) {
                    showEmptyFlag = categoryViewModel.isEmpty;
                } else {
                    showEmptyFlag = null;
                }
                // Registering again each pass moves the listener to the current ObservableBoolean,
                // so the flag of a replaced view model stops triggering rebinds.
                updateRegistration(1, showEmptyFlag);
                if (showEmptyFlag != null) {
                    isEmpty = showEmptyFlag.get();
                } else {
                    isEmpty = false;
                }
                if (emptyFlagDirty != 0) {
                    // Records the branch: 0x800 when empty, which later opens the block that reads
                    // isLoading again.
                    dirtyFlags |= isEmpty ? 0x800L : 0x400L;
                }
            } else {
                isEmpty = false;
            }
            if ((dirtyFlags & 0x300L) != 0 && categoryViewModel != null) {
                loadingText = categoryViewModel.loadingText;
                titleText = categoryViewModel.titleText;
            } else {
                loadingText = null;
                titleText = null;
            }
            long fetchingDirty = dirtyFlags & 0x350L;
            if (fetchingDirty != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> fetchingMoreData;
                if (categoryViewModel != null) {
                    fetchingMoreData = categoryViewModel.isFetchingMore;
                } else {
                    fetchingMoreData = null;
                }
                updateLiveDataRegistration(4, fetchingMoreData);
                // safeUnbox turns a null or unset LiveData value into false.
                isFetchingMore = ViewDataBinding.safeUnbox(fetchingMoreData != null ? (Boolean) fetchingMoreData.getValue() : null);
                if (fetchingDirty != 0) {
                    // Either 0x200000 or 0x4000 is set, so the block guarded by 0x204800 always
                    // runs after this one. 0x4000 means not fetching, and it lets hideContainer
                    // follow loading.
                    dirtyFlags |= isFetchingMore ? 0x208000L : 0x104000L;
                }
            } else {
                isFetchingMore = false;
            }
            long loadingDirty = dirtyFlags & 0x340L;
            if (loadingDirty != 0) {
                if (categoryViewModel != null) {
                    isLoadingData = categoryViewModel.isLoading;
                } else {
                    isLoadingData = null;
                }
                updateLiveDataRegistration(6, isLoadingData);
                if (isLoadingData != null) {
                    isLoadingValue = (Boolean) isLoadingData.getValue();
                }
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x2020000L : 0x1010000L;
                }
                // While loading, the list shows and the tab bar is INVISIBLE, which keeps its
                // space; when not loading, the reverse.
                listVisibility = isLoading ? View.VISIBLE : View.INVISIBLE;
                tabBarVisibility = isLoading ? View.INVISIBLE : View.VISIBLE;
            } else {
                isLoadingValue = null;
                listVisibility = 0;
                isLoading = false;
                tabBarVisibility = 0;
            }
        } else {
            isLoadingValue = null;
            loadingText = null;
            titleText = null;
            isEmpty = false;
            isFetchingMore = false;
            listVisibility = 0;
            isLoading = false;
            tabBarVisibility = 0;
        }
        boolean hideContainer;
        // Reads isLoading again because it may have been skipped above. Example: dirty is 0x10 and
        // loading is true. loadingDirty is then 0, so isLoading was left false, and this branch
        // reads it back as true.
        if ((dirtyFlags & 0x204800L) != 0) {
            if (categoryViewModel != null) {
                isLoadingData = categoryViewModel.isLoading;
            }
            updateLiveDataRegistration(6, isLoadingData);
            isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : isLoadingValue);
            if ((dirtyFlags & 0x340L) != 0) {
                dirtyFlags |= !isLoading ? 0x1010000L : 0x2020000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                // When not fetching more, container1 hides exactly when loading is false.
                hideContainer = !isLoading;
            } else {
                hideContainer = false;
            }
        } else {
            hideContainer = false;
        }
        long emptyStateDirty = dirtyFlags & 0x342L;
        int emptyStateVisibility;
        if (emptyStateDirty != 0) {
            boolean showEmptyState;
            // The empty state shows only when the list is empty and loading is true at once. For
            // example, empty with loading false leaves it GONE.
            if (isEmpty) {
                showEmptyState = isLoading;
            } else {
                showEmptyState = false;
            }
            if (emptyStateDirty != 0) {
                dirtyFlags |= showEmptyState ? 0x2000L : 0x1000L;
            }
            if (!showEmptyState) {
                emptyStateVisibility = View.GONE;
            } else {
                emptyStateVisibility = View.VISIBLE;
            }
        } else {
            emptyStateVisibility = 0;
        }
        long fetchingMoreDirty = dirtyFlags & 0x350L;
        int containerVisibility;
        int searchBarVisibility;
        if (fetchingMoreDirty != 0) {
            // Fetching more always hides container1, and a false fetch flag forces isLoading to
            // false. Example: fetching and loading gives container GONE and search bar VISIBLE.
            // Not fetching but loading gives container VISIBLE and search bar GONE. The tab bar
            // and list visibilities were computed earlier, so they still follow loading alone.
            if (isFetchingMore) {
                hideContainer = true;
            }
            if (!isFetchingMore) {
                isLoading = false;
            }
            if (fetchingMoreDirty != 0) {
                dirtyFlags |= hideContainer ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x350L) != 0) {
                dirtyFlags |= isLoading ? 0x800000L : 0x400000L;
            }
            containerVisibility = hideContainer ? View.GONE : View.VISIBLE;
            searchBarVisibility = !isLoading ? View.GONE : View.VISIBLE;
        } else {
            searchBarVisibility = 0;
            containerVisibility = 0;
        }
        // Each view is written only when a bit in its own mask is dirty, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x350L) != 0) {
            this.searchBar.getRoot().setVisibility(searchBarVisibility);
            this.container1.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.searchBar.alertText.setText(loadingText);
            this.emptyState.setUserName(titleText);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.tabBar.getRoot().setVisibility(tabBarVisibility);
            this.listView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Among the methods here only invalidateAll sets 0x200, so this runs on the first bind
            // and after each full invalidation, not on ordinary value changes.
            this.tabBar.setErrorStatus(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            this.emptyState.getRoot().setVisibility(emptyStateVisibility);
        }
        // Includes are flushed last so that values just set on them, such as the user name and the
        // error status, are bound in this same pass.
        tabBar.executePendingBindings();
        emptyState.executePendingBindings();
        searchBar.executePendingBindings();
        statusView.executePendingBindings();
        appBar.executePendingBindings();
    }
}
