/*
 * Handles clicks on the splash screen through one listener class whose kind picks the action,
 * always acting on the stored AstroSplashFragment. Kind 0 closes the host activity and kind 1
 * opens the login destination. Any other kind first logs a sign-up event with its source, then
 * opens the same login destination.
 */
package splash.di;

import VA.f_2;

import analytics3.AnalyticsManager;

import android.view.View;

import app.login.LoginAnalytics;

import app.support.utils.AppUtils;

import auth.AuthHost;

import io.garbebex.auth.presentation.ui.AuthorizationActivity;
import io.garbebex.auth.presentation.ui.astro.AstroSplashFragment;

import java.util.Map;

import kotlin.Pair;

import navigation.ActionEvent;

public final class AuthClickListener implements View.OnClickListener {
    public final int kind;
    public final AstroSplashFragment fragment;

    public AuthClickListener(AstroSplashFragment astroSplashFragment, int i) {
        this.kind = i;
        this.fragment = astroSplashFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AstroSplashFragment this$0 = this.fragment;
                AuthHost host = this$0.activity;
                // Nothing happens when the fragment has no host; a host that is not an
                // AuthorizationActivity makes the cast throw ClassCastException.
                if (host != null) {
                    ((AuthorizationActivity) host).finish();
                    return;
                }
                return;
            case 1:
                AstroSplashFragment this$02 = this.fragment;
                AppUtils.navigateTo(this$02, new ActionEvent((int) R.id.launch_login), 6);
                return;
            default:
                AstroSplashFragment this$03 = this.fragment;
                LoginAnalytics loginAnalytics = (LoginAnalytics) ((f_2) this$03.loginAnalyticsLazy).getValue();
                AuthHost sourceHost = this$03.activity;
                // A missing host and a null source both become an empty string, so the event
                // always carries a Source entry.
                String source = sourceHost != null ? ((AuthorizationActivity) sourceHost).getSourceParam() : null;
                if (source == null) {
                    source = "";
                }
                // getClass throws NullPointerException if the lazily loaded analytics object is
                // null, before anything is tracked.
                loginAnalytics.getClass();
                Map params = kotlin.collections.b.m0(new Pair("Source", source));
                ((AnalyticsManager) loginAnalytics.tracker).trackEvent("Signup_Initiated", params);
                // Navigation comes after tracking, so the event is logged even when the navigation
                // call fails.
                AppUtils.navigateTo(this$03, new ActionEvent((int) R.id.launch_login), 6);
                return;
        }
    }
}
