/*
 * View model that keeps five of its constructor arguments in fields and passes the feature config
 * and Application up to FeatureFlagViewModel. Its only override, observeState, returns the offers
 * composer's loading state, so observers of that state follow the composer and not
 * balanceLiveData. Field names do not follow their types, for example purchaseTracker holds a
 * DiamondBalanceProvider and rewardSource holds BillingErrorMessages.
 */
package app.diamonds.store;

import android.app.Application;

import androidx.lifecycle.K_2;

import balance.DiamondBalanceProvider;
import app.diamonds.currency.FeatureFlagViewModel;
import app.diamonds.transaction.OnmetaTransactionRequester;
import app.featureconfig.RemoteFeatureConfig;
import billing.BillingErrorMessages;
import io.garbebex.diamonds.domain.DiamondsOffersComposer;
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl;

public final class DiamondStoreViewModel extends FeatureFlagViewModel {
    public final DiamondsOffersComposer diamondsRepository;
    public final OnmetaTransactionRequester balanceSource;
    public final AcquireDiamondsManagerImpl acquireRepository;
    public final DiamondBalanceProvider purchaseTracker;
    public final BillingErrorMessages rewardSource;
    public final K_2 balanceLiveData;

    public DiamondStoreViewModel(DiamondsOffersComposer diamondsComposer, OnmetaTransactionRequester transactionSource, AcquireDiamondsManagerImpl acquireManager, DiamondBalanceProvider analyticsTracker, BillingErrorMessages errorMessages, RemoteFeatureConfig featureConfig, Application application) {
        // super runs first with featureConfig and application, and the remaining steps only assign
        // fields.
        super(featureConfig, application);
        this.diamondsRepository = diamondsComposer;
        this.balanceSource = transactionSource;
        this.acquireRepository = acquireManager;
        this.purchaseTracker = analyticsTracker;
        this.rewardSource = errorMessages;
        // balanceLiveData starts as a fresh K_2 owned by this instance rather than one that is
        // passed in.
        this.balanceLiveData = new K_2();
    }

    @Override
    public final K_2 observeState() {
        // Each call returns what the composer's getLoadingState gives at that moment; nothing is
        // cached here.
        return this.diamondsRepository.getLoadingState();
    }
}
