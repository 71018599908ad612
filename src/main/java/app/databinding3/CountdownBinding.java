/*
 * Abstract holder that keeps direct references to the views of a countdown layout: a frame, an
 * inner constraint layout, a gradient countdown timer, a Lottie animation and an image. It
 * declares no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.common.ui.views.progress.GradientCountdownTimerView;

public abstract class CountdownBinding extends ViewDataBinding {
    public static final int NONE;
    public final LottieAnimationView animation;
    public final GradientCountdownTimerView countdown;
    public final FrameLayout frame;
    public final ImageView image;
    public final ConstraintLayout root;

    static {
        NONE = 0;
    }

    public CountdownBinding(DataBindingComponent bindingComponent, View root, FrameLayout frame, ConstraintLayout countdownParent, GradientCountdownTimerView countdown, LottieAnimationView animation, ImageView image) {
        super(0, root, bindingComponent);
        this.frame = frame;
        // The field named root receives countdownParent, a ConstraintLayout, rather than the root
        // view that goes to the base constructor, so code that reads root gets this constraint
        // layout and not the view passed to super.
        this.root = countdownParent;
        this.countdown = countdown;
        this.animation = animation;
        this.image = image;
    }

}
