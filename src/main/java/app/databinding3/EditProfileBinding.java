/*
 * Holds a profile-editing form of nine AppCompatEditText fields and two text views, all typed in
 * FormInputBinding. It observes nothing: q() always returns false, n() sets the single rebind bit
 * 1 and calls s(), f() just clears the flags, and l() reports whether that bit is still set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class EditProfileBinding extends FormInputBinding {
    /**
     * Twelve view ids mapped to binding indices 1 through 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by n().
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131362048, 1);
        sViewsWithIds.put(2131362060, 2);
        sViewsWithIds.put(2131362047, 3);
        sViewsWithIds.put(2131362077, 4);
        sViewsWithIds.put(2131362075, 5);
        sViewsWithIds.put(2131362076, 6);
        sViewsWithIds.put(2131362049, 7);
        sViewsWithIds.put(2131362065, 8);
        sViewsWithIds.put(2131362064, 9);
        sViewsWithIds.put(2131362071, 10);
        sViewsWithIds.put(2131362078, 11);
        sViewsWithIds.put(2131362079, 12);
    }

    /**
     * The eleven views go to the superclass unchanged and in the same order, so parameter order
     * must match FormInputBinding.
     */
    public EditProfileBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText editText,
            AppCompatEditText editText2, AppCompatEditText editText3, AppCompatEditText editText4,
            AppCompatEditText editText5, AppCompatTextView textView, AppCompatEditText editText6,
            AppCompatEditText editText7, TextView textView2, AppCompatEditText editText8,
            AppCompatEditText editText9) {
        super(bindingComponent, root, editText, editText2, editText3, editText4, editText5, textView, editText6,
                editText7, textView2, editText8, editText9);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable sources exist in this layout, so every change notification is ignored.
        return false;
    }

    // This layout has no bound expressions; only the dirty flags are cleared.
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        // True only between an n() call and the next f(), which resets the flags to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
