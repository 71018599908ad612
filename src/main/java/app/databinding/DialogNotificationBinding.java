package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the notification dialog (dialog_notification): its message line, which a long click
 * copies to the clipboard.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
    public final TextView subtitleText;

    protected DialogNotificationBinding(Object bindingComponent, View root, int localFieldCount, TextView subtitleText) {
        super(localFieldCount, root, bindingComponent);
        this.subtitleText = subtitleText;
    }
}
