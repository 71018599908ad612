/*
 * Abstract holder for three text views and a TopBramevikItem viewModel field that stays null until
 * assigned. The constructor passes 0 to the superclass and stores the views.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bramevik.TopBramevikItem;

public abstract class ThreeTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView countText;
    public final TextView subtitleText;
    public final TextView titleText;
    public TopBramevikItem viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come as title, subtitle and count, unlike the field order.
     */
    public ThreeTextBinding(DataBindingComponent component, View view, TextView titleText, TextView subtitleText, TextView countText) {
        super(0, view, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
