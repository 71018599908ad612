/*
 * Abstract binding base for a notification list. It holds final references to a ConstraintLayout,
 * an image view, a RecyclerView, a linear progress indicator and a SwipeRefreshLayout, plus two
 * variables. NotificationListItemBinding implements setNotification, reads the notification's live
 * data to drive the progress indicator and an empty-state text, and sends image-view clicks to
 * viewModel.
 */
package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.notifications.ActivityCloseClickListener;
import io.garbebex.app.ui.notification.UserNotificationViewModel;

public abstract class NotificationListBinding extends ViewDataBinding {

    public final ConstraintLayout layout;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final LinearProgressIndicator progressIndicator;
    public final SwipeRefreshLayout swipeRefresh;
    public UserNotificationViewModel notification;
    /**
     * Null until assigned; NotificationListItemBinding drops the click when it is null.
     */
    public ActivityCloseClickListener viewModel;

    public NotificationListBinding(DataBindingComponent localFieldCount, View root, ConstraintLayout layout, AppCompatImageView imageView, RecyclerView recyclerView, LinearProgressIndicator progressIndicator, SwipeRefreshLayout swipeRefresh) {
        super(2, root, localFieldCount);
        this.layout = layout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setNotification(UserNotificationViewModel viewModel);
}
