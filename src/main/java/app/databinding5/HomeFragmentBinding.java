/*
 * Concrete binding whose slot array holds a FrameLayout, an avatar ImageView, a ConstraintLayout
 * container and an included EmptyResultState. The include is handled alongside this binding: n()
 * resets it, l() counts its pending work, f() always calls its g(), and u() passes it the
 * lifecycle owner. This binding's own dirtyFlags use bit 4 for the full refresh from n() and bit 1
 * for a change reported through q with local field 0.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import app.databinding3.ProfileBubbleBinding;
import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import view.EmptyResultState;

public final class HomeFragmentBinding extends ProfileBubbleBinding implements ItemClickCallback {

    /**
     * Sized 12, the same slot count bindViews passes to p. The static block calls d with index 0,
     * the name view_no_internet and slot 2, the slot the constructor casts to EmptyResultState.
     */
    public static final p_2 includeBindings = new p_2(12);

    /**
     * Nine keys map to slots 3 through 11; only slot 11 is kept, as the FrameLayout.
     */
    public static final SparseIntArray idToIndex;

    static {
        includeBindings.d( 0, new String[] {"view_no_internet"}, new int[] {2}, new int[] {2131559141});
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362963, 3);
        idToIndex.put(2131362964, 4);
        idToIndex.put(2131362965, 5);
        idToIndex.put(2131362960, 6);
        idToIndex.put(2131362884, 7);
        idToIndex.put(2131362958, 8);
        idToIndex.put(2131362957, 9);
        idToIndex.put(2131362962, 10);
        idToIndex.put(2131362940, 11);
    }

    private static Object[] bindViews(View root) {
        return p(root, 12, includeBindings, idToIndex);
    }

    public final PositionClickListener refreshClickListener;
    /**
     * The -1 start value is replaced by 4 when the constructor calls n().
     */
    public long dirtyFlags = -1;

    public HomeFragmentBinding(View root){
        this(root, bindViews(root));
    }

    private HomeFragmentBinding(View root, Object[] os){
        super(null, root, (FrameLayout) os[11], (ImageView) os[1], (ConstraintLayout) os[0], (EmptyResultState) os[2]);
        this.avatar.setTag(null);
        ((ConstraintLayout) this.container).setTag(null);
        // If slot 2 held no EmptyResultState, the cast yields null and the assignment is skipped;
        // otherwise the include's field j is set to this binding.
        EmptyResultState appEmptyContent = (EmptyResultState) this.extra;
        if(appEmptyContent != null){
            appEmptyContent.j = this;
        }
        v(root);
        refreshClickListener = new PositionClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemClick(int position, View view) {
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 4 is set only by n(), so the avatar listener and the TRUE error status are applied
        // on a full refresh, not when only bit 1 is set.
        if ((dirty & 4) != 0) {
            this.avatar.setOnClickListener(refreshClickListener);
            EmptyResultState contentInclude = (EmptyResultState) extra;
            contentInclude.setErrorStatus(Boolean.TRUE);
        }
        // Called on every pass, whatever bits were dirty.
        EmptyResultState contentInclude = (EmptyResultState) this.extra;
        contentInclude.g();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. The binding counts as pending when either it or the
        // include has work.
        if (((EmptyResultState) this.extra).l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        EmptyResultState contentInclude = (EmptyResultState) extra;
        // The include is reset before s() runs for this binding.
        contentInclude.n();
        super.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return switch (localFieldId) {
            case 0 -> onContentIncludeChanged((EmptyResultState) obj, fieldId);
            default -> false;
        };
    }

    private boolean onContentIncludeChanged(EmptyResultState includeLayout, int fieldId) {
        // Only field id 0 marks bit 1 and returns true; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        ((EmptyResultState) this.extra).u(lifecycleOwner);
    }

}
