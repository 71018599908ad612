/*
 * Toolbar binding that routes taps on the more icon to the inherited popup click listener. The
 * constructor casts three of five collected views into the base binding, clears two tags, creates
 * clickHandler with this as its listener and calls n, which sets the flags to 2. f then attaches
 * clickHandler to moreIcon whenever that flag value is present.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class ToolbarBinding extends MoreToolbarBinding implements ItemClickListener {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131364553, 2);
        idToIndex.put(2131362026, 3);
        idToIndex.put(2131364555, 4);
    }

    public long dirtyFlags = -1L;
    public final ItemClickAdapter clickHandler;

    public ToolbarBinding(View root) {
        this(root, ViewDataBinding.p(root, 5, null, idToIndex));
    }

    // Receives the views mapped from the layout before handing them to the base binding.
    private ToolbarBinding(View root, Object[] os) {
        super(null, root, (AppCompatImageView) os[3], (AppCompatImageView) os[1], (GarbebexConstraintLayout) os[0]);
        moreIcon.setTag(null);
        toolbarLayout.setTag(null);
        v(root);
        // Built before n runs, so it is already set when n marks the listener flag dirty; the 1 is
        // passed to ItemClickAdapter unchanged.
        clickHandler = new ItemClickAdapter(this, 1);
        n();
    }

    @Override
    public void onItemClick(int index, View view) {
        View.OnClickListener callbackInterface = popup;
        if (callbackInterface != null) {
            callbackInterface.onClick(moreIcon);
        }
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.moreIcon.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void n() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
