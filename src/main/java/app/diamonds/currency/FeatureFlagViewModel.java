/*
 * Abstract base view model that reads three diamond feature flags from RemoteFeatureConfig once,
 * in its constructor, and leaves observeState to subclasses.
 */
package app.diamonds.currency;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.common.viewmodel.AppViewModel;
import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.featureconfig.entity.GarbebexFeature;

public abstract class FeatureFlagViewModel extends AppViewModel {
    public final boolean showDiscount;
    public final boolean showLimitedTimeOffers;
    public final boolean onMetaPaymentFlow;

    public FeatureFlagViewModel(RemoteFeatureConfig remoteFeatureConfig, Application application) {
        super(application);
          // The fields are final, so each instance keeps the flag values seen at construction and
          // later config changes do not reach it.
          showDiscount = remoteFeatureConfig.isEnabled(GarbebexFeature.DIAMONDS_SHOW_DISCOUNT);
          showLimitedTimeOffers = remoteFeatureConfig.isEnabled(GarbebexFeature.DIAMONDS_SHOW_LIMITED_TIME_OFFERS);
          onMetaPaymentFlow = remoteFeatureConfig.isEnabled(GarbebexFeature.DIAMONDS_ONMETA_PAYMENT_FLOW);
    }

  public abstract K_2 observeState();
}
