/*
 * Concrete binding for a live call screen whose single bound input is the inherited isMuted flag,
 * which it turns into the visibility of five views. The public constructor collects 23 views from
 * root with ViewDataBinding.p and idToIndex. The private constructor casts them into the base
 * binding's fields, clears six tags and then calls n, which sets the flags to 2 and calls s. f
 * copies and clears the flags under the lock and applies visibility outside it, while q ignores
 * field changes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.component.live.engine.RtcCloudVideoView;
import io.garbebex.valtara.ui.view.VolumeIndicatorView;
import io.garbebex.valtara.ui.view.calls.chat.ChatView;
import io.garbebex.valtara.ui.view.calls.controls.ControlsView;
import io.garbebex.valtara.ui.view.calls.creator.CreatorView;
import io.garbebex.valtara.ui.view.calls.gift.GiftLayout;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexRelativeLayout;

public final class LiveCallBinding2 extends LiveCallBinding {
    /**
     * Maps view ids to their slots in the 23-entry array collected by the public constructor;
     * slots 0 to 5 do not appear in this map.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131363844, 6);
        idToIndex.put(2131363842, 7);
        idToIndex.put(2131363841, 8);
        idToIndex.put(2131365381, 9);
        idToIndex.put(2131365382, 10);
        idToIndex.put(2131365383, 11);
        idToIndex.put(2131365384, 12);
        idToIndex.put(2131362195, 13);
        idToIndex.put(2131363846, 14);
        idToIndex.put(2131363845, 15);
        idToIndex.put(2131363851, 16);
        idToIndex.put(2131363847, 17);
        idToIndex.put(2131363849, 18);
        idToIndex.put(2131363855, 19);
        idToIndex.put(2131363854, 20);
        idToIndex.put(2131363564, 21);
        idToIndex.put(2131364227, 22);
    }

    /**
     * Starts with every bit set, but the constructor's n call overwrites it with 2 once the views
     * are assigned.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public LiveCallBinding2(View root) {
        this(root, ViewDataBinding.p(root, 23, null, idToIndex));
    }

    // Receives the views mapped from the layout before handing them to the base binding.
    private LiveCallBinding2(View root, Object[] os) {
        super(null, root, (ImageView) os[13], (FrameLayout) os[21], (RtcCloudVideoView) os[8], (FrameLayout) os[7],
                (ChatView) os[5], (ConstraintLayout) os[6], (ControlsView) os[15], (CreatorView) os[14],
                (ImageView) os[17], (ConstraintLayout) os[3], (AppCompatTextView) os[18], (AppCompatTextView) os[2],
                (AppCompatTextView) os[16], (GiftLayout) os[4], (ConstraintLayout) os[1], (RtcCloudVideoView) os[20],
                (GarbebexConstraintLayout) os[19], (View) os[9], (GarbebexRelativeLayout) os[10],
                (VolumeIndicatorView) os[11], (AppCompatImageView) os[12]);
        // os[0] is not one of the base constructor's arguments, so it is kept only in this class
        // as rootFrame.
        rootFrame = (FrameLayout) os[0];
        rootFrame.setTag(null);
        oneToOneChatContainer.setTag(null);
        bottomLayout.setTag(null);
        oneToOneFreeSec.setTag(null);
        giftLayout.setTag(null);
        oneToOneHeader.setTag(null);
        v(root);
        n();
    }

    @Override
    public void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean isMuted = this.isMuted;
        int bottomLayoutVisibility = 0;

        // Bits 0 and 1 both gate the visibility update; while the flags are still 2 from n, 2 & 3
        // = 2 and the visibility is applied.
        long bitmask = dirtyFlags & 3L;
        if (bitmask != 0L) {
            boolean muted = ViewDataBinding.t(isMuted);
            if (bitmask != 0L) {
                dirtyFlags |= muted ? 8L : 4L;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a muted call hides the five views
            // while keeping their space in the layout, and an unmuted call shows them.
            if (muted) bottomLayoutVisibility = 4;
        }
        if ((dirtyFlags & 3L) != 0L) {

            this.oneToOneChatContainer.setVisibility(bottomLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.oneToOneFreeSec.setVisibility(bottomLayoutVisibility);
            this.giftLayout.setVisibility(bottomLayoutVisibility);
            this.oneToOneHeader.setVisibility(bottomLayoutVisibility);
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
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public boolean q(int index, int fieldId, Object data) {
        return false;
    }
}
