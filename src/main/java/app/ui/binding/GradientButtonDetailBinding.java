/*
 * Binds the detail variant of the gradient button layout on top of GradientButtonBinding's four
 * views. A static map gives four body and option-section ids the indexes 1 to 4. dirtyFlags, read
 * and written under the instance lock, is set to 1 by n() before it calls s(), tested by l() and
 * cleared by f(). q() never reports a change.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;

public final class GradientButtonDetailBinding extends GradientButtonBinding {

    /**
     * Indexes run from 1 to 4. An id missing from this SparseIntArray reads back as 0.
     */
    public static final SparseIntArray VIEW_INDEXES;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.layout_body, 1);
        VIEW_INDEXES.put(R.id.layout_option_section, 2);
        VIEW_INDEXES.put(R.id.layout_first_option, 3);
        VIEW_INDEXES.put(R.id.divider_horizontal, 4);
    }

    public long dirtyFlags;

    @Override
    public final void n() {
        synchronized (this) {
            // Set inside the lock so that l() on another thread sees either 0 or 1, never a
            // partial update.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object _binding) {
        // The result does not depend on the arguments, so field notifications never mark this
        // binding dirty.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Views reach the base class by position: textTitle becomes titleText and textContent becomes
     * subtitleText.
     */
    public GradientButtonDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, WidgetImageView iconView, MaterialTextView textTitle, MaterialTextView textContent, PrimaryGradientButton actionButton) {
        super(bindingComponent, root, iconView, textTitle, textContent, actionButton);
    }

}
