/*
 * Holds four views of a layout with a LottieAnimationView as final fields, each set once from the
 * constructor's arguments. The constructor first passes root and bindingComponent to
 * ViewDataBinding with 0 as the first argument.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.common.ui.views.image.WidgetImageView;

public abstract class LottieOverlayBinding3 extends ViewDataBinding {
    public static final int ANIMATION_ID_UNUSED = 0;
    public final ImageView carRacerSelfMarker;
    public final LottieAnimationView animationView;
    public final WidgetImageView carRacer;
    public final TextView carDiamond;

    /**
     * Parameter order differs from field order: animationView, carDiamond, carRacer, then
     * carRacerSelfMarker. LottieCardBinding passes them through in this same order.
     */
    public LottieOverlayBinding3(DataBindingComponent bindingComponent, View root, LottieAnimationView animationView, TextView carDiamond, WidgetImageView carRacer, ImageView carRacerSelfMarker) {
        super(0, root, bindingComponent);
        this.animationView = animationView;
        this.carDiamond = carDiamond;
        this.carRacer = carRacer;
        this.carRacerSelfMarker = carRacerSelfMarker;
    }
}
