/*
 * Concrete QuizBinding that passes seven views to its superclass: a circular progress bar, a
 * question text, an options container, a fading-edge option list, a score text, a submit button
 * and a timer text. Apart from those views it owns just mDirtyFlags. n() sets the flags to 0x1 and
 * calls s(), l() reports a nonzero value, and f() drops the flags without writing any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class QuizProgressBinding2 extends QuizBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight view ids map to indexes 1 through 8, one per key, and the array is filled once
        // when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364337, 1);
        sViewsWithIds.put(2131364329, 2);
        sViewsWithIds.put(2131364334, 3);
        sViewsWithIds.put(2131364339, 4);
        sViewsWithIds.put(2131364251, 5);
        sViewsWithIds.put(2131364335, 6);
        sViewsWithIds.put(2131364338, 7);
        sViewsWithIds.put(2131364336, 8);
    }

    public long mDirtyFlags;

    public QuizProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            QuizCircularProgressBar progressBar, TextView questionText, ConstraintLayout optionsContainer,
            FadingEdgeRecyclerView optionsList, TextView scoreText, PrimaryGradientButton submitButton,
            TextView timerText) {
        super(bindingComponent, root, progressBar, questionText, optionsContainer, optionsList, scoreText,
                submitButton, timerText);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // s() runs after the lock is released, and by then the flag is already set.
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for any field id and object.
        return false;
    }

}
