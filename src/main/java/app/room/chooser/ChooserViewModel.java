/*
 * Holds the call chooser's state: the analytics tracker and the CallFeature passed in at
 * construction, plus a K_2 holder and an EventLiveData that each instance creates once.
 */
package app.room.chooser;

import app.analytics.AnalyticsTracker;

import app.common.viewmodel.EventLiveData;
import app.sheet.ApplicationViewModel;

import android.app.Application;

import androidx.lifecycle.K_2;

import io.valtara.domain.entity.call.CallFeature;

public final class ChooserViewModel extends ApplicationViewModel {

    public final AnalyticsTracker sessionRepository;

    public final K_2 statusLiveData = new K_2();

    public final EventLiveData eventChannel = new EventLiveData();

    /**
     * Not final, unlike the other fields, so the feature can be replaced after construction.
     */
    public CallFeature feature;

    public ChooserViewModel(
            Application application,
            AnalyticsTracker sessionRepository,
            CallFeature feature
    ) {
        super(application);
        this.sessionRepository = sessionRepository;
        this.feature = feature;
    }
}
