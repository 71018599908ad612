package searchbinding;

import io.garbebex.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * The binding of fragment_search_place: the sheet's root, its handle and the container that the
 * place search is shown in. No bound variables; q never reports a change.
 */
public final class FragmentSearchPlaceBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root; the handle and the container are found by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_place_handle, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public final GarbebexConstraintLayout rootLayout;
    public final FrameLayout container;
    public final View handleView;
    public long dirtyFlags;

    public FragmentSearchPlaceBinding(DataBindingComponent component, View root, GarbebexConstraintLayout rootLayout, FrameLayout container, View handleView) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.container = container;
        this.handleView = handleView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
