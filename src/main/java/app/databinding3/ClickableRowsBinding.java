/*
 * Binds a room controls layout whose six row layouts all forward clicks to the superclass's
 * viewModel listener. The constructor fills superclass fields from a 24-slot view array. It then
 * builds six ItemClickAdapter objects, each with this binding as its ItemClickListener and a
 * number from 1 to 6. f() attaches those adapters to the rows when bit 2 is set, which n() sets.
 * No data is observed, so q() always returns false.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Wires six row layouts, sixthLayout to thirdLayout, to one shared clickHandler through numbered
 * ItemClickAdapter instances.
 */
public final class ClickableRowsBinding extends RoomControlsBinding implements ItemClickListener {

    /**
     * Names slots 7 to 23; the six rows come from slots 1 to 6, which this map does not list.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All ones until the constructor's n() leaves only bit 2, the one f() checks.
     */
    public long mDirtyFlags = -1L;

    /**
     * One adapter per row, kept so f() can attach them; each adapter's number decides which row
     * onItemClick reports.
     */
    public final ItemClickAdapter clickListener5;

    public final ItemClickAdapter clickListener3;

    public final ItemClickAdapter clickListener1;

    public final ItemClickAdapter clickListener6;

    public final ItemClickAdapter clickListener4;

    public final ItemClickAdapter clickListener2;

    static {
        viewIdMap.put(R.id.settings, 7);
        viewIdMap.put(R.id.shareIcon, 8);
        viewIdMap.put(R.id.shareText, 9);
        viewIdMap.put(R.id.camera, 10);
        viewIdMap.put(R.id.chat, 11);
        viewIdMap.put(R.id.chatIcon, 12);
        viewIdMap.put(R.id.microphone, 13);
        viewIdMap.put(R.id.micIcon, 14);
        viewIdMap.put(R.id.micText, 15);
        viewIdMap.put(R.id.background, 16);
        viewIdMap.put(R.id.subscription, 17);
        viewIdMap.put(R.id.subscribed, 18);
        viewIdMap.put(R.id.followerCount, 19);
        viewIdMap.put(R.id.raiseHand, 20);
        viewIdMap.put(R.id.handIcon, 21);
        viewIdMap.put(R.id.handText, 22);
        viewIdMap.put(R.id.invite, 23);
    }

    public ClickableRowsBinding(View root) {
        // 24 slots, no include table (null), and viewIdMap.
        this(root, androidx.databinding.ViewDataBinding.p(root, 24, null, viewIdMap));
    }

    private ClickableRowsBinding(View root, Object[] components) {
        // Each index must hold the cast type or construction throws ClassCastException; slot 10
        // and slot 7 fill the first and last superclass view arguments.
        super(null, root, (ConstraintLayout) components[10],
            (GarbebexConstraintLayout) components[0],
            (ConstraintLayout) components[3],
            (ConstraintLayout) components[2],
            (ConstraintLayout) components[6],
            (ConstraintLayout) components[5],
            (ConstraintLayout) components[4],
            (ConstraintLayout) components[1],
            (View) components[7]);
        this.backgroundLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.sixthLayout.setTag(null);
        v(root);
        // Each adapter carries the number that onItemClick switches on. 5 maps to fourthLayout, and
        // so on.
        clickListener5 = new ItemClickAdapter(this, 5);
        clickListener3 = new ItemClickAdapter(this, 3);
        clickListener1 = new ItemClickAdapter(this, 1);
        clickListener6 = new ItemClickAdapter(this, 6);
        clickListener4 = new ItemClickAdapter(this, 4);
        clickListener2 = new ItemClickAdapter(this, 2);
        // Sets bit 2 so the first f() attaches all six adapters.
        n();
    }

    /**
     * Switches on the adapter number, not a list position: 1 reports sixthLayout, 2 secondLayout,
     * 3 firstLayout, 4 fifthLayout, 5 fourthLayout and 6 thirdLayout. Any other number does
     * nothing.
     */
    @Override
    public final void onItemClick(int position, View clickedView) {
        switch (position) {
            case 1: {
                // viewModel is read at click time, so a listener set after binding is used, and a
                // null one makes the click do nothing.
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(sixthLayout);
                }
                break;
            }
            case 2: {
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(secondLayout);
                }
                break;
            }
            case 3: {
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(firstLayout);
                }
                break;
            }
            case 4: {
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(fifthLayout);
                }
                break;
            }
            case 5: {
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(fourthLayout);
                }
                break;
            }
            case 6: {
                View.OnClickListener listener = viewModel;
                if (listener != null) {
                    listener.onClick(thirdLayout);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only bit 2 matters. Each row gets the adapter whose number onItemClick maps back to that
     * same row: for example, firstLayout gets clickListener3, and case 3 passes firstLayout.
     */
    @Override
    public final void f() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((mDirtyFlags & (2)) != 0) {
            this.firstLayout.setOnClickListener(this.clickListener3);
            this.secondLayout.setOnClickListener(this.clickListener2);
            this.thirdLayout.setOnClickListener(this.clickListener6);
            this.fourthLayout.setOnClickListener(this.clickListener5);
            this.fifthLayout.setOnClickListener(this.clickListener4);
            this.sixthLayout.setOnClickListener(this.clickListener1);
        }
    }

    /**
     * True while any bit is pending; there is no nested binding to ask.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any bits with 2 rather than adding to them, then calls s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        s();
    }

    /**
     * No observed fields, so every change notice is declined.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
