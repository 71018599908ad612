/*
 * Abstract binding for the view_live_nudge_diamonds_offer layout. It holds eight view references
 * supplied by the caller and a nullable RoomDiamondsNudge variable. Instances come from inflate,
 * which hands the layout resource to DataBindingUtil, so callers never call the constructor
 * directly.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge;
import io.garbebex.valtara.ui.view.RoundedImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

@SuppressWarnings("all")
public abstract class DiamondsNudgeBinding extends ViewDataBinding {

    public final PrimaryGradientButton actionButton;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final RoundedImageView avatarView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView countText;

    /**
     * The views arrive already resolved from the layout and are stored unchanged in declaration
     * order. None is checked for null.
     */
    public DiamondsNudgeBinding(@NonNull final DataBindingComponent component,
            @NonNull final View root,

            final PrimaryGradientButton actionButton,
            final AppCompatImageView iconView,
            final ImageView imageView,
            final RoundedImageView avatarView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView amountText,
            final TextView countText) {
        // Passes 0 to the base constructor with the given component. No observed local fields are
        // declared here.
        super(0, root, component);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.countText = countText;
    }

    @Nullable
    public RoomDiamondsNudge nudge;

    public static final int DEFAULT_ID = 0;

    /** Inflates view_live_nudge_diamonds_offer, the layout of this binding, into parent. */
    public static DiamondsNudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout parameters and the caller must
        // add the returned root itself. The binding type is inferred from the return type.
        return DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_live_nudge_diamonds_offer, parent, attachToParent);
    }
}
