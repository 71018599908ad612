/*
 * Binds the scrollable form content layout. A static map gives seventeen ids, from the header
 * through the name, email, phone and store name rows, the indexes 1 to 17. The shared dirtyFlags
 * word is guarded by the instance lock: n() sets it and then calls s(), l() tests it, and f()
 * clears it. The constructor passes its views to ScrollableFormBinding by position.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;

public final class ScrollableFormContentBinding extends ScrollableFormBinding {

    /**
     * layout_header, btn_close and text_title_container get indexes 1 to 3 here, as they do in
     * FeedItemBinding. Each class still builds its own separate map.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_header, 1);
        VIEW_INDEXES.put(R.id.btn_close, 2);
        VIEW_INDEXES.put(R.id.text_title_container, 3);
        VIEW_INDEXES.put(R.id.text_heading, 4);
        VIEW_INDEXES.put(R.id.layout_form, 5);
        VIEW_INDEXES.put(R.id.section1_header, 6);
        VIEW_INDEXES.put(R.id.div1, 7);
        VIEW_INDEXES.put(R.id.text_name, 8);
        VIEW_INDEXES.put(R.id.edit_name, 9);
        VIEW_INDEXES.put(R.id.text_email, 10);
        VIEW_INDEXES.put(R.id.edit_email, 11);
        VIEW_INDEXES.put(R.id.text_phone, 12);
        VIEW_INDEXES.put(R.id.edit_phone, 13);
        VIEW_INDEXES.put(R.id.section2_header, 14);
        VIEW_INDEXES.put(R.id.div2, 15);
        VIEW_INDEXES.put(R.id.text_store_name, 16);
        VIEW_INDEXES.put(R.id.edit_store_name, 17);
    }

    /**
     * Holds either 0 or 0x1, and is touched only while holding this object's lock.
     */
    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, once the flag is already visible as set.
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object _binding) {
        // Always false, so no localFieldId or fieldId ever causes a rebind through this path.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // After this, l() returns false until n() runs again.
            dirtyFlags = 0;
        }
    }

    /**
     * The base stores views by position, so btnClose becomes iconView, div1 firstSection,
     * layoutHeader rootLayout, div2 secondSection, divContainer thirdSection, toggleState toggle,
     * layoutForm scrollView and textTitleContainer footerLayout.
     */
    public ScrollableFormContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView btnClose, GarbebexLinearLayout div1, GarbebexConstraintLayout layoutHeader, GarbebexLinearLayout div2, GarbebexLinearLayout divContainer, SwitchCompat toggleState, NestedScrollView layoutForm, ConstraintLayout textTitleContainer) {
        super(bindingComponent, root, btnClose, div1, layoutHeader, div2, divContainer, toggleState, layoutForm, textTitleContainer);
    }

}
