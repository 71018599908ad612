/*
 * Holds the views of a room card: four images, four texts and an action button in a custom
 * constraint layout. It also holds one Boolean variable, exposed as isCreator but stored in
 * mEnabledFlag. The setter writes the field before calling the rebind hook, so views that read it
 * see the new value.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractRoomCardBinding extends ViewDataBinding {
    public static final int NONE;

    /**
     * A nullable Boolean, so it has three states: null until set, then TRUE or FALSE. getIsCreator
     * returns whichever state was last stored.
     */
    public Boolean mEnabledFlag;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final GarbebexConstraintLayout cardLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PrimaryGradientButton actionButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView badgeText;

    static {
        NONE = 0;
    }

    /**
     * The four ImageViews and four TextViews are matched by position, so passing them in a
     * different order compiles but binds the wrong views.
     */
    public AbstractRoomCardBinding(
        DataBindingComponent _bindingComponent,
        View _root,
        ImageView imageOne,
        ImageView imageTwo,
        ImageView imageThree,
        ImageView imageFour,
        GarbebexConstraintLayout cardLayout,
        TextView titleText,
        PrimaryGradientButton actionButton,
        TextView subtitleText,
        TextView footerText,
        TextView badgeText
    ) {
        // Zero local fields: isCreator is pushed through its setter rather than observed.
        super(_bindingComponent, _root, 0);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.badgeText = badgeText;
    }

    public Boolean getIsCreator() {
        // Returns the stored value unchanged, so callers must handle null before setIsCreator has
        // run.
        return mEnabledFlag;
    }

    /** The layout's isCreator variable (kept in mEnabledFlag); rebinds the views that read it. */
    public void setIsCreator(Boolean isCreator) {
        this.mEnabledFlag = isCreator;
        n();
    }
}
