/*
 * Binds a profile layout of nineteen slots but keeps only two views: the root frame in slot 0 as
 * mboundView0, and the slot-3 frame as the superclass's single view. Nothing is bound to data: n()
 * sets mDirtyFlags to 1 and calls s(), f() clears it, l() reports whether it is non-zero, and q()
 * rejects every field change. The constructor checks each remaining slot's view type with a cast
 * and clears the root's tag before calling v(root) and n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.databinding2.SingleViewBinding;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ProfileBinding2 extends SingleViewBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * -1 until the constructor's n() sets it to 1; f() resets it to 0.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ProfileBinding2(View root) {
        // Nineteen slots: slot 0 is the root FrameLayout, and sViewIds maps ids to slots 1 to 18.
        this(root, ViewDataBinding.p(root, 19, null, sViewIds));
    }

    private ProfileBinding2(View root, Object[] bindings) {
        // Slot 3 must be a FrameLayout; any other view type throws ClassCastException here.
        super(null, root, (FrameLayout) bindings[3]);
        // The remaining views are only checked against their layout types; this binding does not keep them.
        MaterialTextView textView17 = (MaterialTextView) bindings[17];
        MaterialTextView textView18 = (MaterialTextView) bindings[18];
        ProfileImageView profileImageView4 = (ProfileImageView) bindings[4];
        ImageView imageView2 = (ImageView) bindings[2];
        LinearLayout linearLayout12 = (LinearLayout) bindings[12];
        ImageView imageView8 = (ImageView) bindings[8];
        MaterialTextView textView15 = (MaterialTextView) bindings[15];
        MaterialTextView textView16 = (MaterialTextView) bindings[16];
        MaterialTextView textView5 = (MaterialTextView) bindings[5];
        MaterialTextView textView6 = (MaterialTextView) bindings[6];
        MaterialTextView textView7 = (MaterialTextView) bindings[7];
        MaterialTextView textView11 = (MaterialTextView) bindings[11];
        GarbebexConstraintLayout constraintLayout1 = (GarbebexConstraintLayout) bindings[1];
        MaterialTextView textView9 = (MaterialTextView) bindings[9];
        MaterialTextView textView10 = (MaterialTextView) bindings[10];
        MaterialTextView textView14 = (MaterialTextView) bindings[14];
        MaterialTextView textView13 = (MaterialTextView) bindings[13];
        FrameLayout frameLayout4 = (FrameLayout) bindings[0];
        // mboundView0 holds the slot-0 root frame, whose tag is cleared next.
        mboundView0 = frameLayout4;
        frameLayout4.setTag((Object) null);
        v(root);
        // Runs last, after v(root), so the flags change from -1 to 1 only once the views are in
        // place.
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    static {
        // The constructor's casts depend on these slot numbers; for example, the id mapped to slot
        // 4 must be a ProfileImageView and slot 1 a GarbebexConstraintLayout.
        sViewIds.put(2131364612, 1);
        sViewIds.put(2131362491, 2);
        sViewIds.put(2131364153, 3);
        sViewIds.put(2131362110, 4);
        sViewIds.put(2131363745, 5);
        sViewIds.put(2131363929, 6);
        sViewIds.put(2131363930, 7);
        sViewIds.put(2131362654, 8);
        sViewIds.put(2131364926, 9);
        sViewIds.put(2131364935, 10);
        sViewIds.put(2131364374, 11);
        sViewIds.put(2131362602, 12);
        sViewIds.put(2131365186, 13);
        sViewIds.put(2131365184, 14);
        sViewIds.put(2131362815, 15);
        sViewIds.put(2131362816, 16);
        sViewIds.put(2131362005, 17);
        sViewIds.put(2131362007, 18);
    }
}
