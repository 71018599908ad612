/*
 * Binds the search bar to DeviceProviderViewModel's visible flag. q marks bit 0x1 when that flag
 * changes, and f then shows either the mic button or the search field, back and filter buttons,
 * never both groups at once. Three ClickCallback ids, attached on the first full pass, route
 * clicks on the clear, back and mic buttons to clickListener through onClick.
 */
package app.featureconfig.ui;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import feature.gate.DeviceProviderViewModel;
import gate.GateClickListener;

import callback.ClickCallback;
import callback.ClickCallbackListener;

public final class SearchBindingImpl extends SearchBinding implements ClickCallbackListener {

    /**
     * Maps R.id.labelTwo to index 6 and R.id.resultsList to 7; indexes 0 to 5 are read by position
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTwo, 6);

        sViewsWithIds.put(R.id.resultsList, 7);
    }

    /**
     * Bits: 0x1 visible changed, 0x2 click listener set, 0x8 full rebind. Bit 0x4 is included in
     * the visibility mask in f.
     */
    public long mDirtyFlags;

    public SearchBindingImpl(View root) {
        // The 8 covers indexes 0 to 7, where 7 is the results list.
        this(root, ViewDataBinding.p(root, 8, null, sViewsWithIds));
    }
    private SearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , ((ConstraintLayout) bindings[6])
            , ((AppCompatEditText) bindings[3])
            , ((AppCompatImageView) bindings[1])
            , ((AppCompatImageView) bindings[5])
            , ((AppCompatImageView) bindings[4])
            , ((AppCompatImageView) bindings[2])
            , ((RecyclerView) bindings[7])
        );
        // All bits are set during wiring; n at the end of the constructor resets them to 0x8.
        this.mDirtyFlags = -1L;
        this.searchField.setTag(null);
        this.clearButton.setTag(null);
        this.backButton.setTag(null);
        this.micButton.setTag(null);
        this.filterButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        v(root);
        // Ids: 3 goes with backButton, 1 with clearButton and 2 with micButton, matching the views
        // they are attached to in f and the branches of onClick.
        this.searchClickListener = new ClickCallback(this, 3);
        this.filterClickListener = new ClickCallback(this, 1);
        this.micClickListener = new ClickCallback(this, 2);
        n();
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized (this) {
                // Replaces the flags with 0x8, which both masks in f include, so the next pass
                // sets all visibilities and attaches the click callbacks.
                mDirtyFlags = 0x8L;
        }
        s();
    }
    @Override
    public final boolean q(
        int localFieldId,
        int fieldId,
        Object object)
    {
        // Only slot 0 with fieldId 0 marks bit 0x1; any other pair returns false and leaves the
        // flags unchanged.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
        }
        return changed;
    }
    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        // onClick reads clickListener on each click, so a new listener takes effect without
        // waiting for f; bit 0x2 triggers no view update in f.
        this.clickListener = (GateClickListener) ClickListener;
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        d(11);
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change reported during this pass is kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceProviderViewModel viewModel = this.viewModel;
        // 0xd covers bits 0x8, 0x4 and 0x1.
        long visibleDirty = dirtyFlags & 0xdL;
        int searchVisibility = 0;
        int micVisibility;

        if (visibleDirty != 0) {
                MutableLiveData visible = null;
                // With no viewModel, visible stays null and t receives null.
                if (viewModel != null) {
                    visible = viewModel.visible;
                }
                w(0, visible);
                boolean isVisible = ViewDataBinding.t(visible != null ? (Boolean) visible.getValue() : null);
            if (visibleDirty != 0) {
                if (isVisible) {
                        // Records the branch in the local copy only: 0xa0 for visible and 0x50 for
                        // not visible.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            // For example, when visible is true the mic becomes VISIBLE (0) and the other three
            // become GONE. When it is false the mic is GONE and searchVisibility keeps its initial
            // 0, which equals View.VISIBLE.
            micVisibility = isVisible ? View.VISIBLE : View.GONE;
            if (isVisible) {
                searchVisibility = View.GONE;
            }
        } else {
            micVisibility = 0;
        }

        if ((dirtyFlags & 0xdL) != 0) {
                this.searchField.setVisibility(searchVisibility);
                this.backButton.setVisibility(searchVisibility);
                this.micButton.setVisibility(micVisibility);
                this.filterButton.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Only clear, back and mic get callbacks; filterButton changes visibility but gets
                // no listener here. Callbacks are attached only on a full pass (0x8).
                this.clearButton.setOnClickListener(filterClickListener);
                this.backButton.setOnClickListener(searchClickListener);
                this.micButton.setOnClickListener(micClickListener);
        }
    }
    // Listener Stub Implementations
    public final ClickCallback searchClickListener;
    public final ClickCallback filterClickListener;
    public final ClickCallback micClickListener;
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        case 3:
        {
            GateClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.backButton);
            }
            break;
        }
        case 1:
        {
            GateClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.clearButton);
            }
            break;
        }
        case 2:
        {
            GateClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(this.micButton);
            }
            break;
        }
        }
    }
}
