package app.config.providers;

import WA.n;

import app.session4.Session;

import java.util.List;

public abstract class ProviderRegistry {
    /**
     * The three billing modules, built once when the class loads.
     */
    public static final List<Session> providers;

    static {
        List<Session> l;
        l = n.O(new Session[]{GpblBillingModule.module, PaymentModule.module, BillingUpiModule.module});
        providers = l;
    }
}
