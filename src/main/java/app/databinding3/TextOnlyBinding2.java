/*
 * Binds one TextView passed to the constructor and forwarded to TextBinding3. With no variables or
 * observed data, its overrides only set, test and clear a single dirty flag, and f() never writes
 * the text.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TextOnlyBinding2 extends TextBinding3 {

    public static final SparseIntArray viewIds;
    static {
        // One key, paired with position 1.
        viewIds = new SparseIntArray();
        viewIds.put(2131365252, 1);
    }


    public long dirtyFlags;

    public TextOnlyBinding2(DataBindingComponent bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, messageView);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment: the flag becomes exactly 1, whatever it held before.
                dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
