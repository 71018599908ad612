/*
 * Holds the views of a quiz screen for direct access: a circular progress bar, question, timer and
 * score texts, a container, a fading-edge options list and a submit button. The constructor only
 * stores each view and passes 0 as the superclass's first argument. It sets no text and no
 * listeners, leaving that to other code.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class QuizBinding extends androidx.databinding.ViewDataBinding {

    public final QuizCircularProgressBar progressBar;

    public final TextView questionView;

    public final ConstraintLayout containerLayout;

    public final FadingEdgeRecyclerView optionsList;

    public final TextView timerView;

    public final PrimaryGradientButton submitButton;

    public final TextView scoreView;

    public QuizBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                          View _root, QuizCircularProgressBar progressBar, TextView questionView,
                          ConstraintLayout containerLayout, FadingEdgeRecyclerView optionsList, TextView timerView, PrimaryGradientButton submitButton, TextView scoreView) {
        super(0, _root, _bindingComponent);
        this.progressBar = progressBar;
        this.questionView = questionView;
        this.containerLayout = containerLayout;
        this.optionsList = optionsList;
        this.timerView = timerView;
        this.submitButton = submitButton;
        this.scoreView = scoreView;
    }
}
