package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the battle result sheet: the result image, its title, subtitle and diamonds texts.
 */
public abstract class BattleResultDialogBinding extends ViewDataBinding {
    public final View background;
    public final TextView diamondsText;
    public final ImageView resultImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View topDivider;

    public BattleResultDialogBinding(DataBindingComponent bindingComponent, View root, View background, TextView diamondsText, ImageView resultImage, TextView subtitleText, TextView titleText, View topDivider) {
        super(0, root, bindingComponent);
        this.background = background;
        this.diamondsText = diamondsText;
        this.resultImage = resultImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }
}
