/*
 * Holds final references to an image, a ConstraintLayout container, a FadingEdgeRecyclerView, a
 * gradient action button and a QuizResultWinnersView, all set once in the constructor after the
 * root and binding component go to ViewDataBinding. QuizResultsFullBinding finds these views and
 * passes them in.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultWinnersView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class QuizResultsBinding extends ViewDataBinding {

  /**
   * Because it is set in a static block, NONE is not a compile-time constant, so users read its
   * value 0 at run time.
   */
  public static final int NONE;
  static {
    NONE = 0;
  }

  public QuizResultsBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ConstraintLayout container,
      FadingEdgeRecyclerView recyclerView, PrimaryGradientButton actionButton,
      QuizResultWinnersView winnersView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.winnersView = winnersView;
  }

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final FadingEdgeRecyclerView recyclerView;

  public final PrimaryGradientButton actionButton;

  public final QuizResultWinnersView winnersView;

}
