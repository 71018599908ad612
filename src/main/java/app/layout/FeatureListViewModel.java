/*
 * Builds a fixed list of int pairs once at construction and exposes it, with a selected item, as
 * state flows. The first pair is added only when DIAMONDS_G_PLAY_PAYMENT_FLOW is enabled and the
 * second always, so the list holds one or two items.
 */
package app.layout;

import android.app.Application;

import app.common.viewmodel.AppViewModel;
import app.featureconfig.RemoteFeatureConfig;
import app.flow.transform.FlowFactory;

import io.garbebex.featureconfig.entity.GarbebexFeature;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FeatureListViewModel extends AppViewModel {

    //region Fields

    public final MutableStateFlow<List<IntPair>> featureItems;

    /**
     * Starts as null.
     */
    public final MutableStateFlow selectedFeature = FlowFactory.createFlow(null);

    //endregion

    //region Constructors

    public FeatureListViewModel(final RemoteFeatureConfig featureConfig, final Application application) {
        super(application);

        final ArrayList featureItems = new ArrayList();
        // The feature is checked only here, so a later change of the remote setting does not alter
        // the list.
        if (featureConfig.isEnabled(GarbebexFeature.DIAMONDS_G_PLAY_PAYMENT_FLOW)) {
            featureItems.add(new FirstIntPair(2132017829, 2131232352));
        }

        featureItems.add(new SecondIntPair(2132017831, 2131232353));
        // When present, the conditional pair comes first in the list.
        this.featureItems = FlowFactory.createFlow(featureItems);
    }

    //endregion
}
