/*
 * Abstract data-binding base for a quiz result layout that only stores six views handed to its
 * constructor: a root layout, title text, list, circular timer progress, score text and count
 * text. It holds no binding logic of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;

public abstract class QuizResultBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView countText;
    public final FadingEdgeRecyclerView quizList;
    public final TextView scoreText;
    public final QuizCircularProgressBar timerProgress;
    public final TextView titleText;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this parameter order.
     */
    public QuizResultBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout2, TextView titleText2, FadingEdgeRecyclerView quizList2, QuizCircularProgressBar timerProgress2, TextView scoreText2, TextView countText2) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout2;
        this.titleText = titleText2;
        this.quizList = quizList2;
        this.timerProgress = timerProgress2;
        this.scoreText = scoreText2;
        this.countText = countText2;
    }
}
