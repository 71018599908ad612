/*
 * Binds a chat-room layout and sends clicks on its back, send, attach and gift buttons to the
 * inherited mChatView listener. The constructor casts the array returned by ViewDataBinding.p into
 * the superclass's views, builds four numbered ItemClickAdapter instances and calls n(), which
 * sets flag 2. f() consumes the flags and, when flag 2 is set, attaches the adapters to the
 * buttons. onItemClick forwards the button that matches sourceId, and does nothing while mChatView
 * is null.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click3.ItemClickAdapter;
import app.ui.click3.ItemClickListener;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputView;
import io.garbebex.valtara.ui.view.chat.MessagesView;

public final class ChatRoomInputBinding extends LiveRoomChatBinding implements ItemClickListener {
    /**
     * Pending-update bits; f() acts only on bit 2, and the constructor's -1L is replaced by 2 when
     * n() runs.
     */
    public long dirtyFlags;
    public final ItemClickAdapter sendClickListener;
    public final ItemClickAdapter attachClickListener;
    public final ItemClickAdapter backClickListener;
    public final ItemClickAdapter giftClickListener;
    public static final SparseIntArray sViewIds;

    public ChatRoomInputBinding(View root) {
        // The private constructor reads slots 0 through 10, matching the count 11 passed here, so
        // the two must change together.
        this(root, ViewDataBinding.p(root, 11, null, sViewIds));
    }

    private ChatRoomInputBinding(View root,
            Object[] bindings) {
        super((DataBindingComponent) null, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (MessagesView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (ChatInputView) bindings[10], (AppCompatImageView) bindings[4], (NudgeDiamondsOfferView) bindings[7], (ConstraintLayout) bindings[9], (QuickGiftView) bindings[6]);
        this.dirtyFlags = -1L;
        Barrier barrier = (Barrier) bindings[8];
        this.chatRoot.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.sendButton.setTag((Object) null);
        this.attachButton.setTag((Object) null);
        this.giftButton.setTag((Object) null);
        v(root);
        // Pair adapters and buttons by number, not by field name: f() puts number 3 on
        // attachButton and case 3 passes attachButton, number 2 goes on sendButton for case 2, and
        // number 4 goes on giftButton for case 4.
        this.sendClickListener = new ItemClickAdapter(this, 3);
        this.attachClickListener = new ItemClickAdapter(this, 4);
        this.backClickListener = new ItemClickAdapter(this, 1);
        this.giftClickListener = new ItemClickAdapter(this, 2);
        n();
    }

    @Override
    public void f() {
        long dirtyFlags = 0L;
        // Copying and clearing under the lock keeps any flag that another thread raises after this
        // point for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // After construction the flags are 2, so the first pass attaches the listeners and a
        // second pass sees 0 and skips them.
        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.sendButton.setOnClickListener(this.giftClickListener);
            this.attachButton.setOnClickListener(this.sendClickListener);
            this.giftButton.setOnClickListener(this.attachClickListener);
        }
    }

    @Override
    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void n() {
        synchronized (this) {
            // Assigns rather than ORs, so any other pending bits are replaced by 2.
            this.dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean q(int localFieldId, int localFieldId2, Object obj) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
        case 1:
            // Handle back button click event
            View.OnClickListener attachViewHandler1 = this.mChatView;
            // Reading the field once makes the null check and the call use the same reference.
            if (attachViewHandler1 != null) {
                attachViewHandler1.onClick(this.backButton);
            }
            break;
        case 2:
            // Handle send button click event
            View.OnClickListener attachViewHandler2 = this.mChatView;
            if (attachViewHandler2 != null) {
                attachViewHandler2.onClick(this.sendButton);
            }
            break;
        case 3:
            // Handle attachment button click event
            View.OnClickListener attachViewHandler3 = this.mChatView;
            if (attachViewHandler3 != null) {
                attachViewHandler3.onClick(this.attachButton);
            }
            break;
        case 4:
            // Handle gift button click event
            View.OnClickListener attachViewHandler4 = this.mChatView;
            if (attachViewHandler4 != null) {
                attachViewHandler4.onClick(this.giftButton);
            }
            break;
        default:
            break;
        }
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362395, 5);
        sViewIds.put(2131362416, 6);
        sViewIds.put(2131362412, 7);
        sViewIds.put(2131362390, 8);
        sViewIds.put(2131362413, 9);
        sViewIds.put(2131362405, 10);
    }
}
