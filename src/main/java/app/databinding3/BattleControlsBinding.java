/*
 * Binds a battle-start panel to its view model: the error message becomes the title text and the
 * navigation value becomes the secondary button's text. A full rebind also applies fixed states to
 * the content and side layouts. Pending work is kept as bits in dirtyFlags: bit 1 for the error
 * message, bit 2 for navigation and bit 8 for a full rebind. q and n set these bits, and f clears
 * and applies them.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.K_2;

import com.google.android.material.divider.MaterialDivider;

import app.ui.support2.UiHelpers;
import app.binding.BindingAdapters;
import io.garbebex.valtara.ui.battle.BattleInitiationViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class BattleControlsBinding extends BattleButtonsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to n then replaces this with the
     * full-rebind bit 8.
     */
    public long dirtyFlags = -1;
    public final FrameLayout contentLayout;
    public final GarbebexConstraintLayout sideLayout;

    static {
        viewIdMap.put(R.id.top_guideline, 4);
        viewIdMap.put(R.id.divider, 5);
        viewIdMap.put(R.id.bottom_guideline, 6);
    }

    public BattleControlsBinding(View root) {
        this(root, ViewDataBinding.p(root, 7, null, viewIdMap));
    }

    /**
     * Array slots go to super in the order 6, 3, 4, 2. Slot 5 is cast to a divider but not kept,
     * and slots 0 and 1 become contentLayout and sideLayout.
     */
    private BattleControlsBinding(View root, Object[] bindings) {
        super(null, root, (PrimaryGradientButton) bindings[6], (PrimaryGradientButton) bindings[3], (View) bindings[4], (TextView) bindings[2]);
        MaterialDivider materialDivider = (MaterialDivider) bindings[5];
        this.secondaryButton.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.contentLayout = frameLayout;
        frameLayout.setTag(null);
        GarbebexConstraintLayout garbebexConstraintLayout = (GarbebexConstraintLayout) bindings[1];
        this.sideLayout = garbebexConstraintLayout;
        garbebexConstraintLayout.setTag(null);
        this.titleText.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void f() {
        long flags;
        String buttonText;
        String titleValue;
        // Copying and clearing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BattleInitiationViewModel battleInitiationViewModel = this.battle;
        String str = null;
        // Mask 15 covers bits 1, 2, 4 and 8; mask 13 drops bit 2 and mask 14 drops bit 1. So flags
        // 1 alone recomputes only the title, and flags 2 alone only the button text.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                K_2 errorMessageData = battleInitiationViewModel != null ? battleInitiationViewModel.errorMessage : null;
                // The indices 0 and 1 passed to w here match the localFieldId values that q checks
                // for the error message and the navigation value.
                w(0, errorMessageData);
                if (errorMessageData != null) {
                    titleValue = (String) errorMessageData.d();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((flags & 14) != 0) {
                K_2 navigationData = battleInitiationViewModel != null ? battleInitiationViewModel.navigation : null;
                w(1, navigationData);
                if (navigationData != null) {
                    str = (String) navigationData.d();
                }
                buttonText = str;
                str = titleValue;
            } else {
                buttonText = null;
                str = titleValue;
            }
        } else {
            buttonText = null;
        }
        if ((flags & 14) != 0) {
            BindingAdapters.setText(this.secondaryButton, buttonText);
        }
        // Bit 8 comes from n, so these fixed view states are applied on a full rebind, not when
        // only the error message or navigation changes.
        if ((flags & 8) != 0) {
            UiHelpers.applyViewState(this.contentLayout, true, false, false);
            UiHelpers.applyViewState(this.sideLayout, false, true, false);
        }
        if ((flags & 13) != 0) {
            BindingAdapters.setText(this.titleText, str);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        s();
    }

    /**
     * Only fieldId 0 marks anything dirty. localFieldId 0 (error message) goes to onFieldChanged
     * for bit 1, localFieldId 1 (navigation) sets bit 2, and any other id returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            K_2 errorMessageData = (K_2) object;
            return onFieldChanged(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        K_2 navigationData = (K_2) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onFieldChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
