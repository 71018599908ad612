package app.liveroom.event;

import android.os.Parcel;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.domain.entity.battle.Battle;
import io.garbebex.valtara.domain.entity.game.racing.GameRacing;
import io.profile.domain.entity.profile.CallInformation;
import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomOwner;
import io.valtara.domain.entity.room.RoomPrivacy;
import io.valtara.domain.entity.room.RoomShort;
import io.valtara.domain.entity.room.RoomState;
import io.valtara.domain.entity.room.RoomStatus;
import io.valtara.domain.entity.room.RoomType;
import io.valtara.domain.entity.room.quiz.QuizStatus;

/**
 * Reads a Room back in the order Room.writeToParcel writes it: enums by constant name, nullable
 * Booleans and the inline battle and game racing after a presence flag.
 */
public final class RoomCreator implements Parcelable.Creator<Room> {

    private static Boolean readNullableBoolean(Parcel parcel) {
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }

    @Override
    public Room createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        String name = parcel.readString();
        String image = parcel.readString();
        String announcement = parcel.readString();
        RoomPrivacy roomPrivacy = RoomPrivacy.valueOf(parcel.readString());
        RoomType roomType = RoomType.valueOf(parcel.readString());
        int membersCount = parcel.readInt();
        String shareableLink = parcel.readString();
        boolean isClosable = parcel.readInt() != 0;
        RoomState roomState = RoomState.valueOf(parcel.readString());
        RoomMemberProfile myMember = RoomMemberProfile.CREATOR.createFromParcel(parcel);
        String themeId = parcel.readString();
        RoomOwner owner = parcel.readParcelable(RoomOwner.class.getClassLoader());
        boolean allowChat = parcel.readInt() != 0;
        RoomShort.CommentRestrictions commentRestrictions = parcel.readParcelable(RoomShort.CommentRestrictions.class.getClassLoader());
        Boolean allowHyperlinks = readNullableBoolean(parcel);
        Boolean gameAllowed = readNullableBoolean(parcel);
        Boolean allowLikes = readNullableBoolean(parcel);
        Boolean allowTipping = readNullableBoolean(parcel);
        Boolean onlyPandaHolders = readNullableBoolean(parcel);
        boolean isSubscribed = parcel.readInt() != 0;
        RoomMediaType mediaType = RoomMediaType.valueOf(parcel.readString());
        long streamTime = parcel.readLong();
        long sessionTimeLimit = parcel.readLong();
        String categoryId = parcel.readString();
        String categoryName = parcel.readString();
        String pushUrl = parcel.readString();
        String playUrl = parcel.readString();
        Boolean restrictLowLevelUserComments = readNullableBoolean(parcel);
        Boolean pinnedRoom = readNullableBoolean(parcel);
        Battle battle = parcel.readInt() == 0 ? null : Battle.CREATOR.createFromParcel(parcel);
        QuizStatus quizStatus = QuizStatus.valueOf(parcel.readString());
        boolean allowPolls = parcel.readInt() != 0;
        RoomStatus roomStatus = RoomStatus.valueOf(parcel.readString());
        String sessionId = parcel.readString();
        CallInformation selveRenDetails = parcel.readParcelable(CallInformation.class.getClassLoader());
        GameRacing gameRacing = parcel.readInt() == 0 ? null : GameRacing.CREATOR.createFromParcel(parcel);
        return new Room(id, name, image, announcement, roomPrivacy, roomType, membersCount, shareableLink, isClosable,
                roomState, myMember, themeId, owner, allowChat, commentRestrictions, allowHyperlinks, gameAllowed,
                allowLikes, allowTipping, onlyPandaHolders, isSubscribed, mediaType, streamTime, sessionTimeLimit,
                categoryId, categoryName, pushUrl, playUrl, restrictLowLevelUserComments, pinnedRoom, battle,
                quizStatus, allowPolls, roomStatus, sessionId, selveRenDetails, gameRacing);
    }

    @Override
    public Room[] newArray(int size) {
        return new Room[size];
    }
}
