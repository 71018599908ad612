/*
 * Builds the state for the post-call rating screen. The constructor derives a complete initial
 * Review synchronously from the RatingArgument, then starts four independent coroutines in the
 * view-model scope: get the user profile, fetch the rating group, fetch orders and collect rating
 * entities, each given this view model. Because the initial Review combines a Session, the buffer
 * expiry time and a placeholder opponent profile, ratingState holds a value before anything loads.
 */
package io.garbebex.valtara.ui.rating;

import coroutines.CoroutineBuilders;

import repository.DiamondsRepository;

import handler.DiamondsErrorHandler;

import app.analytics.AnalyticsTracker;

import app.common.viewmodel.AppViewModel;
import app.contract.Presenter;
import app.flow.transform.FlowFactory;
import app.review2.AmountState;
import app.review2.Review;
import app.review2.Session;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl;
import io.garbebex.valtara.ui.oto.event.CallUIEvent;
import io.garbebex.valtara.ui.rating.argument.RatingArgument;
import io.garbebex.valtara.ui.rating.entity.OfferCountdownTimer;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.manager.CallController;
import io.valtara.domain.manager.buffer.BufferCountdownTimer;
import io.profile.api.domain.entity.ProfileStatus;
import io.profile.api.domain.entity.UserGender;
import io.profile.domain.entity.profile.CallInformation;
import io.profile.domain.entity.profile.ProfileTypeState;
import io.profile.domain.entity.profile.UserProfileV2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableSharedFlow;
import ratingevent.RatingEvent;
import kotlinx.coroutines.flow.MutableStateFlow;

import state.ChatTicketPayload;
import state.TicketLoading;

public final class RatingViewModel extends AppViewModel {

    public final CallController roomManager;

    public final RatingArgument argument;
    /**
     * Built here around a new BufferCountdownTimer instead of being injected, so every
     * RatingViewModel gets its own timer.
     */
    public final OfferCountdownTimer ratingEntityStore;

    public final Presenter ratingRepository;

    public final AnalyticsTracker profileRepository;

    public final DiamondsRepository ordersRepository;
    public final AcquireDiamondsManagerImpl diamondsRepository;
    public final DiamondsErrorHandler userRepository;

    /**
     * Never starts empty: its first value is the placeholder Review, and it is assigned before any
     * loader launches.
     */
    public final MutableStateFlow<Review> ratingState;
    public final MutableSharedFlow<RatingEvent> ratingEvents;

    public RatingViewModel(RatingArgument argument, Presenter ratingRepository, AnalyticsTracker profileRepository, DiamondsRepository ordersRepository, AcquireDiamondsManagerImpl diamondsRepository, DiamondsErrorHandler userRepository, CallController roomManager, Application application) {
        super(application);
        TicketLoading ticketLoading = TicketLoading.INSTANCE;
        this.argument = argument;
        this.ratingRepository = ratingRepository;
        this.profileRepository = profileRepository;
        this.ordersRepository = ordersRepository;
        this.diamondsRepository = diamondsRepository;
        this.userRepository = userRepository;
        this.roomManager = roomManager;
        this.ratingEntityStore = new OfferCountdownTimer(new BufferCountdownTimer());
        CallUIEvent.Rating rating = argument.getUiState();
        CallUIEvent.Rating.SessionInfo sessionInfo = rating.getSessionInfo();
        CallInformation.Type t;
        // Maps the room type to the session's call type: PC gives Video, Chat gives Chat, and any
        // other value falls to Audio. A null room type makes this switch throw
        // NullPointerException.
        switch (argument.getRoomType()) {
            case PC:
                t = CallInformation.Type.Video;
                break;
            case Chat:
                t = CallInformation.Type.Chat;
                break;
            default:
                t = CallInformation.Type.Audio;
                break;
        }
        CallUIEvent.Rating.UserInfo userInfo = rating.getUserInfo();
        // Session takes the call type, whether this user is the owner, the call duration, and an
        // AmountState holding the session amount and the gift amount.
        Session session = new Session(t, userInfo.isOwner(), sessionInfo.getCallDuration(),
                new AmountState(userInfo.getSessionAmountInInr(), userInfo.getGiftAmountInInr()));
        long bufferExpireAt = rating.getSessionInfo().getBufferExpireAt();
        RoomMember opponent = rating.getOpponent();
        String memberId = opponent.getMemberId();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Placeholder profile built from the call opponent until the real one is loaded.
        this.ratingState = FlowFactory.createStateFlow(new Review(session, bufferExpireAt,
                new ChatTicketPayload(new UserProfileV2(memberId,
                        new UserProfileV2.Bio(opponent.getName(), opponent.getName(), "", UserGender.OTHER, "", opponent.getAvatarUrl(), "", "", 0, "", "", "", ""),
                        new UserProfileV2.State(false, false), new UserProfileV2.Info(ProfileStatus.OFFLINE, new CallInformation(ProfileTypeState.UNKNOWN, false, false, emptyList), new UserProfileV2.SettingsDmRestrictions(), false, "", "", 0, false, new UserProfileV2.FreeToggleStates(false, false), ""), new UserProfileV2.Details(0, emptyList, "", emptyList, "", "0.0", "0.0", 0, 0, ""), new UserProfileV2.Permissions(false))), ticketLoading, 0, emptyList));
        this.ratingEvents = FlowFactory.createSharedFlow(0, 1, null, 4);
        // ratingState and ratingEvents are assigned above, before these launches, so the
        // coroutines handed this view model find both fields set. None of the four jobs is kept or
        // joined; they run independently and end with the view-model scope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RatingViewModelGetUserProfileKt.getUserProfile(this, c$), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RatingViewModelFetchRatingGroupKt.fetchRatingGroup(this, c$), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RatingViewModelFetchOrdersKt.fetchOrders(this, c$), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> RatingViewModelStateCollectorKt.collectRatingEntities(this, c$), 3);
    }

    /**
     * The rating overlay's main button: the overlay over the opponent's card gives way (onBack hides
     * it) to the rating form below.
     */
    public final void viewAvatarProfile(kotlin.jvm.functions.Function0<kotlin.Unit> onBack) {
        // Calls onBack once and changes nothing in this view model; what the screen does next is
        // up to the callback.
        onBack.invoke();
    }

}
