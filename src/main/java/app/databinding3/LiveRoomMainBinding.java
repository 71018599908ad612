/*
 * Binds a live-room screen whose twenty-six views are typed in LiveRoomFragmentBinding and passed
 * straight through. The layout has no bound expressions or observed sources. The binding only
 * tracks whether a rebind is pending: n() sets bit 1 and calls s(), q() refuses every change
 * notification, f() clears the flags, and l() returns whether any bit remains. Changes to this
 * layout therefore mean editing the superclass's field list, not these methods.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.gifts.quickgifts.QuickGiftView;
import io.garbebex.valtara.ui.nudge.offer.NudgeDiamondsOfferView;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewCompose;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class LiveRoomMainBinding extends LiveRoomFragmentBinding {
    /**
     * Twenty-seven view ids mapped to binding indices 1 through 27.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, by n(); it stays 0 after f().
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(2131363964, 1);
        sViewsWithIds.put(2131363912, 2);
        sViewsWithIds.put(2131363921, 3);
        sViewsWithIds.put(2131363918, 4);
        sViewsWithIds.put(2131363920, 5);
        sViewsWithIds.put(2131363919, 6);
        sViewsWithIds.put(2131363958, 7);
        sViewsWithIds.put(2131363957, 8);
        sViewsWithIds.put(2131363959, 9);
        sViewsWithIds.put(2131363968, 10);
        sViewsWithIds.put(2131363960, 11);
        sViewsWithIds.put(2131365283, 12);
        sViewsWithIds.put(2131363961, 13);
        sViewsWithIds.put(2131363956, 14);
        sViewsWithIds.put(2131363963, 15);
        sViewsWithIds.put(2131363969, 16);
        sViewsWithIds.put(2131363361, 17);
        sViewsWithIds.put(2131363955, 18);
        sViewsWithIds.put(2131363971, 19);
        sViewsWithIds.put(2131363967, 20);
        sViewsWithIds.put(2131363972, 21);
        sViewsWithIds.put(2131363973, 22);
        sViewsWithIds.put(2131363970, 23);
        sViewsWithIds.put(2131362416, 24);
        sViewsWithIds.put(2131362412, 25);
        sViewsWithIds.put(2131362404, 26);
        sViewsWithIds.put(2131362405, 27);
    }

    /**
     * The twenty-six views are forwarded in the same order, so this list must stay aligned with
     * the superclass constructor.
     */
    public LiveRoomMainBinding(DataBindingComponent bindingComponent, View root, ScrollDownView scrollDownView,
            ChatInputViewCompose chatInputView, NudgeDiamondsOfferView nudgeOfferView, QuickGiftView quickGiftView,
            AppCompatTextView textView, ProfileImageView profileImageView, MaterialTextView materialTextView,
            MaterialTextView materialTextView2, ImageView imageView, GarbebexLinearLayout linearLayout,
            RecyclerView recyclerView, ImageView imageView2, ConstraintLayout constraintLayout,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            GiftLayout giftLayout, ConstraintLayout constraintLayout2, AppCompatTextView textView5,
            ConstraintLayout constraintLayout3, GarbebexConstraintLayout garbebexLayout,
            ConstraintLayout constraintLayout4, GarbebexConstraintLayout garbebexLayout2,
            PrimaryGradientButton button, ImageView imageView3, SpinKitView spinKitView) {
        super(bindingComponent, root, scrollDownView, chatInputView, nudgeOfferView, quickGiftView, textView,
                profileImageView, materialTextView, materialTextView2, imageView, linearLayout, recyclerView,
                imageView2, constraintLayout, textView2, textView3, textView4, giftLayout, constraintLayout2,
                textView5, constraintLayout3, garbebexLayout, constraintLayout4, garbebexLayout2, button,
                imageView3, spinKitView);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigned, not ORed, since 1 is the only meaningful bit.
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // With no observed fields, every notification returns false and leaves the flags
        // unchanged.
        return false;
    }

    // This layout has no bound expressions; only the dirty flags are cleared.
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // Same result as the other bindings' check: false when the flags are 0, true
            // otherwise.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
