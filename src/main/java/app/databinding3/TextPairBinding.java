/*
 * Concrete TwoTextBinding that passes its two MaterialTextView views straight to the superclass
 * and binds no data. invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * only clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding extends TwoTextBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Defaults to 0, and the constructor calls no invalidateAll, so a new instance reports no
     * pending bindings.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131364055, 1);
        viewIds.put(2131364066, 2);
        viewIds.put(2131364064, 3);
        viewIds.put(2131364070, 4);
        viewIds.put(2131364057, 5);
    }
    
    public TextPairBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView firstText,
                           MaterialTextView secondText) {
        super(_bindingComponent, _root, firstText, secondText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
