package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.view.QuizCircularProgressBar;

/**
 * Binding of the quiz master's question screen (quiz_question_qmaster): the round title, the question
 * text, the answers list, the timer and the answer count that opens the summary.
 */
public abstract class QuizQuestionQmasterBinding extends o_2 {
    public final TextView countText;
    public final RecyclerView quizList;
    public final TextView scoreText;
    public final QuizCircularProgressBar timerProgress;
    public final TextView titleText;

    protected QuizQuestionQmasterBinding(Object bindingComponent, View root, int localFieldCount, TextView countText,
            RecyclerView quizList, TextView scoreText, QuizCircularProgressBar timerProgress, TextView titleText) {
        super(localFieldCount, root, bindingComponent);
        this.countText = countText;
        this.quizList = quizList;
        this.scoreText = scoreText;
        this.timerProgress = timerProgress;
        this.titleText = titleText;
    }
}
