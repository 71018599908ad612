/*
 * Binds a room controls menu whose seven gradient buttons all report clicks to one room menu
 * listener. The constructor casts the view slots into the superclass fields, clears tags on eight
 * views, creates one click adapter per button id and then calls n(), which marks bit 0x2 dirty.
 * When f() runs with that bit set, each button gets its adapter. A click arrives in onItemClick,
 * which maps the id back to its button and hands that button to mRoomMenu.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.calls.controls.ControlsMenuView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ControlsMenuBinding extends LiveRoomControlsBinding2 implements ItemClickListener {

    /**
     * Static table of layout view ids paired with the numbers 8 to 15. It is filled once for all
     * instances and passed to p along with the count 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365099, 8);
        sViewsWithIds.put(2131364527, 9);
        sViewsWithIds.put(2131364530, 10);
        sViewsWithIds.put(2131362138, 11);
        sViewsWithIds.put(2131364529, 12);
        sViewsWithIds.put(2131364525, 13);
        sViewsWithIds.put(2131364534, 14);
        sViewsWithIds.put(2131364535, 15);
    }
    // listeners
    public final ItemClickAdapter mCallback5;
    /**
     * Each adapter is built with this binding and a fixed id from 1 to 7. The same ids are the
     * cases in onItemClick, so an adapter's id decides which button is forwarded.
     */
    public final ItemClickAdapter mCallback6;
    public final ItemClickAdapter mCallback2;
    public final ItemClickAdapter mCallback7;
    public final ItemClickAdapter mCallback3;
    public final ItemClickAdapter mCallback1;
    public final ItemClickAdapter mCallback4;

    public ControlsMenuBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.p(root, 16, null, sViewsWithIds));
    }
    private ControlsMenuBinding(View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException. The argument order must follow the superclass constructor's
        // parameters.
        super(null, root
            , (PrimaryGradientButton) bindings[5]
            , (LinearLayoutCompat) bindings[13]
            , (GarbebexConstraintLayout) bindings[0]
            , (ControlsMenuView) bindings[9]
            , (MaterialTextView) bindings[10]
            , (PrimaryGradientButton) bindings[6]
            , (PrimaryGradientButton) bindings[4]
            , (PrimaryGradientButton) bindings[2]
            , (ConstraintLayout) bindings[14]
            , (MaterialTextView) bindings[15]
            , (PrimaryGradientButton) bindings[7]
            , (PrimaryGradientButton) bindings[3]
            , (PrimaryGradientButton) bindings[1]
            , (View) bindings[8]
            );
        this.sendButton.setTag(null);
        this.backgroundLayout.setTag(null);
        this.micButton.setTag(null);
        this.cameraButton.setTag(null);
        this.shareButton.setTag(null);
        this.endButton.setTag(null);
        this.muteButton.setTag(null);
        this.flipButton.setTag(null);
        v(root);
        // listeners
        mCallback5 = new ItemClickAdapter(this, 5);
        mCallback6 = new ItemClickAdapter(this, 6);
        mCallback2 = new ItemClickAdapter(this, 2);
        mCallback7 = new ItemClickAdapter(this, 7);
        mCallback3 = new ItemClickAdapter(this, 3);
        mCallback1 = new ItemClickAdapter(this, 1);
        mCallback4 = new ItemClickAdapter(this, 4);
        // n() runs last, so the adapters already exist when the first pass attaches them.
        n();
    }

    /**
     * Reports whether any dirty bit is set, reading under the same lock that n() and f() use.
     */
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole flag word with bit 0x2, the only bit f() tests, so the next pass
     * reattaches every listener; s() follows outside the lock.
     */
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        s();
    }

    /**
     * No observable fields are tracked, so every change notification is declined.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
    /**
     * Copies and clears the flags in one locked step, so a bit set while views are updated is kept
     * for the next pass.
     */
    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The ids are flip 1, share 2, mute 3, camera 4, send 5, mic 6 and end 7; they must stay
        // in step with onItemClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback5);
            this.micButton.setOnClickListener(mCallback6);
            this.cameraButton.setOnClickListener(mCallback4);
            this.shareButton.setOnClickListener(mCallback2);
            this.endButton.setOnClickListener(mCallback7);
            this.muteButton.setOnClickListener(mCallback3);
            this.flipButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each case reads mRoomMenu once and skips the call when it is null. It passes the button
        // that owns the id, not callbackArg_0; for example, id 7 calls the listener with
        // endButton. Unknown ids are ignored.
        switch(sourceId) {
            case 5: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(sendButton);
                }
                break;
            }
            case 6: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(micButton);
                }
                break;
            }
            case 2: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(shareButton);
                }
                break;
            }
            case 7: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(endButton);
                }
                break;
            }
            case 3: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(muteButton);
                }
                break;
            }
            case 1: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(flipButton);
                }
                break;
            }
            case 4: {
                View.OnClickListener roomMenu = this.mRoomMenu;
                if (roomMenu != null) {
                    roomMenu.onClick(cameraButton);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
