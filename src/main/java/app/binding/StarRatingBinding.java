/*
 * Base holder for a row with a star rating, an icon and four text views. Each view is kept in a
 * public final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.rating.StarRatingView;

public abstract class StarRatingBinding extends ViewDataBinding {

    public static final int defaultIndex = 0x00;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView countView;
    public final AppCompatTextView dateView;
    public final StarRatingView ratingView;

    /**
     * Arguments come in the order rating, name, price, message, icon, date, and message is stored
     * as countView. All four text views share one type, so a call with them in the wrong order
     * still compiles but fills the wrong fields.
     */
    public StarRatingBinding(final DataBindingComponent component, final View root, final StarRatingView ratingView, final AppCompatTextView name, final AppCompatTextView price, final AppCompatTextView message, final AppCompatImageView icon, final AppCompatTextView date) {
        super(0, root, component);
        this.ratingView = ratingView;
        this.nameView = name;
        this.priceView = price;
        this.countView = message;
        this.iconView = icon;
        this.dateView = date;
    }
}
