/*
 * Concrete NotificationListBinding that shows or hides the progress indicator and an empty-state
 * text from two Boolean live data values in the notification view model, and forwards image clicks
 * to viewModel. setNotification and q() set bits in dirtyFlags; f() takes and clears them and
 * recomputes only the views whose masks match. The two live data objects are passed to w under ids
 * 0 and 1, the ids that q() switches on.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.ui.click.ItemClickCallback;
import app.ui.click.PositionClickListener;
import io.garbebex.app.ui.notification.UserNotificationViewModel;
import io.common.ui.views.background.GarbebexConstraintLayout;

public final class NotificationListItemBinding extends NotificationListBinding implements ItemClickCallback {

    public static final SparseIntArray idToIndex;

    public final AppCompatTextView textView;
    public final PositionClickListener clickListener;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131362584, 4);
        idToIndex.put(2131365057, 5);
        idToIndex.put(2131364982, 6);
        idToIndex.put(2131363809, 7);
    }

    private static Object[] bindViews(View root) {
        return p(root, 8, null, idToIndex);
    }

    /**
     * Bit 1 means the progress live data changed, 2 the empty live data changed, 8 the
     * notification was replaced, and 16 is the full refresh from n(). The -1 start value is
     * replaced by 16 when the constructor calls n().
     */
    public long dirtyFlags = -1;

    public NotificationListItemBinding(View root) {
        this(root, bindViews(root));
    }

    private NotificationListItemBinding(View root, Object[] os) {
        // Slots 4, 1, 7, 2 and 6 become the layout, image view, recycler, progress indicator and
        // swipe refresh. Slot 3 is kept as textView, and slot 0 only has its tag cleared.
        super(null, root, (ConstraintLayout) os[4], (AppCompatImageView) os[1], (RecyclerView) os[7], (LinearProgressIndicator) os[2], (SwipeRefreshLayout) os[6]);
        this.imageView.setTag(null);
        ((GarbebexConstraintLayout) os[0]).setTag(null);
        textView = (AppCompatTextView) os[3];
        this.textView.setTag(null);
        this.progressIndicator.setTag(null);
        v(root);
        clickListener = new PositionClickListener(this, 1);
        n();
    }

    /**
     * Handles local field 0, the progress live data passed to w in f(). It marks bit 1, which f()
     * reads through mask 25.
     */
    public final boolean onUnreadChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Every position reports imageView, since clickListener is the only PositionClickListener.
        View.OnClickListener listener = viewModel;
        if (listener != null) {
            listener.onClick(imageView);
        }
    }

    @Override
    public final void f() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        UserNotificationViewModel notification = this.notification;

        int loaderVisibility = 0, emptyVisibility = 0;
        // 27 = 1 + 2 + 8 + 16 covers every bit this binding sets, so a pass with none of them does
        // nothing.
        if((27 & dirty) != 0){
            // 25 = 1 + 8 + 16: the progress section reruns on a progress change, a new
            // notification or a full refresh, but not on an empty-state change (bit 2).
            if((dirty & 25) != 0){
                // With a null notification the live data is null, so w receives null and t is
                // called with null.
                K_2 emptyState = notification != null ? notification.getProgressLiveData() : null;
                w(0, emptyState);
                boolean shown = t(emptyState != null ? (Boolean) emptyState.d() : null);
                if ((dirty & 25) != 0) {
                    if (shown) {
                        dirty |= 64;
                    } else {
                        dirty |= 32;
                    }
                }
                // 8 is View.GONE and the default 0 is View.VISIBLE, so a false live value hides
                // the progress indicator.
                if(!shown){
                    loaderVisibility = 8;
                }
            }

            // 26 = 2 + 8 + 16: this section ignores bit 1, so a progress change alone leaves the
            // empty text unchanged.
            if((dirty & 26) != 0){
                K_2 emptyState = notification != null ? notification.isEmptyLiveData : null;
                w(1, emptyState);
                boolean shown = t(emptyState != null ? (Boolean) emptyState.d() : null);
                if ((dirty & 26) != 0) {
                    if (shown) {
                        dirty |= 256;
                    } else {
                        dirty |= 128;
                    }
                }
                if(!shown){
                    emptyVisibility = 8;
                }
            }

            // Bit 16 is set only by n(), so the listener is attached on a full refresh.
            if ((dirty & 16) != 0) {
                this.imageView.setOnClickListener(clickListener);
            }

            // Example: after setNotification, dirty is 8. Both 8 & 26 and 8 & 25 are non-zero, so
            // both views are updated, while 8 & 16 is zero and the listener is left alone.
            if ((dirty & 26) != 0) {
                textView.setVisibility(emptyVisibility);
            }

            if ((dirty & 25) != 0) {
                this.progressIndicator.setVisibility(loaderVisibility);
            }
        }

    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        return switch (localFieldId) {
            case 0 -> onUnreadChanged(fieldId);
            // Local field 1, the empty-state live data, marks bit 2, which only mask 26 includes.
            case 1 -> {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    yield true;
                }
                yield false;
            }
            default -> false;
        };
    }

    @Override
    public final void setNotification(UserNotificationViewModel notification) {
        this.notification = notification;
        synchronized (this) {
            // Bit 8 falls in both masks 25 and 26, so both live data values are read again.
            dirtyFlags |= 8;
        }
        d(102);
        super.s();
    }

}
