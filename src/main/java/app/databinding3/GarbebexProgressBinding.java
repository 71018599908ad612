/*
 * Holds final references to eleven views of a progress layout: a constraint Group, a close button,
 * a circular ProgressBar, a cover image, an EffectView, four text views, a GarbebexProgressView
 * and the GarbebexConstraintLayout at its base. The constructor passes the root and binding
 * component to ViewDataBinding and then only stores the views. It sets no listener or value, so
 * any updates belong to subclasses or callers.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.garbebex.valtara.ui.view.effects.EffectView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class GarbebexProgressBinding extends ViewDataBinding {

  /**
   * Because it is assigned in a static block rather than in its declaration, NONE is not a
   * compile-time constant, so other classes read its value 0 at run time instead of copying it in.
   */
  public static final int NONE;
  static {
    NONE = 0;
  }

  public GarbebexProgressBinding(DataBindingComponent _bindingComponent, View _root,
      Group contentGroup, PrimaryGradientButton buttonClose, ProgressBar circularProgress,
      ImageView coverImage, GarbebexConstraintLayout progressRoot, EffectView effectView,
      TextView titleText, TextView descriptionText, TextView timeLeftText, TextView timeText,
      GarbebexProgressView progressView) {
    super(0, _root, _bindingComponent);
    this.contentGroup = contentGroup;
    this.buttonClose = buttonClose;
    this.circularProgress = circularProgress;
    this.coverImage = coverImage;
    this.progressRoot = progressRoot;
    this.effectView = effectView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeLeftText = timeLeftText;
    this.timeText = timeText;
    this.progressView = progressView;
  }

  public final Group contentGroup;

  public final PrimaryGradientButton buttonClose;

  public final ProgressBar circularProgress;

  public final ImageView coverImage;

  public final GarbebexConstraintLayout progressRoot;

  public final EffectView effectView;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView timeLeftText;

  public final TextView timeText;

  public final GarbebexProgressView progressView;

}
