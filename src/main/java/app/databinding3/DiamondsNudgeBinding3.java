/*
 * Abstract holder for a diamonds nudge layout: six final view references set once in the
 * constructor, plus a mutable nudge entity field that starts as null and that no code shown here
 * reads or writes.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge;
import io.garbebex.valtara.ui.view.RoundedImageView;

public abstract class DiamondsNudgeBinding3 extends ViewDataBinding {
    public static final int NONE;
    public RoomDiamondsNudge nudge;
    public final RoundedImageView avatar;
    public final TextView countText;
    public final FrameLayout frame;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public DiamondsNudgeBinding3(DataBindingComponent bindingComponent, View root, ImageView icon, RoundedImageView avatar, FrameLayout frame, TextView titleText, TextView subtitleText, TextView countText) {
        // Passes 0 as the first base-constructor argument and assigns only the views, leaving
        // nudge unset.
        super(0, root, bindingComponent);
        this.icon = icon;
        this.avatar = avatar;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

}
