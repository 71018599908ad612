/*
 * Concrete BaseImageBinding with no variables to bind. n() sets dirtyFlags to 1 and calls s(), l()
 * reports whether the flag is non-zero, and f() only clears it, so a pass changes no view. q()
 * always returns false.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ImageLayoutBinding extends BaseImageBinding  {

    public static final SparseIntArray idToIndex;

    static {
        // Three keys mapped to slots 1, 2 and 3.
        idToIndex = new SparseIntArray();
        idToIndex.put(2131363417, 1);
        idToIndex.put(2131363421, 2);
        idToIndex.put(2131365146, 3);
    }

    public long dirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    public ImageLayoutBinding(DataBindingComponent localFieldCount, View root, AppCompatImageView imageView){
        super(localFieldCount, root, imageView);
    }

}
