/*
 * Binding that shows one string, mTextValue, in a TextView through BindingAdapters.bindText. n
 * sets bit 0x2 and calls s, and f takes and clears the flags under the lock and rebinds the text
 * when bit 0x1 or 0x2 is set.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import app.binding.BindingAdapters;

public final class TextBinding2 extends androidx.databinding.ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    // variables
    public String mTextValue;
    public long mDirtyFlags;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textValue = mTextValue;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindText(this.textView, textValue);
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
