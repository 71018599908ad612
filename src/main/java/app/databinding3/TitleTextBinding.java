/*
 * Concrete final binding that extends ViewDataBinding directly and holds one MaterialTextView. Its
 * only state is mDirtyFlags, which n() sets to 0x1 before calling s(), l() tests and f() resets
 * without writing to the text view.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public final class TitleTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textView;

    /**
     * Every access to it in this class holds the instance lock.
     */
    public long mDirtyFlags;

    static {
        DEFAULT_ID = 0;
    }

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.google.android.material.textview.MaterialTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false whatever changed, and it sets no flags.
        return false;
    }

}
