/*
 * Binds an image view and two text views passed to the constructor and forwarded to
 * ImageTextBinding4. It has no variables and observes nothing, and its f() only clears the dirty
 * flag, leaving the views untouched.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public final class ImageTextBinding5 extends ImageTextBinding4 {

    public static final SparseIntArray viewIds;
    static {
        // Five keys mapped to positions 1 to 5.
        viewIds = new SparseIntArray();
        viewIds.put(2131363536, 1);
        viewIds.put(2131363240, 2);
        viewIds.put(2131362608, 3);
        viewIds.put(2131365142, 4);
        viewIds.put(2131365201, 5);
    }


    public long dirtyFlags;

    public ImageTextBinding5(DataBindingComponent bindingComponent, View root, ImageView imageView, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        super(bindingComponent, root, imageView, firstText, secondText);
    }

    @Override
    public final void n() {
        synchronized(this) {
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
        // No local fields are observed, so any id yields false and the dirty flag stays as it was.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
