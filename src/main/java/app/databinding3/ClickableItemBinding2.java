/*
 * Binds a layout whose root is a RelativeLayout and whose second view is an image button, and
 * sends that button's clicks to the listener held in viewModel. The constructor sets dirtyFlags to
 * 2 through n(). f() later takes and clears the flags and, when bit 2 is set, installs
 * clickCallback on the button, which is how clicks reach onItemClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;

public final class ClickableItemBinding2 extends ImageButtonBinding implements ItemClickListener {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131364055, 2);
        viewIdToIndex.put(2131364059, 3);
        viewIdToIndex.put(2131364060, 4);
        viewIdToIndex.put(2131364066, 5);
        viewIdToIndex.put(2131364070, 6);
        viewIdToIndex.put(2131364057, 7);
    }

    /**
     * Starts at -1 so every bit is set until n() in the constructor replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public final ItemClickAdapter clickCallback;


    public ClickableItemBinding2(View root_) {
        // Passes 8 and viewIdToIndex to p; the constructor below reads slot 0 as the root
        // RelativeLayout and slot 1 as the image button, while the map fills slots 2 to 7.
        this(root_, p(root_, 8, null, viewIdToIndex));
    }

    private ClickableItemBinding2(View root_, Object[] bindings) {
        super(null, root_, (AppCompatImageView) bindings[1]);
        ((RelativeLayout)bindings[0]).setTag(null);
        imageButton.setTag(null);
        v(root_);
        // Created before n() so that it is non-null whenever f() reads it.
        this.clickCallback = new ItemClickAdapter(this, 1);
        n();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }


    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.imageButton.setOnClickListener(this.clickCallback);
        }
    }

    // Forwards clicks on the image button to the bound listener.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        View.OnClickListener viewModel = this.viewModel;
        if (viewModel != null) {
            // Passes imageButton rather than callbackArg_0, so the listener always receives the
            // button itself; a null viewModel drops the click.
            viewModel.onClick(this.imageButton);
        }
    }
}
