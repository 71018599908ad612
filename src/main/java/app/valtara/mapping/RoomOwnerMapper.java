/*
 * Converts an API room owner into a domain RoomOwner, replacing every nullable API field with a
 * default. The photo becomes a URL using the environment resolver, the status string is matched to
 * an availability, and three per-type call entries are built from flag, price and earnings fields.
 * Creator categories are converted one by one through SessionStore. The only state kept is the
 * resolver, so each call depends only on its arguments.
 */
package app.valtara.mapping;

import app.data.ProfileTypeMapper;
import app.functions.StringUtils;
import kotlin.text.StringsKt;
import app.notifications.ComposeHelpersKt;
import com.google.android.recaptcha.internal.a_2;
import environment.EnvironmentResolver;
import io.garbebex.network.entity.rooms.ApiRoomCreatorCategory;
import io.garbebex.network.entity.rooms.ApiRoomOwner;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomParticipantAvailability;
import io.profile.domain.entity.profile.CallInformation;
import io.profile.domain.entity.profile.CallStatusParser;
import io.profile.domain.entity.profile.ProfileTypeState;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import utils.CollectionUtils;

/**
 * Mapper to convert room owner from [ApiRoomOwner] to [RoomOwner]
 */
public final class RoomOwnerMapper {
    /**
     * Used only to decide whether the photo needs the environment base URL in front of it.
     */
    public final EnvironmentResolver store;

    public RoomOwnerMapper(SessionStore sessionStore, EnvironmentResolver store) {
        this.store = store;
    }

