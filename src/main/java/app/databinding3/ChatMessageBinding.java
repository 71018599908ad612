/*
 * Binds a chat message row that embeds one included binding, includedProfile, and hands it the
 * Header held in mViewModel. Each step is mirrored onto that nested binding: l() reports pending
 * work in either, n() invalidates both, u() gives both the lifecycle owner, and f() ends with its
 * g(). q() raises bit 1, n() sets bit 4, and f() resends the view model only when bit 2 or bit 4
 * is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ChatMessageBinding extends AbstractProgressBinding {
    
    public static final p_2 sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    public ChatMessageBinding(DataBindingComponent _bindingComponent, View _root, Group bottomTextLayout, Group topTextLayout, PrimaryGradientButton topTextView, ProgressBar textView, ImageView progressBar, GarbebexConstraintLayout bottomTextView, GarbebexConstraintLayout giftButton, TextView imageView, TextView progressGarbebexProgress, TextView giftAnimationVideo, ChatBubbleBinding topTextLayout2, TextView view, GarbebexProgressView bottomIconImage) {
        super(_bindingComponent, _root, bottomTextLayout, topTextLayout, topTextView, textView, progressBar, bottomTextView, giftButton, imageView, progressGarbebexProgress, giftAnimationVideo, topTextLayout2, view, bottomIconImage);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedProfile.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assignment rather than OR drops any pending bit 1 and leaves only bit 4, which f()
            // takes as a reason to pass the view model down again.
            this.mDirtyFlags = 4L; 
        }
        this.includedProfile.n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            // Any other local field, or any field id other than 0, is reported as unhandled and
            // leaves the flags untouched.
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        this.includedProfile.u(lifecycleOwner);
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised while binding runs are kept for
            // the next pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Header viewModel = this.mViewModel;
        // 0x6 covers bits 2 and 4. Right after n(), flags is 4 and 4 & 6 = 4, so the view model is
        // sent down even when it is null.
        if ((flags & 0x6) != 0) {
            this.includedProfile.bindViewModel(viewModel);
        }
        this.includedProfile.g();
    }
    
    static {
        // d() pairs the include name with index 1, the number 2 and one layout number.
        // sViewsWithIds then fills slots 3 to 13, and 14 is one more than the highest slot.
        sIncludes = new p_2(14);
        sIncludes.d(1, new String[] {"item_audio_text_message"}, new int[] {2}, new int[] {2131558813});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364080, 3);
        sViewsWithIds.put(2131364077, 4);
        sViewsWithIds.put(2131364221, 5);
        sViewsWithIds.put(2131364084, 6);
        sViewsWithIds.put(2131364088, 7);
        sViewsWithIds.put(2131364086, 8);
        sViewsWithIds.put(2131364085, 9);
        sViewsWithIds.put(2131363471, 10);
        sViewsWithIds.put(2131364026, 11);
        sViewsWithIds.put(2131364078, 12);
        sViewsWithIds.put(2131364079, 13);
    }
}
