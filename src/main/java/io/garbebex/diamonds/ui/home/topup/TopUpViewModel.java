/*
 * Top-up screen view model. It sets a fixed warning title, exposes info as the same LiveData as
 * mutableInfo, and on creation starts two coroutines in its scope: one fetches the diamonds
 * balance and one loads the top-up info.
 */
package io.garbebex.diamonds.ui.home.topup;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import balance.AnalyticsTracker;

import coroutines.CoroutineBuilders;

import app.di6.DiConfigBlock;

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl;

import io.common.resources.TextProvider;

import app.diamonds.transaction.SourceHolder;

import app.common.viewmodel.AppViewModel;

import app.topup2.TopUpWarningHolder;

public final class TopUpViewModel extends AppViewModel {

    public final SourceHolder repository;

    public final AnalyticsTracker balanceProvider;

    public final TopUpWarningHolder title;
    public final MutableLiveData mutableInfo;
    public final MutableLiveData info;

    public TopUpViewModel(Application application, SourceHolder repository,
                          AnalyticsTracker balanceProvider) {
        super(application);
        this.repository = repository;
        this.balanceProvider = balanceProvider;
        title = new TopUpWarningHolder(new TextProvider.ResText(2132019417));
        mutableInfo = new MutableLiveData();
        // info and mutableInfo are the same object, so readers of info see every value posted to
        // mutableInfo.
        info = mutableInfo;

        // The cast requires balanceProvider to be a DiamondBalanceProviderImpl; otherwise
        // construction throws ClassCastException.
        ViewModelKt.map(ViewModelKt.asLiveData(((DiamondBalanceProviderImpl) balanceProvider).balanceFlow),
                new DiConfigBlock(29));
        new MutableLiveData(Integer.valueOf(0));
        // The two launches are independent, so the balance and the info may finish in either
        // order.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this),
                null, null, new TopUpViewModel$fetchDiamondsBalance$1(this, null), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this),
                null, null, new TopUpViewModel$getTopUpInfo$1(this, null), 3);

    }

}