     /**
      * apiRoomOwner must be non-null. userId is passed unchanged into the result as a value
      * separate from the owner's own id.
      */
     public final RoomOwner toRoomOwner(ApiRoomOwner apiRoomOwner, String userId) {
         String profilePic = apiRoomOwner.getPhoto();
         // If the photo is non-null and a_2.D, given the resolver, accepts it, the photo is kept.
         // If it is null or empty, it becomes "". Otherwise it becomes base URL + photo, so a path
         // p becomes base + p.
         String _profileUrl = (profilePic != null && a_2.D(store, profilePic, false))
                 ? apiRoomOwner.getPhoto()
                 : (apiRoomOwner.getPhoto() == null || apiRoomOwner.getPhoto().length() == 0
                 ? ""
                 : ComposeHelpersKt.concatStrings(store.getEnvironment().getBaseUrl(), apiRoomOwner.getPhoto()));
         // This extra guard ensures the RoomOwner never receives a null profile URL.
         String profileUrl = _profileUrl == null ? "" : _profileUrl;
         // Case-insensitive lookup of the availability by enum name, Offline when unknown
         String availabilityName = apiRoomOwner.getStatus();
         RoomParticipantAvailability status = null;
         // For example, a status of "offline" matches Offline ignoring case. A null status matches
         // nothing, because the comparison is against a non-null enum name, so it falls through to
         // Offline.
         for (RoomParticipantAvailability availability : RoomParticipantAvailability.values()) {
             if (StringsKt.equals(availability.name(), availabilityName, true)) {
                 status = availability;
                 break;
             }
         }
         if (status == null) status = RoomParticipantAvailability.Offline;
         String userId_ = apiRoomOwner.getUserId();
         if (userId_ == null) userId_ = "";
         String name = apiRoomOwner.getName();
         if (name == null) name = "";
         // Missing rating, tier average and level default to "0", while the other missing text
         // fields default to "".
         String followerCount = apiRoomOwner.getRating();
         if (followerCount == null) followerCount = "0";
         String tierReward = apiRoomOwner.getTierAvgRating();
         if (tierReward == null) tierReward = "0";
         String level = apiRoomOwner.getLevel();
         if (level == null) level = "0";
         String country = apiRoomOwner.getCountry();
         if (country == null) country = "";
         List languages = apiRoomOwner.getLanguage();
         // A null language list becomes Kotlin's shared empty list rather than a new list.
         if (languages == null) languages = EmptyList.INSTANCE;
         String flag = apiRoomOwner.getFlag();
         if (flag == null) flag = "";

         // Always holds exactly three entries, in the order video, audio, chat.
         List<CallInformation.Call> calls = new ArrayList<>();
         // video call
         String _status = apiRoomOwner.getSelveRenFlag();
         // A null or blank flag gives Off without calling the parser. Any other value goes to
         // CallStatusParser.
         CallInformation.Status status1 = _status != null && !StringUtils.isBlank(_status) ?
                 CallStatusParser.INSTANCE.parseCallStatus(_status == null ? "" : _status) :
                 CallInformation.Status.Off;
         String _status2 = apiRoomOwner.getAudioCallFlag();
         CallInformation.Status status2 = _status2 != null && !StringUtils.isBlank(_status2) ?
                 CallStatusParser.INSTANCE.parseCallStatus(_status2 == null ? "" : _status2) :
                 CallInformation.Status.Off;
         String _status3 = apiRoomOwner.getVelveTraFlag();
         CallInformation.Status status3 = _status3 != null && !StringUtils.isBlank(_status3) ?
                 CallStatusParser.INSTANCE.parseCallStatus(_status3 == null ? "" : _status3) :
                 CallInformation.Status.Off;
         // A call is enabled exactly when its status is not Off. The first Price is built from the
         // price-per-minute fields, and the second from the earnings fields with a null third
         // value. Null amounts become 0, and the extra INR value passes through even when it is
         // null.
         CallInformation.Call videoCall = new CallInformation.Call(status1 != CallInformation.Status.Off, CallInformation.Type.Video, status1, false,
                 new CallInformation.Price(apiRoomOwner.getPricePerMinute() != null ? apiRoomOwner.getPricePerMinute() : 0,
                 apiRoomOwner.getPricePerMinuteInInr() != null ? apiRoomOwner.getPricePerMinuteInInr() : (Number) 0,
                         apiRoomOwner.getPricePerMinuteInInrExtra()),
                 new CallInformation.Price(apiRoomOwner.getEarningsPerMinute() != null ? apiRoomOwner.getEarningsPerMinute() : 0,
                 apiRoomOwner.getEarningsPerMinuteInInr() != null ? apiRoomOwner.getEarningsPerMinuteInInr() : (Number) 0, null));
         calls.add(videoCall);
         CallInformation.Call audioCall = new CallInformation.Call(
                 status2 != CallInformation.Status.Off,
                 CallInformation.Type.Audio,
                 status2,
                 false,
                 new CallInformation.Price(
                         apiRoomOwner.getPricePerMinuteAudio() != null ? apiRoomOwner.getPricePerMinuteAudio() : 0,
                         apiRoomOwner.getPricePerMinuteAudioInInr() != null ? apiRoomOwner.getPricePerMinuteAudioInInr() : (Number) 0,
                         apiRoomOwner.getPricePerMinuteAudioInInrExtra()
                 ),
                 new CallInformation.Price(
                         apiRoomOwner.getEarningsPerMinuteAudio() != null ? apiRoomOwner.getEarningsPerMinuteAudio() : 0,
                         apiRoomOwner.getEarningsPerMinuteAudioInInr() != null ? apiRoomOwner.getEarningsPerMinuteAudioInInr() : (Number) 0,
                         null
                 )
         );
         calls.add(audioCall);
         // The chat entry takes its status from the getVelveTraFlag value, which was parsed into
         // status3 above.
         CallInformation.Call dmCall = new CallInformation.Call(
                 status3 != CallInformation.Status.Off,
                 CallInformation.Type.Chat,
                 status3,
                 false,
                 new CallInformation.Price(
                         apiRoomOwner.getPricePerMinuteChat() != null ? apiRoomOwner.getPricePerMinuteChat() : 0,
                         apiRoomOwner.getPricePerMinuteChatInInr() != null ? apiRoomOwner.getPricePerMinuteChatInInr() : (Number) 0,
                         apiRoomOwner.getPricePerMinuteChatInInrExtra()
                 ),
                 new CallInformation.Price(
                         apiRoomOwner.getEarningsPerMinuteChat() != null ? apiRoomOwner.getEarningsPerMinuteChat() : 0,
                         apiRoomOwner.getEarningsPerMinuteChatInInr() != null ? apiRoomOwner.getEarningsPerMinuteChatInInr() : (Number) 0,
                         null
                 )
         );
         calls.add(dmCall);
         // A null profile type is parsed as "", so the parser always receives a non-null string.
         ProfileTypeState profileType = ProfileTypeMapper.parseProfileType(apiRoomOwner.getProfileType() != null ? apiRoomOwner.getProfileType() : "");
         // A null free-call eligibility counts as false.
         CallInformation callInformation = new CallInformation(
                 profileType,
                 apiRoomOwner.isEligibleForFreeCall() != null && apiRoomOwner.isEligibleForFreeCall(),
                 false,
                 calls
         );
         List specializations = apiRoomOwner.getSpecializations();
         if (specializations == null) specializations = EmptyList.INSTANCE;

         List categories = apiRoomOwner.getCreatorCategories();
         if (categories == null) categories = EmptyList.INSTANCE;
         else {
             // The list is presized from the source size, using 10 when the size is unknown. Each
             // category is converted in its original order.
             List mappedCategories = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categories, 10));
             // Every element must be an ApiRoomCreatorCategory, because the unchecked cast fails
             // with ClassCastException on anything else.
             for (ApiRoomCreatorCategory category : (Iterable<ApiRoomCreatorCategory>) categories) {
                 mappedCategories.add(SessionStore.toCreatorCategory(category));
             }

             categories = mappedCategories;
         }

         // A null verified flag counts as false (the owner's active flag).
         return new RoomOwner(
                 userId_,
                 name,
                 profileUrl,
                 followerCount,
                 tierReward,
                 level,
                 country,
                 flag,
                 languages,
                 status,
                 callInformation,
                 userId,
                 specializations,
                 categories,
                 apiRoomOwner.isVerified() != null && apiRoomOwner.isVerified()
         );
    }
}
