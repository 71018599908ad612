/*
 * Binds a list layout made of an image, a title container, a text and a recycler view, with no
 * data-driven updates: f just clears dirtyFlags and q rejects every field change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding3 extends ItemListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.title_container, 1);
        viewIdMap.put(R.id.list_item_error, 2);
        viewIdMap.put(R.id.list_item_empty, 3);
    }

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, imageView, constraintLayout, textView, recyclerView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 1 marks a full rebind. Since f binds nothing, its only effect is that l reports
            // true until the next f pass.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
