/*
 * The view model behind the gallery screen. It holds the session store, whose user id
 * GalleryActivityLambda reads to decide whether the gallery belongs to the logged-in user. The
 * gallery flow starts at TicketLoading and the review flow at TicketIdle. Deleting and uploading
 * both start a coroutine in viewModelScope, so it is cancelled when the view model is cleared.
 * Each coroutine wraps the matching suspend function in HandleGalleryActionKt.handleAction.
 */
package app.compose2;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import coroutines.CoroutineBuilders;
import io.garbebex.profile.ui.gallery.DeleteGalleryItemsKt;
import io.garbebex.profile.ui.gallery.HandleGalleryActionKt;
import io.garbebex.profile.ui.gallery.UploadGalleryItemsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ticket.GalleryItemUi;

import app.common.viewmodel.AppViewModel;
import app.featureconfig.RemoteFeatureConfig;
import app.flow.transform.FlowFactory;
import app.upload.UriUploadPartMapper;
import io.profile.data.repository.UserSessionStore;
import profiledata.AnalyticsTracker;
import state.TicketIdle;
import state.TicketLoading;

public final class ProfileGalleryViewModel extends AppViewModel {
    public final AnalyticsTracker repository;
    /**
     * GalleryActivityLambda reads this directly, through getUserId, to resolve which gallery to
     * open and pick its transition label.
     */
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
        // galleryState and galleryItems refer to one and the same flow. A value emitted through
        // either name is seen by collectors of both.
        kotlinx.coroutines.flow.MutableStateFlow loadingFlow = FlowFactory.createStateFlow(TicketLoading.INSTANCE);
        this.galleryState = loadingFlow;
        this.galleryItems = loadingFlow;
        // reviewState and reviewItems likewise share a single flow that starts at TicketIdle.
        kotlinx.coroutines.flow.MutableStateFlow idleFlow = FlowFactory.createStateFlow(TicketIdle.INSTANCE);
        this.reviewState = idleFlow;
        this.reviewItems = idleFlow;
    }

    /**
     * Deletes the pictures through handleAction; a success in the review state makes the screen
     * fetch the gallery again.
     */
    public final void deleteGallery(List<GalleryItemUi> items) {
        // The inner lambda is the suspend action that handleAction receives. handleAction supplies
        // its continuation, c, to deleteGallery, while the outer continuation belongs to the
        // launched coroutine.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) ->
                        HandleGalleryActionKt.handleAction(this,
                                (Function1<kotlin.coroutines.Continuation<? super io.garbebex.network.response.Either<kotlin.Unit>>, Object>) c ->
                                        DeleteGalleryItemsKt.deleteGallery(this, items, c), continuation), 3);
    }

    /**
     * Uploads the picked pictures through handleAction, like deleteGallery.
     */
    public final void uploadGallery(List<Uri> uris) {
        // Built in the same shape as deleteGallery, with UploadGalleryItemsKt.uploadGallery and
        // the picked URIs as the action.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                (Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) ->
                        HandleGalleryActionKt.handleAction(this,
                                (Function1<kotlin.coroutines.Continuation<? super io.garbebex.network.response.Either<kotlin.Unit>>, Object>) c ->
                                        UploadGalleryItemsKt.uploadGallery(this, uris, c), continuation), 3);
    }
}
