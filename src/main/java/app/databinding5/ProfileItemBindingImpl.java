/*
 * Supplies the flag bookkeeping for the profile row binding and has no view to update. n() sets
 * bit 1 and calls s(), l() reports whether any flag is set, and f() clears the flags under the
 * lock without touching a view. q() always returns false, so change notifications never mark the
 * binding dirty.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileItemBindingImpl extends ProfileItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * No constructor sets this, so it starts at 0 and l() returns false until n() has been called.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362031, 1);
        sViewsWithIds.put(2131364847, 2);
        sViewsWithIds.put(2131363697, 3);
        sViewsWithIds.put(2131362559, 4);
        sViewsWithIds.put(2131364955, 5);
        sViewsWithIds.put(2131364073, 6);
    }

    /**
     * Takes views that are already found, unlike the Impl classes that search a root view, and
     * forwards them in the superclass parameter order.
     */
    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull CircleImageView circleImageView, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView2, @NonNull MaterialTextView materialTextView, @NonNull TextView textView) {
        super(bindingComponent, view, circleImageView, imageView, relativeLayout, imageView2, materialTextView, textView);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
