/*
 * Abstract binding that holds a frame layout, a relative container, an image view and a
 * GarbebexLottieView named progress. Each is assigned once from the constructor, and the class
 * declares no model variable and no binding logic.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import io.common.ui.views.lottie.GarbebexLottieView;

public abstract class LottieOverlayBinding extends androidx.databinding.ViewDataBinding {

  public final FrameLayout frameLayout;
  public final RelativeLayout containerLayout;
  public final ImageView imageView;
  /**
   * Typed as the custom Lottie view, so callers reach its own methods without a cast.
   */
  public final GarbebexLottieView progress;
  public LottieOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      FrameLayout frameLayout, RelativeLayout containerLayout, ImageView imageView,
      GarbebexLottieView progress) {
    super(0, root, bindingComponent);
    this.frameLayout = frameLayout;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.progress = progress;
  }
}
