/*
 * Sets up the chat flavour of the room home view model. The constructor hands RoomMediaType.Chat
 * and the stats, filter-rule, category-provider, profile, application and remote-config
 * dependencies to BaseRoomHomeViewModel. It then keeps the call controller, diamond balance
 * provider, profile store and category cache in public fields for code that holds the view model.
 */
package app.home.args;

import android.app.Application;

import balance.DiamondBalanceProvider;
import feed.provider.FeedCategoryCache;
import feedprovider.FeedCategoryProviderFactory;
import app.featureconfig.RemoteFeatureConfig;
import feedcategory.FeedCategoryRules;
import app.common.viewmodel.EventLiveData;

import io.garbebex.valtara.ui.home.BaseRoomHomeViewModel;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.manager.CallController;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetUserStatsUseCase;

import kotlinx.coroutines.flow.Flow;

public final class ChatViewModel extends BaseRoomHomeViewModel {
    public final Flow roomsSettings;
    /**
     * Each instance creates its own EventLiveData, and the constructor puts nothing into it.
     */
    public final EventLiveData scopeHolder = new EventLiveData();
    public final CallController valtaRaManager;
    public final DiamondBalanceProvider paymentManager;
    public final UserSessionStore profileRepository;
    public final FeedCategoryCache sessionStore;


    public ChatViewModel(final DiamondBalanceProvider paymentManager, final Application application, final RemoteFeatureConfig remoteConfig, final CallController valtaRaManager, final UserSessionStore profileRepository, final GetUserStatsUseCase getUserStats, final FeedCategoryRules filterValidator, final FeedCategoryProviderFactory valtaRaCategoryFactory, final FeedCategoryCache sessionStore) {
        // Chat is not a parameter, so every ChatViewModel reaches the base class with the chat
        // media type. The same profileRepository goes both to the base and to the field below.
        super(getUserStats, filterValidator, valtaRaCategoryFactory, RoomMediaType.Chat, profileRepository, application, remoteConfig);
        this.paymentManager = paymentManager;
        this.valtaRaManager = valtaRaManager;
        this.profileRepository = profileRepository;
        this.sessionStore = sessionStore;
        // Reads valtaRaManager.eventFlow once, at construction. The field keeps that reference.
        this.roomsSettings = valtaRaManager.getEventFlow();
    }
}
