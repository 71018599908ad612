/*
 * Binds a create-poll screen to CreatePollViewModel: whether the submit button is enabled and
 * dimmed, whether the button or a progress bar shows, and the duration hint text. Observed changes
 * arrive through q, which sets bit 1 for canSubmit and bit 2 for isLoading, and n sets bit 8 for a
 * full pass. f then snapshots and clears the bits and applies each group under its own mask, so a
 * change to one flag leaves the other views untouched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;

import binding.BindingAdapters;
import io.garbebex.valtara.ui.poll.create.CreatePollOptionsView;
import io.garbebex.valtara.ui.poll.create.CreatePollViewModel;
import io.common.ui.views.buttons.PrimaryGradientButton;
import app.ui.support2.UiHelpers;

public final class CreatePollBinding2 extends CreatePollBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at 0, since neither its initializer nor the constructor sets it; bit 4 is tested by
     * f's masks but set nowhere in this class.
     */
    public long dirtyFlags;
    static {
        viewIdIndex.put(2131364612, 5);
        viewIdIndex.put(2131365256, 6);
        viewIdIndex.put(2131363257, 7);
        viewIdIndex.put(2131365245, 8);
        viewIdIndex.put(2131362835, 9);
        viewIdIndex.put(2131365247, 10);
        viewIdIndex.put(2131363927, 11);
    }

    public CreatePollBinding2(androidx.databinding.DataBindingComponent parame_2, View paramView, PrimaryGradientButton paramPrimaryGradientButton, AppCompatEditText paramAppCompatEditText, ImageView paramImageView, CreatePollOptionsView paramCreatePollOptionsView, ProgressBar paramProgressBar, NestedScrollView paramNestedScrollView, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2) {
        super(parame_2, paramView, paramPrimaryGradientButton, paramAppCompatEditText, paramImageView, paramCreatePollOptionsView, paramProgressBar, paramNestedScrollView, paramConstraintLayout, paramTextView1, paramTextView2);
    }

    @Override
    public final void f() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreatePollViewModel createPollViewModel = this.mViewModel;
        int j = 0;
        int i = 0;
        boolean bool1 = false;
        float f = 0.0F;
        String str = null;
        // 0xF is the union of every mask below, so all computation is skipped when no relevant bit
        // is pending.
        if ((0xFL & l) != 0L) {
            String str1;
            long l1 = l & 0xDL;
            // 0xD is bits 1, 4 and 8, and without a view model the flag reads false.
            if (l1 != 0L) {
                ObservableBoolean observableBoolean;
                if (createPollViewModel != null) {
                    observableBoolean = createPollViewModel.getCanSubmit();
                } else {
                    observableBoolean = null;
                }
                x(0, observableBoolean);
                boolean bool = false;
                if (observableBoolean != null)
                    bool = observableBoolean.b;
                if (l1 != 0L) {
                    if (bool) {
                        l |= 0x20L;
                    } else {
                        l |= 0x10L;
                    }
                }
                // For example, canSubmit false gives alpha 0.5 and a disabled button, while true
                // gives full alpha and an enabled button.
                if (bool) {
                    f = 1.0F;
                } else {
                    f = 0.5F;
                }
                bool1 = bool;
            } else {
                bool1 = false;
            }
            // Duration text is read only under bits 4 or 8, and with no view model null reaches
            // setText.
            if ((l & 0xCL) != 0L) {
                if (createPollViewModel != null) {
                    str1 = createPollViewModel.getDurationText();
                } else {
                    str1 = null;
                }
            } else {
                str1 = null;
            }
            l1 = l & 0xEL;
            if (l1 != 0L) {
                ObservableBoolean observableBoolean;
                if (createPollViewModel != null) {
                    observableBoolean = createPollViewModel.isLoading();
                } else {
                    observableBoolean = null;
                }
                x (1, observableBoolean);
                boolean bool2 = false;
                if (observableBoolean != null)
                    bool2 = observableBoolean.b;
                if (l1 != 0L) {
                    if (bool2) {
                        l |= 0x280L;
                    } else {
                        l |= 0x140L;
                    }
                }
                // The two values are always opposite: loading shows the progress bar (0) and hides
                // the button with 4, INVISIBLE, which keeps its space in the layout; idle does the
                // reverse.
                if (!bool2) {
                    j = 0;
                } else {
                    j = 4;
                }
                if (bool2) {
                    i = 0;
                } else {
                    i = 4;
                }
            }
            str = str1;
        }
        if ((0xDL & l) != 0L) {
            // Alpha is set only when androidx.databinding.ViewDataBinding.o is at least 11. The enabled state
            // is set either way.
            if (androidx.databinding.ViewDataBinding.o >= 11)
                this.submitButton.setAlpha(f);
            this.submitButton.setEnabled(bool1);
        }
        if ((0xEL & l) != 0L) {
            this.submitButton.setVisibility(j);
            this.progressBar.setVisibility(i);
        }
        // Only the full pass from n applies these view states, as bit 8 comes from nowhere else in
        // this class.
        if ((l & 0x8L) != 0L) {
            UiHelpers.applyViewState(this.scrollView, false, false, true);
            UiHelpers.applyViewState(this.contentLayout, true, false, false);
        }
        if ((l & 0xCL) != 0L)
            BindingAdapters.setText(this.hintText, str);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        s();
    }

    @Override
    public final boolean q(int paramInt1, int paramInt2, Object paramObject) {
        // Index 1 handles isLoading and index 0 handles canSubmit, the same numbers f passes to x
        // for each; only a paramInt2 of 0 marks anything dirty, and any other index returns false.
        boolean b = false;
        switch (paramInt1) {
            default:
                return false;
            case 1:
                ObservableBoolean loadingFlag = (ObservableBoolean)paramObject;
                if (paramInt2 == 0)
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                return b;
            case 0:
                break;
        }
        ObservableBoolean submitFlag = (ObservableBoolean)paramObject;
        return onSwitchChanged(paramInt2);
    }

    /**
     * ORs in bit 1 without calling s, so the alpha and enabled state update on the next f; returns
     * true only when paramInt is 0.
     */
    public final boolean onSwitchChanged(int paramInt) {
        if (paramInt == 0)
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        return false;
    }
}
