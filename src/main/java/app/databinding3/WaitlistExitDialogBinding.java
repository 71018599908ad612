/*
 * Abstract binding for a waitlist exit dialog that holds a confirm and a cancel gradient button,
 * an icon, the root layout and a mutable exitDialog variable, with a static inflate for the
 * layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.audio.waitlist.audience.exit.WatilistExitDialog;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class WaitlistExitDialogBinding extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final PrimaryGradientButton confirmButton;
    public final ImageView iconView;
    public final PrimaryGradientButton cancelButton;
    public final GarbebexConstraintLayout rootLayout;
    /**
     * Public and not set in this class; ButtonGroupBinding2 reads it on each click and skips the
     * call while it is null.
     */
    public WatilistExitDialog exitDialog;

    /**
     * The two PrimaryGradientButton parameters are told apart only by position: the first is
     * stored as confirmButton and the second as cancelButton.
     */
    public WaitlistExitDialogBinding(DataBindingComponent component, View root, PrimaryGradientButton primaryGradientButton, ImageView imageView, PrimaryGradientButton primaryGradientButton2, GarbebexConstraintLayout garbebexConstraintLayout) {
        super(0, root, component);
        this.confirmButton = primaryGradientButton;
        this.iconView = imageView;
        this.cancelButton = primaryGradientButton2;
        this.rootLayout = garbebexConstraintLayout;
    }

    public static WaitlistExitDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558551, null, false);
    }
}
