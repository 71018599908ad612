/*
 * Home-screen view model for the SelveRen media type, built on BaseRoomHomeViewModel. Beyond what
 * the base receives, it keeps a DiamondBalanceProvider, the CallController, the session store and
 * a feed category cache. It exposes the controller's event flow and call-state live data so the UI
 * observes the streams the controller returns, plus its own string event stream.
 */
package calvonix;

import balance.DiamondBalanceProvider;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;

import app.common.viewmodel.EventLiveData;

import app.featureconfig.RemoteFeatureConfig;

import feed.provider.FeedCategoryCache;
import feedprovider.FeedCategoryProviderFactory;

import feedcategory.FeedCategoryRules;

import kotlinx.coroutines.flow.Flow;

import io.garbebex.valtara.ui.home.BaseRoomHomeViewModel;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.manager.CallController;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetUserStatsUseCase;

public final class SelveRenViewModel extends BaseRoomHomeViewModel {
    public final DiamondBalanceProvider analyticsTracker;
    public final CallController callController;
    public final UserSessionStore profileRepository;
    public final FeedCategoryCache feedCategoryCache;
    public final Flow<Object> roomState;
    public final MediatorLiveData<Object> roomEvents;
    /** Short messages for a toast, as the chat tab's scopeHolder carries them. */
    public final EventLiveData<String> timer;

    public SelveRenViewModel(DiamondBalanceProvider analyticsTracker, Application application, RemoteFeatureConfig flowConfig,
            CallController callController, UserSessionStore profileRepository, GetUserStatsUseCase feedUseCase,
            FeedCategoryRules eventsUseCase, FeedCategoryProviderFactory feedProvider, FeedCategoryCache feedCategoryCache) {
        // Passes RoomMediaType.SelveRen to the base, fixing this view model to that media type.
        super(feedUseCase, eventsUseCase, feedProvider, RoomMediaType.SelveRen, profileRepository, application, flowConfig);
        // profileRepository goes both to the base constructor and into this class's own field.
        this.analyticsTracker = analyticsTracker;
        this.callController = callController;
        this.profileRepository = profileRepository;
        this.feedCategoryCache = feedCategoryCache;
        // Both streams are fetched once here; the fields keep the objects returned at
        // construction, whatever the controller's getters return later.
        this.roomState = callController.getEventFlow();
        this.roomEvents = callController.getCallState();
        // timer starts empty and belongs to this view model instance alone.
        this.timer = new EventLiveData<>();
    }
}
