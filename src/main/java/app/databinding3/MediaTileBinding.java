/*
 * Binds the superclass's title string to its message text view through the shared text adapter. n
 * sets bit 2 for a full rebind, and f writes the text whenever a bit in mask 3 is pending. So the
 * first pass after n always passes the title to the adapter, even when it is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

public final class MediaTileBinding extends ImageTextBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.barrier, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.title, 4);
    }

    public MediaTileBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        super(bindingComponent, view, imageView, relativeLayout, textView);
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.title;
        // For example, after n the flags are 2, and 2 & 3 = 2, so the title is written.
        if ((flags & 3) != 0) {
            BindingAdapters.setText(this.messageText, str);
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
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
