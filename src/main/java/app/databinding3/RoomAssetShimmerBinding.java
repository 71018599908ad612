/*
 * Declares the abstract binding for a room asset row wrapped in a shimmer layout. It stores the
 * seven views given to its constructor and declares a RoomAsset variable for subclasses to bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public abstract class RoomAssetShimmerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set in a static block and fixed at zero for every instance.
     */
    public static final int LOCAL_FIELD_COUNT;
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    // views
    public final ConstraintLayout contentLayout;
    public final TextView durationText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView thumbnailView;
    public final TextView titleText;
    // variables
    public RoomAsset mAsset;

    public RoomAssetShimmerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ShimmerFrameLayout shimmerLayout
        , ImageView thumbnailView
        , ImageView iconView
        , ConstraintLayout contentLayout
        , TextView titleText
        , TextView subtitleText
        , TextView durationText
        ) {
        // Views are assigned after the superclass constructor and are final, so each binding keeps
        // the same views for its lifetime. mAsset gets no value here and stays null until
        // assigned.
        super(0, _root, _bindingComponent);
        this.shimmerLayout = shimmerLayout;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
