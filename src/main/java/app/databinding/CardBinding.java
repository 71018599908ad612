/*
 * Abstract binding that keeps a GarbebexConstraintLayout in its rootLayout field. It passes 0, the
 * root view and the DataBindingComponent to the superclass, in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class CardBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;

    
    public final GarbebexConstraintLayout rootLayout;

    public CardBinding(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout rootLayout, AppCompatImageView composeView, TextView recyclerView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
