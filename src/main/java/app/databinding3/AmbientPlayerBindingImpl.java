/*
 * Binds a layout whose root FrameLayout holds one LiveAmbientPlayerView, keeping dirty bits but no
 * data to bind. The public constructor gets a two-slot view array from p() using sViewsWithIds,
 * hands slot 1 to the superclass as the player, keeps slot 0 as the root, then calls v() and n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView;

public final class AmbientPlayerBindingImpl extends LiveAmbientPlayerBinding  {

    /**
     * Maps the ambient_player id to slot 1; slot 0, the root, is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        
        sViewsWithIds.put(io.garbebex.valtara.R.id.ambient_player, 1);
    }
    // views
    public final FrameLayout mboundView0;

    public AmbientPlayerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 2, null, sViewsWithIds));
    }
    private AmbientPlayerBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (LiveAmbientPlayerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        v(root);
        // The field initializer has already set mDirtyFlags to all ones once super() returned;
        // this call replaces that with 0x1, so l() reports one pending bind.
        n();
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
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
