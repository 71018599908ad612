/*
 * Binds a bottom bar whose six clickable views all report to the one View.OnClickListener held in
 * the inherited bottomBar field. The constructor reads its views from the bindings array and
 * builds one numbered ItemClickAdapter per view. It ends with n(), which sets bit 2, and the next
 * f() pass then attaches each adapter to its view. onItemClick maps the number back to that same
 * view and hands the view to bottomBar, so one listener can tell the icons apart. No observable
 * values are bound, so q() never marks anything dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView;

public final class GameLastMessageBinding extends GameBottomBarBinding implements ItemClickListener {
    /**
     * Built once at class load and passed to ViewDataBinding.p with a slot count of 11. Its values
     * 8, 9 and 10 are the indices the private constructor reads as the two text views and the
     * GameLastMessageView.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    public final ItemClickAdapter backIconClickListener;
    public final ItemClickAdapter menuIconClickListener;
    public final ItemClickAdapter sendIconClickListener;
    public final ItemClickAdapter emojiIconClickListener;
    public final ItemClickAdapter giftIconClickListener;
    public final ItemClickAdapter pinIconClickListener;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362413, 7);
        sViewIds.put(2131363663, 8);
        sViewIds.put(2131365390, 9);
        sViewIds.put(2131363479, 10);
    }

    public GameLastMessageBinding(@NonNull View root) {
        this(root, ViewDataBinding.p(root, 11, null, sViewIds));
    }

    private GameLastMessageBinding(View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 6 are image views. The order of these
        // casts must match the superclass constructor's parameters.
        super((DataBindingComponent) null, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (GameLastMessageView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[9]);
        this.dirtyFlags = -1;
        this.chatMessageCam.setTag((Object) null);
        this.chatMessageChat.setTag((Object) null);
        this.chatMessageGiftCenter.setTag((Object) null);
        this.chatMessageMute.setTag((Object) null);
        this.giftIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.waitList.setTag((Object) null);
        v(root);
        // Each number is the onItemClick case that passes on the view this adapter is later
        // attached to. For example, 2 is set on chatMessageCam in f(), and case 2 hands
        // chatMessageCam to bottomBar.
        this.menuIconClickListener = new ItemClickAdapter(this, 1);
        this.backIconClickListener = new ItemClickAdapter(this, 2);
        this.emojiIconClickListener = new ItemClickAdapter(this, 6);
        this.sendIconClickListener = new ItemClickAdapter(this, 4);
        this.pinIconClickListener = new ItemClickAdapter(this, 5);
        this.giftIconClickListener = new ItemClickAdapter(this, 3);
        // Runs after the adapters exist, because the bit 2 it sets is what makes f() install them.
        n();
    }

    @Override
    public final void onItemClick(int i, View v) {
        // bottomBar is read at click time, so a listener assigned after binding is still used.
        // When it is null the click is dropped, and unknown numbers fall to default and do
        // nothing.
        switch (i) {
            case 1:
                View.OnClickListener onClickListener = this.bottomBar;
                if (onClickListener != null) {
                    onClickListener.onClick(this.chatMessageChat);
                    return;
                }
                return;
            case 2:
                View.OnClickListener onClickListener2 = this.bottomBar;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(this.chatMessageCam);
                    return;
                }
                return;
            case 3:
                View.OnClickListener onClickListener3 = this.bottomBar;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(this.giftIcon);
                    return;
                }
                return;
            case 4:
                View.OnClickListener onClickListener4 = this.bottomBar;
                if (onClickListener4 != null) {
                    onClickListener4.onClick(this.chatMessageGiftCenter);
                    return;
                }
                return;
            case 5:
                View.OnClickListener onClickListener5 = this.bottomBar;
                if (onClickListener5 != null) {
                    onClickListener5.onClick(this.waitList);
                    return;
                }
                return;
            case 6:
                View.OnClickListener onClickListener6 = this.bottomBar;
                if (onClickListener6 != null) {
                    onClickListener6.onClick(this.chatMessageMute);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void f() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so an n() arriving during the pass is
            // kept for the next one.
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // In this class only n() sets bit 2, so listeners are attached once per full invalidation
        // rather than on every pass.
        if ((dirtyFlagsLocal & 2) != 0) {
            this.chatMessageCam.setOnClickListener(this.backIconClickListener);
            this.chatMessageChat.setOnClickListener(this.menuIconClickListener);
            this.chatMessageGiftCenter.setOnClickListener(this.sendIconClickListener);
            this.chatMessageMute.setOnClickListener(this.emojiIconClickListener);
            this.giftIcon.setOnClickListener(this.giftIconClickListener);
            this.waitList.setOnClickListener(this.pinIconClickListener);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // With nothing observed, no field change ever asks for a rebind.
        return false;
    }
}
