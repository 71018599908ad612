/*
 * Navigation directions for opening room creation, carrying an optional room and a media type in a
 * HashMap that the constructor seeds with mediaType Video. getArguments turns the map into a
 * Bundle and stores each value as a Parcelable or a Serializable, depending on its class. equals,
 * hashCode and toString all read the same map. The map is public and mutable, so callers can add a
 * room entry after construction.
 */
package astro.home;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCombiner;

import io.valtara.domain.entity.room.RoomMediaType;
import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public final class OpenCreateRoomDirections implements NavDirections {
    /**
     * Keys are room and mediaType; equals counts whether a key is present, not just its value.
     */
    public final HashMap arguments;

    public OpenCreateRoomDirections() {
        RoomMediaType roomMediaType = RoomMediaType.Video;
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("mediaType", roomMediaType);
    }

    @Override
    public final int getActionId() {
        // Fixed action id, also used in hashCode and toString.
        return 2131363860;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap hashMap = this.arguments;
        if (hashMap.containsKey("room")) {
            RoomShort roomShort = (RoomShort) hashMap.get("room");
            // A null room goes through putParcelable, because casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || roomShort == null) {
                bundle.putParcelable("room", (Parcelable) Parcelable.class.cast(roomShort));
            } else if (Serializable.class.isAssignableFrom(RoomShort.class)) {
                bundle.putSerializable("room", (Serializable) Serializable.class.cast(roomShort));
            } else {
                throw new UnsupportedOperationException(RoomShort.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // When no room was put, the Bundle still gets an explicit null room entry, so the key
            // is always present.
            bundle.putSerializable("room", null);
        }
        // Unlike room, a missing mediaType adds no Bundle entry.
        if (hashMap.containsKey("mediaType")) {
            RoomMediaType roomMediaType = (RoomMediaType) hashMap.get("mediaType");
            if (Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(roomMediaType));
            } else if (Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                bundle.putSerializable("mediaType", (Serializable) Serializable.class.cast(roomMediaType));
            } else {
                throw new UnsupportedOperationException(RoomMediaType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final RoomMediaType getMediaType() {
        return (RoomMediaType) this.arguments.get("mediaType");
    }

    /**
     * Returns null both when the room key is absent and when it maps to null; a non-RoomShort
     * stored under room throws ClassCastException here.
     */
    public final RoomShort getRoom() {
        return (RoomShort) this.arguments.get("room");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || OpenCreateRoomDirections.class != obj.getClass()) {
            return false;
        }
        OpenCreateRoomDirections openCreateRoomDirections = (OpenCreateRoomDirections) obj;
        HashMap hashMap = this.arguments;
        boolean containsKey = hashMap.containsKey("room");
        HashMap hashMap2 = openCreateRoomDirections.arguments;
        if (containsKey != hashMap2.containsKey("room")) {
            return false;
        }
        // Rooms compare with equals, and two nulls count as equal; mediaType then gets the same
        // presence and value checks.
        if (getRoom() == null ? openCreateRoomDirections.getRoom() == null : getRoom().equals(openCreateRoomDirections.getRoom())) {
            return hashMap.containsKey("mediaType") == hashMap2.containsKey("mediaType") && (getMediaType() == null ? openCreateRoomDirections.getMediaType() == null : getMediaType().equals(openCreateRoomDirections.getMediaType()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the room by its id, not the whole object, then combines the media type hash and
        // the action id through HashCombiner; example: with no room the starting value is (0 + 31)
        // * 31 = 961.
        return HashCombiner.combine(((getRoom() != null ? getRoom().getId().hashCode() : 0) + 31) * 31, getMediaType() != null ? getMediaType().hashCode() : 0, 31, 2131363860);
    }

    @Override
    public final String toString() {
        // Prints the fixed action id and both values; a missing room prints as null.
        return "OpenCreateRoom(actionId=2131363860){room=" + getRoom() + ", mediaType=" + getMediaType() + "}";
    }
}
