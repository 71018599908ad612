/*
 * Abstract binding that stores a root ConstraintLayout, a GarbebexConstraintLayout background, six
 * further ConstraintLayouts, an overlay view and a RoomShareDialog field. Each view field is final
 * and set once by the constructor. The RoomShareDialog field is not set here, so it starts null.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.background.GarbebexConstraintLayout;

import app.bridge2.RoomShareDialog;

public abstract class RoomControlsBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final GarbebexConstraintLayout backgroundLayout;

    public final ConstraintLayout firstLayout;

    public final ConstraintLayout secondLayout;

    public final ConstraintLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    public final ConstraintLayout fifthLayout;

    public final ConstraintLayout sixthLayout;

    public final View overlayView;

    /**
     * Not final and not assigned in the constructor, so it reads null until a caller sets it, and
     * it can be replaced at any time.
     */
    public RoomShareDialog viewModel;

    /**
     * Six ConstraintLayout parameters follow one another, so any reordering compiles and stores
     * the wrong layout in each field. The GarbebexConstraintLayout must stay second.
     */
    public RoomControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               ConstraintLayout rootLayout, GarbebexConstraintLayout backgroundLayout, ConstraintLayout firstLayout,
                               ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout,
                               ConstraintLayout fifthLayout, ConstraintLayout sixthLayout, View overlayView) {
        // The superclass receives 0 as its first argument, then the root and the binding
        // component, before any field here is assigned.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.backgroundLayout = backgroundLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.overlayView = overlayView;
    }

}
