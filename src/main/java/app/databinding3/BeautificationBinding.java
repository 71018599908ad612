/*
 * Holds typed references to the views of a beautification screen so code working with the fragment
 * can reach them directly. The constructor receives every view already resolved, passes a zero and
 * the root to the base class, and stores each view in a final field. The fragment field is not set
 * here and starts out null.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.garbebex.valtara.ui.beautification.RoomBeautificationFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BeautificationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final GarbebexConstraintLayout backgroundLayout;
    @NonNull
    public final PrimaryGradientButton primaryButton;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final PrimaryGradientButton secondaryButton;
    @NonNull
    public final View divider;
    @NonNull
    public final PrimaryGradientButton actionButton;
    @NonNull
    public final View roomEffectHeaderBeauty;
    @NonNull
    public final ViewPager2 roomEffectPager;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Nothing in this class reads or assigns it, so it stays null until outside code fills it in.
     */
    public RoomBeautificationFragment fragment;

    public BeautificationBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root
            , AppCompatImageView imageView, GarbebexConstraintLayout backgroundLayout
            , PrimaryGradientButton primaryButton, ConstraintLayout constraintLayout
            , PrimaryGradientButton secondaryButton, View divider, PrimaryGradientButton actionButton
            , ViewPager2 pager, View separatorView) {
        super(0, root, dataBindingComponent);
        this.imageView = imageView;
        this.backgroundLayout = backgroundLayout;
        this.primaryButton = primaryButton;
        this.constraintLayout = constraintLayout;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.actionButton = actionButton;
        // The pager and separator parameters are stored under the room-effect field names. The
        // last constructor argument ends up in roomEffectHeaderBeauty, so callers must pass views
        // in parameter order, not field order.
        this.roomEffectPager = pager;
        this.roomEffectHeaderBeauty = separatorView;
    }

}
