/*
 * Builds a single list of three Koin modules, taken from the billing, payment and UPI billing
 * module getters, once when the class is first initialised.
 */
package app.config.providers;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

public abstract class ProviderRegistry {
    /**
     * Filled only by the static block, in argument order, so reading it triggers all three getters
     * on first access.
     */
    public static final List<Module> providers;

    static {
        List<Module> l;
        l = CollectionsKt.listOf(new Module[]{GpblBillingModuleKt.getGpblBillingModule(), PaymentModuleKt.getPaymentModule(), BillingUpiModuleKt.getBillingUpiModule()});
        providers = l;
    }
}
