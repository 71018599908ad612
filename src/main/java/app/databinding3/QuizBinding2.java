/*
 * Passes six quiz-option views through to QuizOptionBinding and keeps only a dirty flag. Binding
 * sets no view; it only clears the pending state.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.QuizCircularProgressBar;
import io.garbebex.valtara.ui.view.RoundedImageView;

public final class QuizBinding2 extends QuizOptionBinding {

    /**
     * Built once at class load with eight entries.
     */
    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 because no constructor here invalidates, so hasPendingBindings stays false until
     * invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364346, 1);
        sparseIntArray.put(2131364352, 2);
        sparseIntArray.put(2131364354, 3);
        sparseIntArray.put(2131364351, 4);
        sparseIntArray.put(2131364348, 5);
        sparseIntArray.put(2131364353, 6);
        sparseIntArray.put(2131361820, 7);
        sparseIntArray.put(2131364350, 8);
    }

    public QuizBinding2(DataBindingComponent bindingcomponent, View view, RoundedImageView roundImageView1, ConstraintLayout imageConstraint, QuizCircularProgressBar quizCircularProgressBar, View view_progress, AppCompatTextView tvTitle, AppCompatTextView tvSubTitle) {
        super(bindingcomponent, view, roundImageView1, imageConstraint, quizCircularProgressBar, view_progress, tvTitle, tvSubTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll leaves 1, so hasPendingBindings returns true, and the next
            // executeBindings resets the flag to 0 without touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Because the reset takes the lock, an invalidation made after it stays pending.
            this.dirtyFlags = 0;
        }
    }

}
