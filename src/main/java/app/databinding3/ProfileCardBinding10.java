/*
 * Binds a profile card whose view references come from the object array that p() returns for root
 * with five slots. The public constructor obtains that array. The private one casts slots 2, 3 and
 * 4 to the avatar, label and button passed to AvatarLabelBinding and keeps slot 0 as the root
 * FrameLayout. No data is bound: f() only clears mDirtyFlags, n() sets 0x1 and calls s(), and l()
 * reports pending bits.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ProfileCardBinding10 extends AvatarLabelBinding {

    /**
     * Four view ids mapped to slots 1 through 4, inside the five-slot array requested by the
     * public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363938, 1);
        sViewsWithIds.put(2131363207, 2);
        sViewsWithIds.put(2131365317, 3);
        sViewsWithIds.put(2131362040, 4);
    }

        
    public long mDirtyFlags;
    @NonNull
    public final FrameLayout mboundView0;

    public ProfileCardBinding10(@NonNull View root) {
        this(root, ViewDataBinding.p(root, 5, null, sViewsWithIds));
    }

    private ProfileCardBinding10(@NonNull View root, Object[] bindings) {
        super(null, root, (PrimaryGradientButton) bindings[4], (ProfileImageView) bindings[2],
            (MaterialTextView) bindings[3] );
        // -1L has every bit set; n() at the end of this constructor then replaces it with 0x1.
        mDirtyFlags = -1L;
        // Slot 0 is the layout root, cast to FrameLayout; the cast fails if the root is another
        // view type.
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        v(root);
        n();
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
    }
    
    @Override
        public void f() {
        synchronized(this) {
            mDirtyFlags = 0;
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
        public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
