/*
 * Binding for a layout with primary and secondary TRTCExoPlayerView slots and no data to push. Its
 * flag methods only track whether n() has run. n() sets 0x1 and calls s(), l() reports any pending
 * bit, and f() clears the flags without touching either player view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.player.TRTCExoPlayerView;

public final class PlayerBinding extends PlayerViewsBinding  {

    /**
     * Two view ids mapped to slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds0 = new SparseIntArray();
    static {
        sViewsWithIds0.put(2131364093, 1);
        sViewsWithIds0.put(2131364700, 2);
    }

        
    public long mDirtyFlags;

    public PlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable TRTCExoPlayerView primary,
        @Nullable TRTCExoPlayerView secondary) {
        super(bindingComponent, root, primary, secondary );
    }

    @Override
    public boolean q(int localFieldId, int fieldId, @Nullable Object obj) {
        return false;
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

    @Override
    public void f() {
        // Nothing is read from the flags before they are cleared, so neither player view is
        // changed here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
