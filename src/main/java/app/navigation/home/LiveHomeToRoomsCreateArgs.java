/*
 * Describes one navigation action with a fixed action id and keeps its two arguments in a
 * string-keyed map: "room", absent by default, and "mediaType", set to RoomMediaType.Video at
 * construction. getArguments turns the map into a Bundle, and equals, hashCode and toString read
 * the same map through the getters.
 */
package app.navigation.home;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import util.HashCombiner;

public final class LiveHomeToRoomsCreateArgs implements NavDirections {
    /**
     * Public and mutable, so callers can add "room" or change "mediaType" after construction;
     * getArguments reads whatever is present at call time.
     */
    public final HashMap arguments;
    
    public LiveHomeToRoomsCreateArgs() {
        this.arguments = new HashMap();
        final RoomMediaType type = RoomMediaType.Video;
        this.arguments.put("mediaType", type);
    }
    
    @Override
    public int getActionId() {
        return 2131361920;
    }
    
    @Override
    public Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // "room" is always written: when it is absent, a null Serializable goes in under that key,
        // so the receiving side finds the key either way.
        if (this.arguments.containsKey("room")) {
            final RoomShort roomShort = (RoomShort)this.arguments.get("room");
            // A null value takes the Parcelable branch even when the type is not Parcelable,
            // because casting null succeeds; a non-null value needs Parcelable or Serializable,
            // otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || roomShort == null) {
                bundle.putParcelable("room", (Parcelable)Parcelable.class.cast(roomShort));
            }
            else {
                if (!Serializable.class.isAssignableFrom(RoomShort.class)) {
                    throw new UnsupportedOperationException(RoomShort.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("room", Serializable.class.cast(roomShort));
            }
        }
        else {
            bundle.putSerializable("room", (Serializable)null);
        }
        // Unlike "room", "mediaType" is written only when present in the map; with the constructor
        // default it always is, unless it has been removed.
        if (this.arguments.containsKey("mediaType")) {
            final RoomMediaType roomMediaType = (RoomMediaType)this.arguments.get("mediaType");
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable)Parcelable.class.cast(roomMediaType));
            }
            else {
                if (!Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                    throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("mediaType", Serializable.class.cast(roomMediaType));
            }
        }
        return bundle;
    }
    
    public RoomMediaType getMediaType() {
        return (RoomMediaType)this.arguments.get("mediaType");
    }
    
    public RoomShort getRoom() {
        return (RoomShort)this.arguments.get("room");
    }
    
    @Override
    public boolean equals(final Object o) {
        int n = 1;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final LiveHomeToRoomsCreateArgs liveHomeToRoomsCreateArgs = (LiveHomeToRoomsCreateArgs)o;
        // Compares presence and then value, first for "room" and then for "mediaType"; two nulls
        // match.
        if (this.arguments.containsKey("room") != liveHomeToRoomsCreateArgs.arguments.containsKey("room")) {
            return false;
        }
        if (this.getRoom() != null) {
            if (!this.getRoom().equals(liveHomeToRoomsCreateArgs.getRoom())) {
                return false;
            }
        }
        else if (liveHomeToRoomsCreateArgs.getRoom() != null) {
            return false;
        }
        if (this.arguments.containsKey("mediaType") != liveHomeToRoomsCreateArgs.arguments.containsKey("mediaType")) {
            return false;
        }
        if (this.getMediaType() != null) {
            if (!this.getMediaType().equals(liveHomeToRoomsCreateArgs.getMediaType())) {
                n = 0;
            }
            return n != 0;
        }
        return liveHomeToRoomsCreateArgs.getMediaType() == null;
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        if (this.getRoom() != null) {
            // Hashes the room by getId() rather than by the room itself, so rooms that are equal
            // must share an id for equal arguments to hash alike.
            hashCode = this.getRoom().getId().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.getMediaType() != null) {
            hashCode2 = this.getMediaType().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // The partial value, 961 when room is null, goes to HashCombiner.combine with the media
        // type hash, 31 and the action id.
        return HashCombiner.combine((hashCode + 31) * 31, hashCode2, 31, this.getActionId());
    }
    
    @Override
    public String toString() {
        return "ActionLiveHomeFragmentToRoomsCreateNavGraph(actionId=" + this.getActionId() + "){" + "room=" + this.getRoom() + ", mediaType=" + this.getMediaType() + "}";
    }
}
