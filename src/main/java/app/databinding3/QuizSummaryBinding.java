/*
 * Holds the views of a quiz summary layout: an answer button, the root layout, title and score
 * texts and a question summary view, with no bound variables.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.view.QuizQuestionSummaryView;

public abstract class QuizSummaryBinding extends androidx.databinding.ViewDataBinding {

  @SuppressWarnings({"unchecked", "deprecation"})
   public QuizSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
     MaterialButton answerButton, ConstraintLayout rootLayout, TextView titleText,
     TextView scoreText, QuizQuestionSummaryView summaryView) {
          // Passes 0 to the superclass like the other variable-free bindings here; unlike them,
          // this class declares no visibilityIndex constant.
          super(0, root, bindingComponent);
        this.answerButton = answerButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.scoreText = scoreText;
        this.summaryView = summaryView;
  }

  /**
   * All five fields are nullable and final, set once from the constructor arguments.
   */
  @Nullable
  public final MaterialButton answerButton;
  @Nullable
  public final ConstraintLayout rootLayout;
  @Nullable
  public final TextView titleText;
  @Nullable
  public final TextView scoreText;
  @Nullable
  public final QuizQuestionSummaryView summaryView;
}
