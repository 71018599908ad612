/*
 * Binds a quiz summary layout made of a MaterialButton, a ConstraintLayout, two TextViews and a
 * QuizQuestionSummaryView, with no bound values. n() sets a single dirty bit and calls s(), f()
 * clears it without touching any view, l() reports it, and q() refuses every field change. The
 * static table gives six keys the slots 1 to 6.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.ui.view.QuizQuestionSummaryView;

public final class QuizSummaryBinding2 extends QuizSummaryBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    /**
     * The arguments go to QuizSummaryBinding unchanged and in the same order. Note that the
     * parameter named imageView is a TextView.
     */
    public QuizSummaryBinding2(DataBindingComponent _bindingComponent, View _root, MaterialButton button, ConstraintLayout authorLayout, TextView description, TextView imageView, QuizQuestionSummaryView optionView) {
        super(_bindingComponent, _root, button, authorLayout, description, imageView, optionView);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L; 
        }
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364281, 1);
        sViewsWithIds.put(2131364260, 2);
        sViewsWithIds.put(2131364261, 3);
        sViewsWithIds.put(2131364283, 4);
        sViewsWithIds.put(2131364272, 5);
        sViewsWithIds.put(2131364258, 6);
    }
}
