/*
 * Abstract data-binding holder for a card with accept and decline buttons. The constructor passes
 * the root view and binding component to ViewDataBinding, then stores fourteen child views in
 * final fields: the card layout, two gradient buttons, two profile images, six text views and
 * three plain views. mInvitation holds the PrinoTroReceivedViewModel for the card.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class BattleInvitationBinding extends ViewDataBinding {
    /**
     * The only non-final field; the constructor leaves it null, so it is filled in after
     * construction.
     */
    public PrinoTroReceivedViewModel mInvitation;
    public final PrimaryGradientButton acceptButton;
    public final GarbebexConstraintLayout card;
    public final PrimaryGradientButton declineButton;
    public final ProfileImageView avatar;
    public final View divider;
    public final MaterialTextView nameText;
    public final MaterialTextView timeText;
    public final MaterialTextView statusText;
    public final ProfileImageView avatarBadge;
    public final View indicator;
    public final MaterialTextView countdownText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView actionText;
    public final View separator;

    public BattleInvitationBinding(DataBindingComponent _bindingComponent, View _root
        , PrimaryGradientButton acceptButton
        , GarbebexConstraintLayout card
        , PrimaryGradientButton declineButton
        , ProfileImageView avatar
        , View divider
        , MaterialTextView nameText
        , MaterialTextView timeText
        , MaterialTextView statusText
        , ProfileImageView avatarBadge
        , View indicator
        , MaterialTextView countdownText
        , MaterialTextView subtitleText
        , MaterialTextView actionText
        , View separator) {
        // Java requires the super call first, so the view fields below are still null while
        // ViewDataBinding's constructor runs; each is then copied from the parameter of the same
        // name, in declaration order.
        super(0, _root, _bindingComponent);
        this.acceptButton = acceptButton;
        this.card = card;
        this.declineButton = declineButton;
        this.avatar = avatar;
        this.divider = divider;
        this.nameText = nameText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.avatarBadge = avatarBadge;
        this.indicator = indicator;
        this.countdownText = countdownText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.separator = separator;
    }
}
