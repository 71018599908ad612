/*
 * Binds a chat-history layout made of the ContentListBinding views plus two included bindings: a
 * ShimmerLoadingBinding2 at index 3 and a TwoPanelBinding at index 4. Its own dirty bits are 1 for
 * a shimmer change, 2 for a header change and 4 for a full rebind set by n(). n(), u(), f() and
 * l() each handle this binding's state and then forward to both includes, so the included layouts
 * share the parent's rebind requests, lifecycle owner and pending-change check. There are no bound
 * expressions of its own, so f() only clears flags before calling g() on the includes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexLinearLayout;

public final class ChatHistoryBinding extends ContentListBinding {
    /**
     * Sized 15, the same view count the public constructor passes along with it.
     */
    public static final p_2 sIncludes = new p_2(15);
    /**
     * Maps ten view ids to binding indices 5 through 14; indices 0 to 4 are filled by the includes
     * and the other tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final FrameLayout loadingContainer;

    static {
        // Slot 1 holds the shimmer layout at index 3 and slot 2 the call-actions layout at index
        // 4. The constructor casts those indices to ShimmerLoadingBinding2 and TwoPanelBinding.
        sIncludes.d(1, new String[]{"view_paid_dm_message_history_shimmer"}, new int[]{3}, new int[]{2131559143});
        sIncludes.d(2, new String[]{"view_astro_call_actions"}, new int[]{4}, new int[]{2131559097});
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131363964, 5);
        sViewsWithIds.put(2131363416, 6);
        sViewsWithIds.put(2131363912, 7);
        sViewsWithIds.put(2131363921, 8);
        sViewsWithIds.put(2131363918, 9);
        sViewsWithIds.put(2131363919, 10);
        sViewsWithIds.put(2131363965, 11);
        sViewsWithIds.put(2131363956, 12);
        sViewsWithIds.put(2131363955, 13);
        sViewsWithIds.put(2131362225, 14);
    }

    /**
     * Passes no binding component; the 15-entry array it builds is indexed directly by the private
     * constructor.
     */
    public ChatHistoryBinding(View root) {
        this((DataBindingComponent) null, root, ViewDataBinding.p(root, 15, sIncludes, sViewsWithIds));
    }

    private ChatHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index from 0 to 14 is cast to its view type here, except index 1, which is read
        // after super() returns and stored in loadingContainer.
        super(bindingComponent, root, (FrameLayout) bindings[14], (FrameLayout) bindings[2], (TwoPanelBinding) bindings[4], (AppCompatImageView) bindings[6], (ProfileImageView) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[10], (ImageView) bindings[8], (GarbebexLinearLayout) bindings[0], (RecyclerView) bindings[13], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[11], (ShimmerLoadingBinding2) bindings[3]);
        // The all-bits-set value is replaced by 4 when n() runs at the end of this constructor.
        this.mDirtyFlags = -1;
        this.bottomLayout.setTag((Object) null);
        // Both included bindings are null-checked before this binding is stored into their j
        // field.
        ViewDataBinding header = this.headerView;
        if (header != null) {
            header.j = this;
        }
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        this.loadingContainer = frameLayout;
        frameLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        ViewDataBinding loading = this.loadingState;
        if (loading != null) {
            loading.j = this;
        }
        // n() must come last because it calls into loadingState and headerView, which are only
        // usable once the super constructor has set them.
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigned rather than ORed: a full rebind replaces any partial bits with the single
            // rebind bit 4.
            this.mDirtyFlags = 4;
        }
        this.loadingState.n();
        this.headerView.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the shimmer include and local field 1 is the header include; any other
        // id is ignored and returns false.
        if (localFieldId == 0) {
            ShimmerLoadingBinding2 loadingBinding = (ShimmerLoadingBinding2) object;
            return onChangeLoadingState(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        TwoPanelBinding headerBinding = (TwoPanelBinding) object;
        // Only fieldId 0 from the header marks it dirty (bit 2); other field ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLoadingState(int fieldId) {
        // Same rule as the header case: only fieldId 0 counts, and it sets bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.loadingState.u(lifecycleOwner);
        this.headerView.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Cleared before the includes are handled; a change reported after this line sets
            // fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        this.loadingState.g();
        this.headerView.g();
    }

    @Override
    public final boolean l() {
        // Checks this binding's own flags under the lock first; the includes are asked only when
        // those flags are zero, and the first true answer is returned.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingState.l()) {
            return true;
        }
        if (this.headerView.l()) {
            return true;
        }
        return false;
    }
}
