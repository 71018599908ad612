/*
 * Declares the invite item's view references and its one variable, mViewModel, for a subclass to
 * fill and bind. Thirteen views come through the constructor and are fixed. The model is the only
 * mutable state: setViewModel writes it, and getViewModel and the subclass's bind pass read it.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

/**
 * Abstract holder for the invite views and the view model. PrinoTroItemBindingImpl fills it
 * from its bindings array and reads mViewModel once per f() pass.
 */
public abstract  class PrinoTroSentBinding extends ViewDataBinding {
    public final GarbebexConstraintLayout prinoTroContainer;
    public final PrimaryGradientButton button;
    public final ProfileImageView avatar;
    public final View divider;
    public final MaterialTextView inviteTitle;
    public final MaterialTextView eventSubTitle;
    public final MaterialTextView eventTitle;
    public final ProfileImageView inviteAvatar;
    public final View inviteDivider;
    public final MaterialTextView inviteName;
    public final MaterialTextView inviteSubTitle;
    public final MaterialTextView inviteTitleText;
    public final View subtitleDivider;
    /**
     * Public and not final, so code can also assign it directly; doing so skips invalidateAll(),
     * and the views stay on the old model until something else marks them dirty.
     */
    public PrinoTroSentViewModel mViewModel;

    /**
     * The 2 passed to super equals the number of local field ids, 0 and 1, that
     * PrinoTroItemBindingImpl.q() handles.
     */
    public PrinoTroSentBinding(DataBindingComponent _bindingComponent, View _root
        , GarbebexConstraintLayout prinoTroContainer, PrimaryGradientButton button,
        ProfileImageView avatar, View divider, MaterialTextView inviteTitle, MaterialTextView
        eventSubTitle, MaterialTextView eventTitle, ProfileImageView inviteAvatar, View
        inviteDivider, MaterialTextView inviteName, MaterialTextView inviteSubTitle,
        MaterialTextView inviteTitleText, View subtitleDivider) {
            super(2, _root, _bindingComponent);
        this.prinoTroContainer = prinoTroContainer;
        this.button = button;
        this.avatar = avatar;
        this.divider = divider;
        this.inviteTitle = inviteTitle;
        this.eventSubTitle = eventSubTitle;
        this.eventTitle = eventTitle;
        this.inviteAvatar = inviteAvatar;
        this.inviteDivider = inviteDivider;
        this.inviteName = inviteName;
        this.inviteSubTitle = inviteSubTitle;
        this.inviteTitleText = inviteTitleText;
        this.subtitleDivider = subtitleDivider;
    }

    public PrinoTroSentViewModel getViewModel() {
        return mViewModel;
    }

    /** The layout variable viewModel: a new model rebinds every view from it. */
    public void setViewModel(PrinoTroSentViewModel viewModel) {
        // No null check: a null model is stored, and the bind pass then treats both observed
        // values as null.
        this.mViewModel = viewModel;
        // Called after the field is set, so a rebind that follows reads the new model.
        invalidateAll();
    }
}
