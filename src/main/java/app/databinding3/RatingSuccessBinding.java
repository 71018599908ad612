package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class RatingSuccessBinding extends o_2 {
    public final GarbebexConstraintLayout contentLayout;
    public final AppCompatImageView starOne;
    public final AppCompatImageView starTwo;
    /**
     * Not final and not set here, so it is null until assigned after construction.
     */
    public RoomRatingSuccessFragment fragment;

    /**
     * starOne and starTwo share a type, so swapping them still compiles.
     */
    public RatingSuccessBinding(e_2 bindingComponent, View root, AppCompatImageView starOne, AppCompatImageView starTwo, GarbebexConstraintLayout contentLayout) {
        super(0, root, bindingComponent);
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.contentLayout = contentLayout;
    }
}
