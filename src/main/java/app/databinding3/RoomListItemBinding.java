/*
 * Holds seven views of a room list item as final references that the constructor sets once. There
 * are no dirty flags and no binding logic here, so subclasses decide what gets bound.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class RoomListItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout container;
    public final RecyclerView listView;
    public final TextView subtitleText;
    public final TextView countText;
    public final PrimaryGradientButton actionButton;
    public final TextView footerText;

    public RoomListItemBinding(
            androidx.databinding.DataBindingComponent _bindingComponent,
            View _root,
            TextView titleText,
            ConstraintLayout container,
            RecyclerView listView,
            TextView subtitleText,
            TextView countText,
            PrimaryGradientButton actionButton,
            TextView footerText
    ) {
        // Zero observed local fields, so this base registers no LiveData or observable; the views
        // are stored exactly as passed, with no null checks.
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }
}
