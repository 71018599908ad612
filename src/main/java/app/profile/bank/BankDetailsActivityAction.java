package app.profile.bank;

import arrays.ArrayHelpers;

import kotlin.Unit;

import callbacks.Provider;

import io.garbebex.profile.ui.bank.BankDetailsActivity;

import params.ParametersHolder;

import app.ui.transition.TransitionConfig;

/**
 * Mode 0 supplies parameters for the activity: the activity itself, a transition config and its
 * login flow (as the toolbar's AppNavigator reads them). Any other mode finishes the activity.
 */
public final class BankDetailsActivityAction implements Provider {
    public final int mode;
    public final BankDetailsActivity activity;

    public BankDetailsActivityAction(BankDetailsActivity bankDetailsActivity, int i) {
        this.mode = i;
        this.activity = bankDetailsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        BankDetailsActivity bankDetailsActivity = this.activity;
        switch (i) {
            case 0:
                // The nested mode-1 action is the config's callback, so running that callback
                // finishes this activity.
                return new ParametersHolder(2, ArrayHelpers.asList(new Object[]{bankDetailsActivity, new TransitionConfig("ASTRO_BANK_ACCOUNT", null, null, new BankDetailsActivityAction(bankDetailsActivity, 1), 46), bankDetailsActivity.getLoginFlow()}));
            default:
                bankDetailsActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
