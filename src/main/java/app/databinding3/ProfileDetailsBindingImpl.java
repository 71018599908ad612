/*
 * Concrete binding on UserDetailsBinding that collects its own views. The public constructor
 * passes the root, a size of 19 and VIEW_INDEXES to p. The private constructor casts chosen slots
 * of the returned array and hands them to the superclass. It keeps the FrameLayout from slot 0 as
 * mboundView0, calls v with the root, and calls n last. mDirtyFlags starts at -1 and that final n
 * replaces it with 1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public final class ProfileDetailsBindingImpl extends UserDetailsBinding  {

    // view id -> index of the view among the layout's bindings
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        // Indexes run from 1 to 18. With slot 0 read separately as mboundView0, that makes the 19
        // slots requested from p.
        VIEW_INDEXES.put(2131362358, 1);
        VIEW_INDEXES.put(2131364612, 2);
        VIEW_INDEXES.put(2131364153, 3);
        VIEW_INDEXES.put(2131362110, 4);
        VIEW_INDEXES.put(2131363745, 5);
        VIEW_INDEXES.put(2131363929, 6);
        VIEW_INDEXES.put(2131363930, 7);
        VIEW_INDEXES.put(2131362654, 8);
        VIEW_INDEXES.put(2131364926, 9);
        VIEW_INDEXES.put(2131364935, 10);
        VIEW_INDEXES.put(2131364374, 11);
        VIEW_INDEXES.put(2131362602, 12);
        VIEW_INDEXES.put(2131364375, 13);
        VIEW_INDEXES.put(2131365184, 14);
        VIEW_INDEXES.put(2131362815, 15);
        VIEW_INDEXES.put(2131362816, 16);
        VIEW_INDEXES.put(2131362005, 17);
        VIEW_INDEXES.put(2131362007, 18);
    }
    /**
     * All bits are set here, but the constructor's closing call to n replaces the value with 1.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public ProfileDetailsBindingImpl(View _root) {
        this(_root, androidx.databinding.ViewDataBinding.p(_root, 19, null, VIEW_INDEXES));
    }
    // bindings holds the layout's 19 views, indexed as in VIEW_INDEXES
    private ProfileDetailsBindingImpl(View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or the constructor throws
        // ClassCastException. The component handed up is null.
        super(null, root
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[18]
            , (ProfileImageView) bindings[4]
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[8]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[7]
            , (FrameLayout) bindings[3]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[14]
            );
        // initialize components
        this.mboundView0 = (FrameLayout) bindings[0];
        // Runs only after the bindings array was returned from root, so clearing the tag does not
        // change the views already collected.
        this.mboundView0.setTag(null);
        v(root);
        // Runs last, after every field is assigned, so the s call inside n works on a fully built
        // object.
        n();
    }

    @Override
    public void f() {
        synchronized(this) {
            // Clears every bit, including the 1 that the constructor's n left behind.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for any change.
        return false;
    }

}
