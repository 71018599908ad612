/*
 * Holds the views of a room asset row: a title, a subtitle, a divider and a thumbnail in a
 * constraint layout. The asset field holds the bound value for subclasses to read when they
 * rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;
import io.garbebex.valtara.ui.view.effects.ThumbView;

public abstract class RoomAssetBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final View divider;
    public final ThumbView thumbView;
    /**
     * The only non-final field; the constructor leaves it null, so readers must handle null until
     * it is assigned.
     */
    public RoomAsset asset;
    public final ConstraintLayout rootLayout;

    public RoomAssetBinding(final DataBindingComponent _bindingComponent, final View _root, final TextView titleView,
            final TextView subtitleView, final View divider, final ThumbView thumbView,
            final ConstraintLayout rootLayout) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.thumbView = thumbView;
        this.rootLayout = rootLayout;
    }
}
