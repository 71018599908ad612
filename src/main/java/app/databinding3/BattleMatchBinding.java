/*
 * Abstract base for a match row that exposes a join button, an avatar and three plain views as
 * final fields, plus a mutable BattleMatchViewModel reference that subclasses bind.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.battle.match.BattleMatchViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BattleMatchBinding extends ViewDataBinding {

    /**
     * Public and not final, so callers can replace it at any time; nothing in this class reacts to
     * the change.
     */
    public BattleMatchViewModel match;

    public final PrimaryGradientButton joinButton;

    public final ProfileImageView avatar;

    public final View badgeView;

    public final View indicatorView;

    public final View dividerView;

    public BattleMatchBinding(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton joinButton,
                                 ProfileImageView avatar, View badgeView, View indicatorView, View dividerView) {
        // Passes 1 as the local field count, where the other fixed-count bases in this package
        // pass 0.
        super(1, _root, _bindingComponent);
        this.joinButton = joinButton;
        this.avatar = avatar;
        this.badgeView = badgeView;
        this.indicatorView = indicatorView;
        this.dividerView = dividerView;
    }
}
