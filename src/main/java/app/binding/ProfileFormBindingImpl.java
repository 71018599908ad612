/*
 * Concrete binding for a profile form that binds no data. Its constructor only forwards the
 * component, root view and sixteen views to the superclass. Its flag word records whether n() has
 * been called since the last f(). q() turns down every change notification, so only n() can set
 * the flag. The static table maps nineteen layout ids to indices 1 through 19.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import io.garbebex.profile.ui.edit.views.ProfileEditTextInputView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.home.widgets.toolbar.HomeToolbarView;

public final class ProfileFormBindingImpl extends EditProfileBinding {
    public static final SparseIntArray viewIds;
    /**
     * Holds 0 or 1, and is read and written only under this instance's monitor.
     */
    public long dirtyFlags;
    
    /**
     * Arguments go to the superclass in the same order. With six ProfileEditTextInputView and two
     * GarbebexConstraintLayout parameters, a swap among same-typed views still compiles.
     */
    public ProfileFormBindingImpl(final DataBindingComponent bindingComponent, final View view, final CheckBox checkBox, final LinearLayout linearLayout, final ProfileEditTextInputView profileEditTextInputView, final GarbebexLinearLayout garbebexLinearLayout, final GarbebexConstraintLayout garbebexConstraintLayout, final ProfileEditTextInputView profileEditTextInputView2, final HomeToolbarView homeToolbarView, final FrameLayout frameLayout, final ProfileEditTextInputView profileEditTextInputView3, final ProfileEditTextInputView profileEditTextInputView4, final ProfileEditTextInputView profileEditTextInputView5, final PrimaryGradientButton primaryGradientButton, final GarbebexConstraintLayout garbebexConstraintLayout2, final NestedScrollView nestedScrollView, final ProfileEditTextInputView profileEditTextInputView6, final WidgetImageView widgetImageView) {
        super(bindingComponent, view, checkBox, linearLayout, profileEditTextInputView, garbebexLinearLayout, garbebexConstraintLayout, profileEditTextInputView2, homeToolbarView, frameLayout, profileEditTextInputView3, profileEditTextInputView4, profileEditTextInputView5, primaryGradientButton, garbebexConstraintLayout2, nestedScrollView, profileEditTextInputView6, widgetImageView);
    }
    
    /**
     * Binds nothing; it only clears the flag, so l() returns false afterwards until n() runs
     * again.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets the flag to 1 rather than OR-ing a bit, which is the same here because 1 is the only
     * value this class uses. Then it calls s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.s();
    }
    
    /**
     * Always false, so no observed change sets the flag.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    static {
        // Layout view ids mapped to their binding indices
        viewIds = new SparseIntArray();
        viewIds.put(2131363167, 1);
        viewIds.put(2131363214, 2);
        viewIds.put(2131365315, 3);
        viewIds.put(2131364151, 4);
        viewIds.put(2131364663, 5);
        viewIds.put(2131362830, 6);
        viewIds.put(2131363750, 7);
        viewIds.put(2131363480, 8);
        viewIds.put(2131362186, 9);
        viewIds.put(2131363057, 10);
        viewIds.put(2131365047, 11);
        viewIds.put(2131362183, 12);
        viewIds.put(2131362182, 13);
        viewIds.put(2131362184, 14);
        viewIds.put(2131364018, 15);
        viewIds.put(2131364651, 16);
        viewIds.put(2131364650, 17);
        viewIds.put(2131364223, 18);
        viewIds.put(2131364221, 19);
    }
}
