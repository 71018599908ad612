/*
 * Runs one of three navigation actions through a DeeplinkNavigator's delegate and context, with
 * the action chosen by kind. Kind 0 hands the context to delegate.launch. Kind 1 starts the
 * delegate's main intent. Every other kind starts its live intent, built with "DEEPLINK". Both
 * intent cases pass the delegate's activity options to startActivity. Each call returns Unit.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;

import app.base3.ActivityNavigator;

public final class DeeplinkLaunchAction implements functions.Provider {
    public final int kind;
    public final DeeplinkNavigator navigator;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeeplinkNavigator deeplinkNavigator = this.navigator;
                // Here the delegate does the launching itself, while the other kinds build an
                // intent and start it directly.
                deeplinkNavigator.delegate.launch(deeplinkNavigator.context);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                DeeplinkNavigator deeplinkNavigator = this.navigator;
                ActivityNavigator delegate = deeplinkNavigator.delegate;
                Context b = deeplinkNavigator.context;
                Intent main = delegate.mainIntent(b);
                // The options come from the same context the intent was built with, and are passed
                // as the startActivity options Bundle.
                b.startActivity(main, delegate.activityOptions(b));
                return kotlin.Unit.INSTANCE;
            }
            // Covers every kind other than 0 and 1, including negative values.
            default: {
                DeeplinkNavigator deeplinkNavigator = this.navigator;
                ActivityNavigator delegate = deeplinkNavigator.delegate;
                Context b = deeplinkNavigator.context;
                Intent live = delegate.liveIntent(b, "DEEPLINK");
                b.startActivity(live, delegate.activityOptions(b));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DeeplinkLaunchAction(DeeplinkNavigator deeplinkNavigator, int i) {
        this.kind = i;
        this.navigator = deeplinkNavigator;
    }
}
