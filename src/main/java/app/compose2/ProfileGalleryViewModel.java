package app.compose2;

import android.app.Application;

import app.common.viewmodel.AppViewModel;
import app.featureconfig.RemoteFeatureConfig;
import app.flow.transform.FlowFactory;
import app.upload.UriUploadPartMapper;
import io.profile.data.repository.UserSessionStore;
import profiledata.AnalyticsTracker;
import state.TicketIdle;
import state.TicketLoading;

/**
 * Gallery and review state for the profile gallery screen.
 */
public final class ProfileGalleryViewModel extends AppViewModel {
    public final AnalyticsTracker repository;
    public final UserSessionStore profileRepository;
    public final RemoteFeatureConfig analytics;
    public final UriUploadPartMapper navigator;
    public final kotlinx.coroutines.flow.MutableStateFlow galleryState;
    public final kotlinx.coroutines.flow.MutableStateFlow galleryItems;
    public final kotlinx.coroutines.flow.MutableStateFlow reviewState;
    public final kotlinx.coroutines.flow.MutableStateFlow reviewItems;

    public ProfileGalleryViewModel(AnalyticsTracker analyticsTracker, UserSessionStore userSessionStore, RemoteFeatureConfig remoteFeatureConfig, UriUploadPartMapper uriUploadPartMapper, Application application) {
        super(application);
        this.repository = analyticsTracker;
        this.profileRepository = userSessionStore;
        this.analytics = remoteFeatureConfig;
        this.navigator = uriUploadPartMapper;
        kotlinx.coroutines.flow.MutableStateFlow loadingFlow = FlowFactory.createStateFlow(TicketLoading.INSTANCE);
        // galleryState and galleryItems are one flow object, so a value set through either field
        // is seen through both. It starts as Loading.
        this.galleryState = loadingFlow;
        this.galleryItems = loadingFlow;
        kotlinx.coroutines.flow.MutableStateFlow idleFlow = FlowFactory.createStateFlow(TicketIdle.INSTANCE);
        // reviewState and reviewItems likewise share one flow, which starts as Idle.
        this.reviewState = idleFlow;
        this.reviewItems = idleFlow;
    }
}
