/*
 * Holds three views of a layout as final fields set once by the constructor: a
 * GarbebexConstraintLayout and two AppCompatImageView. It also has a mutable listener field typed
 * as RoomRatingSuccessFragment.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class RatingSuccessBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout contentLayout;
    public final AppCompatImageView starOne;
    public final AppCompatImageView roomRatingSuccessBack;
    /**
     * The constructor doesn't set this field, so it is null until assigned.
     */
    public RoomRatingSuccessFragment listener;

    /**
     * starOne and roomRatingSuccessBack share a type, so swapping them still compiles.
     */
    public RatingSuccessBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView starOne, AppCompatImageView roomRatingSuccessBack, GarbebexConstraintLayout contentLayout) {
        super(0, root, bindingComponent);
        this.starOne = starOne;
        this.roomRatingSuccessBack = roomRatingSuccessBack;
        this.contentLayout = contentLayout;
    }
}
