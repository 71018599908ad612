/*
 * Binds a call-controls bar of five image buttons to a ControlsMenuView. Each button gets an
 * ItemClickAdapter carrying a number, and onItemClick turns that number back into the matching
 * view and passes it to controlsMenu.onClick. The constructor takes six views from a slot array,
 * clears their tags and calls n, which sets mDirtyFlags to 0x2. f then takes and clears the flags
 * and, while that bit is set, attaches the five adapters as click listeners. controlsMenu is read
 * at click time, so it can be assigned after binding; clicks before that do nothing.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.view.calls.controls.ControlsMenuView;

public final class CallControlsBinding2 extends ViewDataBinding implements ItemClickListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Not final, and nothing in this class assigns it; onItemClick reads it on each click and
     * skips the call while it is null.
     */
    public ControlsMenuView controlsMenu;
    public final AppCompatImageView controlsComponentMic;
    public final AppCompatImageView controlsComponentCamera;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView controlsComponentFlip;
    public final AppCompatImageView micIcon;
    public final AppCompatImageView controlsComponentMirror;
    /**
     * Pending-work bits, where 0x2 means the click listeners still need attaching. The constructor
     * sets it to -1 (all bits), and n then replaces that with 0x2.
     */
    public long mDirtyFlags;
    public final ItemClickAdapter mboundClickCamera;
    public final ItemClickAdapter mboundClickMic;
    public final ItemClickAdapter mboundClickFlip;
    public final ItemClickAdapter mboundClickShare;
    public final ItemClickAdapter mboundClickChat;

    public CallControlsBinding2(View root) {
        this(root, ViewDataBinding.p(root, 6, null, null));
    }

    private CallControlsBinding2(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 0 is the root layout and slots 1 to 5 are the buttons. Each button's slot number is
        // reused below as its adapter number, so for each number k, onItemClick forwards the view
        // taken from bindings[k].
        AppCompatImageView mic = (AppCompatImageView) bindings[5];
        AppCompatImageView camera = (AppCompatImageView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        AppCompatImageView flip = (AppCompatImageView) bindings[2];
        AppCompatImageView chat = (AppCompatImageView) bindings[1];
        AppCompatImageView share = (AppCompatImageView) bindings[3];
        controlsComponentMic = mic;
        controlsComponentCamera = camera;
        rootLayout = layout;
        controlsComponentFlip = flip;
        // micIcon holds slot 1 and controlsComponentMirror holds slot 3; the locals chat and share
        // match the names of the adapters created for those slots.
        micIcon = chat;
        controlsComponentMirror = share;
        mDirtyFlags = -1L;
        controlsComponentMic.setTag(null);
        controlsComponentCamera.setTag(null);
        rootLayout.setTag(null);
        controlsComponentFlip.setTag(null);
        micIcon.setTag(null);
        controlsComponentMirror.setTag(null);
        v(root);

        // The second argument of each adapter must stay in step with a case label in onItemClick;
        // a number with no case falls through the switch and nothing happens.
        mboundClickCamera = new ItemClickAdapter(this, 4);
        mboundClickMic = new ItemClickAdapter(this, 5);
        mboundClickFlip = new ItemClickAdapter(this, 2);
        mboundClickShare = new ItemClickAdapter(this, 3);
        mboundClickChat = new ItemClickAdapter(this, 1);
        // n sets 0x2, the only bit f tests, so the first f attaches all five listeners.
        n();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The case labels are the numbers given to the ItemClickAdapter instances in the
        // constructor. The view forwarded is the bound field, not the view parameter; for example,
        // case 4 always passes controlsComponentCamera.
        switch(position) {
            case 4: {
                // Copied to a local so that the null check and the call see the same reference,
                // even if the field is reassigned between them.
                final ControlsMenuView vmClick = controlsMenu;
                if (vmClick != null) {
                    vmClick.onClick(controlsComponentCamera);
                }
                break;
            }
            case 5: {
                final ControlsMenuView vmClick = controlsMenu;
                if (vmClick != null) {
                    vmClick.onClick(controlsComponentMic);
                }
                break;
            }
            case 2: {
                final ControlsMenuView vmClick = controlsMenu;
                if (vmClick != null) {
                    vmClick.onClick(controlsComponentFlip);
                }
                break;
            }
            case 3: {
                final ControlsMenuView vmClick = controlsMenu;
                if (vmClick != null) {
                    vmClick.onClick(controlsComponentMirror);
                }
                break;
            }
            case 1: {
                final ControlsMenuView vmClick = controlsMenu;
                if (vmClick != null) {
                    vmClick.onClick(micIcon);
                }
                break;
            }
        }
    }

    @Override
    public final boolean l() {
        // Reads under the same lock that n and f use to write the flags, so it sees either the
        // state before a change or the state after it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int viewModelIndex,
        int fieldId,
        Object viewModel) {
        // Always returns false here, so no field change ever sets a dirty bit in this binding.
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns instead of OR-ing, so any earlier bits are replaced by 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. If n runs just after this step,
            // its 0x2 stays set for the next f instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 controls the listener wiring; when f runs with the flags at 0, it changes
        // nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.controlsComponentMic.setOnClickListener(mboundClickMic);
            this.controlsComponentCamera.setOnClickListener(mboundClickCamera);
            this.controlsComponentFlip.setOnClickListener(mboundClickFlip);
            this.micIcon.setOnClickListener(mboundClickChat);
            this.controlsComponentMirror.setOnClickListener(mboundClickShare);
        }
    }

    /** Inflates layout_controls_menu_component, the room menu's toggle bar. */
    public static CallControlsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558944, parent, attachToParent);
    }
}
