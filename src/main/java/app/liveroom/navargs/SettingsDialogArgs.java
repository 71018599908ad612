/*
 * Carries an optional RoomShort to the settings dialog action: the constructor stores whatever it
 * is given, including null, and b() writes it under "room". equals compares rooms with their own
 * equals, while hashCode uses only the room's id. For hashing to stay consistent with equals,
 * rooms that compare equal must also share an id.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.valtara.domain.entity.room.RoomShort;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class SettingsDialogArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public SettingsDialogArgs(RoomShort room) {
        // No null check, so "room" is always present after construction, and a null room reaches
        // b() as a null Parcelable entry.
        this.arguments.put("room", room);
    }

    public final RoomShort getRoom() {
        return (RoomShort) this.arguments.get("room");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("room")) {
            RoomShort room = (RoomShort) this.arguments.get("room");
            if (Parcelable.class.isAssignableFrom(RoomShort.class) || room == null) {
                __result.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(RoomShort.class)) {
                __result.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(RoomShort.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.action_videoRoomFragment_to_settingsDialog;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SettingsDialogArgs that = (SettingsDialogArgs) object;
        if (this.arguments.containsKey("room") != that.arguments.containsKey("room")) {
            return false;
        }
        if (getRoom() != null) {
            if (getRoom().equals(that.getRoom())) {
                return z;
            }
        }else if (that.getRoom() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // getId() is called on the room, so a room whose id is null would throw
        // NullPointerException here; a null room itself hashes as 0.
        return HashCombiner.combine(31, getRoom() != null ? getRoom().getId().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "ActionVideoRoomFragmentToSettingsDialog(actionId=" + a() + "){room=" + getRoom() + "}";
    }
}
