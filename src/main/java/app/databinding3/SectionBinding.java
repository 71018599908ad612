/*
 * Binds a layout of three LinearLayouts and a title TextView with no data expressions: n() sets
 * flag 1, and f() clears it and leaves every view as it was.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SectionBinding extends ButtonRowBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 is not among them.
        viewIdToIndex.put(2131364015, 1);
        viewIdToIndex.put(2131364016, 2);
        viewIdToIndex.put(2131362756, 3);
        viewIdToIndex.put(2131364412, 4);
    }

    public long dirtyFlags;


    public SectionBinding(DataBindingComponent bindingComponent, View root_, LinearLayout sectionBg, LinearLayout section, TextView tvSectionTitle, LinearLayout root) {
        super(bindingComponent, root_, sectionBg, section, tvSectionTitle, root);
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No localFieldId is observed, so this always returns false and never sets dirtyFlags.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
