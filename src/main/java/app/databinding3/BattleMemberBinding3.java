/*
 * Abstract binding that keeps the views of one battle member row, a content view, a
 * ProfileImageView, a gradient action button and a name TextView, as final fields set once by the
 * constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.battle.BattleMember;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BattleMemberBinding3 extends ViewDataBinding {
    public static final int noId = 0;

    public final View contentView;

    public final ProfileImageView avatar;

    public final PrimaryGradientButton actionButton;

    /**
     * Not final and not set by the constructor, so it stays null until something outside assigns
     * it.
     */
    public BattleMember battleMember;

    public final TextView nameText;

    public BattleMemberBinding3(DataBindingComponent bindingComponent, View root, View contentView2, ProfileImageView avatar2, PrimaryGradientButton actionButton2, TextView nameText2) {
        super(0, root, bindingComponent);
        this.contentView = contentView2;
        this.avatar = avatar2;
        this.actionButton = actionButton2;
        this.nameText = nameText2;
    }
}
