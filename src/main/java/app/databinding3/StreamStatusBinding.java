/*
 * Shows or hides a RelativeLayout based on two boolean state flows of a BattlePairingViewModel. f
 * reads viewModel._uiState and, only when that first result is true, viewModel.isAwaitingResponse,
 * passing each to q_2.a under slots 0 and 1. The layout is visible only when both are true and
 * GONE otherwise. Change reports arrive through q, where slot 0 sets bit 0x1 and slot 1 sets 0x2,
 * and n sets 0x8; all of these fall within mask 0xf, which makes f recompute.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.battle.ui.BattlePairingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StreamStatusBinding extends UserBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's final n replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final RelativeLayout mboundView1;

    static {
        sViewsWithIds.put(2131363189, 2);
        sViewsWithIds.put(2131363594, 3);
    }

    public StreamStatusBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 4, null, sViewsWithIds));
    }

    private StreamStatusBinding(View view, Object[] bindings) {
        super(2, view, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        v(view);
        n();
    }

    @Override
    public final boolean q(int index, int localFieldId, Object obj) {
        // Index 0 goes to onChangeViewModelState, and index 1 with field id 0 sets bit 0x2. Every
        // other case returns false and sets nothing.
        if (index != 0) {
            boolean changed = false;
            if (index != 1) {
                return false;
            }
            MutableStateFlow viewModelState2 = (MutableStateFlow) obj;
            if (localFieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableStateFlow viewModelState = (MutableStateFlow) obj;
        return onChangeViewModelState(localFieldId);
    }

    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel is read once, so both flows come from the same view model in this pass.
        BattlePairingViewModel viewModel = this.viewModel;
        long stateDirtyFlags = dirtyFlags & 0xfL;
        int viewVISIBLEGONE = 0;
        boolean viewModelStateValue;
        if (stateDirtyFlags != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow viewModelState;
            if (viewModel != null) {
                // read viewModel._uiState (the pairing row's active flag)
                viewModelState = viewModel._uiState;
            } else {
                viewModelState = null;
            }
            androidx.databinding.q_2.a(this, 0, viewModelState);
            viewModelStateValue = androidx.databinding.ViewDataBinding.t(viewModelState != null ? (Boolean) viewModelState.getValue() : null);
            if (stateDirtyFlags != 0L) {
                // 0x80 records that viewModelStateValue was true, and that bit gates the read of
                // the second flow below. With a false first value the second flow is neither read
                // nor passed to q_2.a in this pass.
                if (viewModelStateValue) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            viewModelStateValue = false;
        }
        boolean viewModelState2Value;
        if ((dirtyFlags & 0x80L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow viewModelState2;
            if (viewModel != null) {
                // read viewModel.isAwaitingResponse
                viewModelState2 = viewModel.isAwaitingResponse;
            } else {
                viewModelState2 = null;
            }
            androidx.databinding.q_2.a(this, 1, viewModelState2);
            viewModelState2Value = androidx.databinding.ViewDataBinding.t(viewModelState2 != null ? (Boolean) viewModelState2.getValue() : null);
        } else {
            viewModelState2Value = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0xfL;
        if (visibilityDirtyFlags != 0L) {
            // the layout is shown only while both states are true
            if (!viewModelStateValue) {
                // Example: with viewModelStateValue true and viewModelState2Value false the result
                // is false and the layout becomes GONE. A false first value forces false without
                // using the second.
                viewModelState2Value = false;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= viewModelState2Value ? 0x20L : 0x10L;
            }
            if (!viewModelState2Value) {
                viewVISIBLEGONE = View.GONE;
            }
        }
        // viewVISIBLEGONE starts at 0, which is View.VISIBLE, so the layout shows when neither
        // branch set GONE.
        if ((dirtyFlags & 0xfL) != 0L) {
            this.mboundView1.setVisibility(viewVISIBLEGONE);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        s();
    }
}
