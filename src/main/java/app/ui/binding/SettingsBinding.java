/*
 * Concrete binding whose click handling all goes to one inherited View.OnClickListener field,
 * viewModel. The constructor takes an Object array built from the root view and sViewsWithIds,
 * casts thirty of its slots into the parent constructor, clears the tags of fourteen views and
 * creates thirteen numbered listeners. invalidateAll sets bit 2 and requests a rebind.
 * executeBindings clears the flags under the lock and, when bit 2 is set, puts one numbered
 * listener on each of thirteen views. onItemClick routes each id from 1 to 13 to viewModel.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.divider.MaterialDivider;

import app.listeners3.BindingClickListener;
import app.listeners3.ItemClickHandler;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class SettingsBinding extends SettingsScreenBinding implements ItemClickHandler {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1L, with every bit set, so a new binding reports pending work and bit 2 is set
     * before invalidateAll is first called.
     */
    public long mDirtyFlags = -1L;

    /**
     * Thirteen listeners with ids 1 to 13. executeBindings pairs each id with a view, for example
     * id 6 with avatar and id 12 with saveButton, and onItemClick switches on that id.
     */
    public final BindingClickListener mCallback11;
    public final BindingClickListener mCallback6;
    public final BindingClickListener mCallback2;
    public final BindingClickListener mCallback12;
    public final BindingClickListener mCallback9;
    public final BindingClickListener mCallback5;
    public final BindingClickListener mCallback1;
    public final BindingClickListener mCallback13;
    public final BindingClickListener mCallback8;
    public final BindingClickListener mCallback4;
    public final BindingClickListener mCallback10;
    public final BindingClickListener mCallback7;
    public final BindingClickListener mCallback3;

    static {
        // Values run from 14 to 52. Unlike ProfileBinding, the constructor also casts some of
        // these slots, such as 16, 19, 33 and 52, so these entries feed parent fields directly.
        sViewsWithIds.put(2131364786, 14);
        sViewsWithIds.put(2131364785, 15);
        sViewsWithIds.put(2131364759, 16);
        sViewsWithIds.put(2131363583, 17);
        sViewsWithIds.put(2131364787, 18);
        sViewsWithIds.put(2131364725, 19);
        sViewsWithIds.put(2131364760, 20);
        sViewsWithIds.put(2131364761, 21);
        sViewsWithIds.put(2131364722, 22);
        sViewsWithIds.put(2131364723, 23);
        sViewsWithIds.put(2131364724, 24);
        sViewsWithIds.put(2131364751, 25);
        sViewsWithIds.put(2131364753, 26);
        sViewsWithIds.put(2131364752, 27);
        sViewsWithIds.put(2131364774, 28);
        sViewsWithIds.put(2131364777, 29);
        sViewsWithIds.put(2131364775, 30);
        sViewsWithIds.put(2131364737, 31);
        sViewsWithIds.put(2131364738, 32);
        sViewsWithIds.put(2131362581, 33);
        sViewsWithIds.put(2131362582, 34);
        sViewsWithIds.put(2131364727, 35);
        sViewsWithIds.put(2131364732, 36);
        sViewsWithIds.put(2131365128, 37);
        sViewsWithIds.put(2131364728, 38);
        sViewsWithIds.put(2131364731, 39);
        sViewsWithIds.put(2131364778, 40);
        sViewsWithIds.put(2131364784, 41);
        sViewsWithIds.put(2131365199, 42);
        sViewsWithIds.put(2131364779, 43);
        sViewsWithIds.put(2131364782, 44);
        sViewsWithIds.put(2131364763, 45);
        sViewsWithIds.put(2131364744, 46);
        sViewsWithIds.put(2131364747, 47);
        sViewsWithIds.put(2131364745, 48);
        sViewsWithIds.put(2131364754, 49);
        sViewsWithIds.put(2131364757, 50);
        sViewsWithIds.put(2131364755, 51);
        sViewsWithIds.put(2131365205, 52);
    }

    public SettingsBinding(View view) {
        // 53 is one past 52, the highest value in sViewsWithIds and also the highest slot the
        // private constructor reads.
        this(view, p(view, 53, null, sViewsWithIds));
    }

    private SettingsBinding(View view, Object[] bindings) {
        // Views reach the parent by slot, not by name. Many parameters share a type, such as
        // AppCompatImageView, MaterialDivider and the Garbebex layouts, so swapping two same-typed
        // indices compiles and silently wires the wrong view, while a mismatched type throws
        // ClassCastException here.
        super(null, view, (AppCompatImageView) bindings[33], (MaterialDivider) bindings[34], (AppCompatImageView) bindings[1], (GarbebexLinearLayout) bindings[2], (GarbebexConstraintLayout) bindings[0], (GarbebexRelativeLayout) bindings[22], (SwitchCompat) bindings[24], (GarbebexRelativeLayout) bindings[19], (AppCompatImageView) bindings[38], (GarbebexLinearLayout) bindings[7], (GarbebexRelativeLayout) bindings[8], (MaterialDivider) bindings[39], (GarbebexRelativeLayout) bindings[4], (GarbebexRelativeLayout) bindings[5], (PrimaryGradientButton) bindings[6], (GarbebexLinearLayout) bindings[12], (GarbebexLinearLayout) bindings[13], (NestedScrollView) bindings[16], (SwitchCompat) bindings[21], (GarbebexRelativeLayout) bindings[11], (MaterialDivider) bindings[45], (GarbebexLinearLayout) bindings[3], (AppCompatImageView) bindings[43], (GarbebexRelativeLayout) bindings[10], (GarbebexLinearLayout) bindings[9], (MaterialDivider) bindings[44], (GarbebexLinearLayout) bindings[18], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[42], (AppCompatTextView) bindings[52]);
        // The fourteen views cleared here are the thirteen that get listeners in executeBindings,
        // plus container.
        this.headerRow.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.rowTwo.setTag(null);
        this.sectionFour.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.saveButton.setTag(null);
        this.optionFive.setTag(null);
        this.optionFour.setTag(null);
        this.optionThree.setTag(null);
        this.optionSeven.setTag(null);
        this.optionSix.setTag(null);
        // Runs after the view tags are cleared and tags the root view with this binding.
        this.setRootTag(view);
        // The callbacks are final and the parent constructor takes no listeners, so they are
        // created here, each with this binding as handler and its own id.
        mCallback11 = new BindingClickListener(this, 11);
        this.mCallback6 = new BindingClickListener(this, 6);
        this.mCallback2 = new BindingClickListener(this, 2);
        mCallback12 = new BindingClickListener(this, 12);
        this.mCallback9 = new BindingClickListener(this, 9);
        this.mCallback5 = new BindingClickListener(this, 5);
        mCallback1 = new BindingClickListener(this, 1);
        this.mCallback13 = new BindingClickListener(this, 13);
        mCallback8 = new BindingClickListener(this, 8);
        this.mCallback4 = new BindingClickListener(this, 4);
        mCallback10 = new BindingClickListener(this, 10);
        mCallback7 = new BindingClickListener(this, 7);
        this.mCallback3 = new BindingClickListener(this, 3);
        // Called last so that every callback field is set before a rebind can reach
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        // Every id from 1 to 13 ends in viewModel.onClick. For example, id 6, which
        // executeBindings puts on avatar, passes the clicked view through unchanged.
        switch(callbackId) {
            case 6: {
                // viewModel is read once into a local, so the null check and the call use the same
                // reference even if the field is reassigned between them. A null viewModel makes
                // the click a no-op.
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 10: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 2: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 3: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 11: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 4: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 12: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 8: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 7: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            // Case 1 passes headerRow, the view callback 1 is installed on,
            // instead of the view argument.
            case 1: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(this.headerRow);
                }

                break;
            }
            case 13: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 9: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            case 5: {
                View.OnClickListener listener = this.viewModel;
                if(listener != null) {
                    listener.onClick(view);
                }

                break;
            }
            // Ids outside 1 to 13, such as 0 or 14, are dropped without error.
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        // The lock makes reading and zeroing the flags one step, so an invalidateAll that arrives
        // during a pass is kept for the next one.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 is tested. This pairing of views and ids is what onItemClick relies on;
        // headerRow gets id 1, the one case that passes headerRow instead of the view argument.
        if((dirtyFlags & 2L) != 0L) {
            this.headerRow.setOnClickListener(this.mCallback1);
            this.sectionOne.setOnClickListener(this.mCallback2);
            this.sectionFour.setOnClickListener(this.mCallback7);
            this.rowTwo.setOnClickListener(this.mCallback8);
            this.sectionTwo.setOnClickListener(this.mCallback4);
            this.sectionThree.setOnClickListener(this.mCallback5);
            this.avatar.setOnClickListener(this.mCallback6);
            this.saveButton.setOnClickListener(this.mCallback12);
            this.optionFive.setOnClickListener(this.mCallback13);
            this.optionFour.setOnClickListener(this.mCallback11);
            this.optionThree.setOnClickListener(this.mCallback3);
            this.optionSix.setOnClickListener(this.mCallback10);
            this.optionSeven.setOnClickListener(this.mCallback9);
        }
    }

    /**
     * Any non-zero flags, including the initial -1L, report pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sets exactly 2, the one bit executeBindings checks, then requests a rebind outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Always returns false, so nothing reported through this path marks the binding dirty.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
