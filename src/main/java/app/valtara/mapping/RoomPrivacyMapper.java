package app.valtara.mapping;

import io.valtara.domain.entity.room.RoomPrivacy;

/**
 * Mapper to convert room privacy from a String to [RoomPrivacy]
 */
public final class RoomPrivacyMapper {
    /**
     * Matching ignores case, so "PUBLIC" gives Public. Any other text gives Other; privacy must be
     * non-null.
     */
    public static RoomPrivacy parseRoomPrivacy(String privacy) {
        RoomPrivacy prvcy_;
        if (privacy.equalsIgnoreCase("Public")) {
            prvcy_ = RoomPrivacy.Public;
        } else {
            prvcy_ = privacy.equalsIgnoreCase("Private") ? RoomPrivacy.Private : RoomPrivacy.Other;
        }
        return prvcy_;
    }
}
