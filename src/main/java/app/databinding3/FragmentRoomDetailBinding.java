/*
 * Binds the room detail screen by reading the layout's views once from an array (slots 0 to 7).
 * Five of them go to ScrollListBinding and the root FrameLayout is kept here. One dirty bit marks
 * a pending rebind: n() sets it and f() clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;

public final class FragmentRoomDetailBinding extends ScrollListBinding {
    /**
     * Maps each view id to its slot. Slot 0 is the root, which the constructor reads as
     * bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run after the super call, so this -1 is replaced by 0x1 when the
     * constructor calls n().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.emoji_animation, 2);
        sViewsWithIds.put(R.id.message_list, 3);
        sViewsWithIds.put(R.id.scroll_down_view, 4);
        sViewsWithIds.put(R.id.chat_emoji, 5);
        sViewsWithIds.put(R.id.message_input, 6);
        sViewsWithIds.put(R.id.chat_send, 7);
    }

    public final FrameLayout mboundView0; // store reference to root
    public FragmentRoomDetailBinding(View root) {
        this(root, mapBindings(root));
    }
    // The layout's views are looked up once and shared by the super call and the setup below.
    private FragmentRoomDetailBinding(View root, Object[] bindings) {
        // Slots follow sViewsWithIds: bindings[7] is the R.id.chat_send view and bindings[2] is
        // the R.id.emoji_animation one.
        super(null, root, (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[2], (AppCompatEditText) bindings[6],
                (FadingEdgeRecyclerView) bindings[3], (ScrollDownView) bindings[4]);

        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);

        v(root);
        n();
    }
    private static Object[] mapBindings(View root) {
        return ViewDataBinding.p(root, 8, null, sViewsWithIds);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Always false, so after f() runs, l() stays false until n() runs again.
        return false;
    }

}
