/*
 * Passes one required chat participant, stored under "myMember", to the poll status dialog action.
 * The constructor fills the map, b() turns that entry into a Bundle, and a() supplies the action
 * id. equals, hashCode and toString all go back through getMyMember.
 */
package app.liveroom.navargs;

import io.garbebex.app.R;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

import helpers.HashCombiner;

public final class PollStatusDialogArgs implements M3.s_2 {
    public final HashMap arguments = new HashMap();

    public PollStatusDialogArgs(ChatParticipant myMember) {
        // Checked before storing, so the map holds no null participant after construction, and b()
        // takes the null branch only if the public map is changed later.
        if (myMember != null) {
            this.arguments.put("myMember", myMember);
            return;
        }
        throw new IllegalArgumentException("Argument \"myMember\" is marked as non-null but was passed a null value.");
    }

    public final RoomMember getMyMember() {
        return (RoomMember) this.arguments.get("myMember");
    }

    @Override
    public final Bundle b() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("myMember")) {
            RoomMember myMember = (RoomMember) this.arguments.get("myMember");
            // Falls through to Serializable only when RoomMember does not implement Parcelable,
            // and throws when it implements neither. That failure shows up when b() is called, not
            // at construction.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || myMember == null) {
                __result.putParcelable("myMember", (Parcelable) Parcelable.class.cast(myMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                __result.putSerializable("myMember", (Serializable) Serializable.class.cast(myMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.action_videoRoomFragment_to_pollStatusDialog;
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
        PollStatusDialogArgs that = (PollStatusDialogArgs) object;
        if (this.arguments.containsKey("myMember") != that.arguments.containsKey("myMember")) {
            return false;
        }
        if (getMyMember() != null) {
            if (getMyMember().equals(that.getMyMember())) {
                return z;
            }
        }else if (that.getMyMember() == null) {
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // The participant's hash is 0 only if the entry is null; otherwise its own hashCode is
        // passed on with the action id.
        return HashCombiner.combine(31, getMyMember() != null ? getMyMember().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "ActionVideoRoomFragmentToPollStatusDialog(actionId=" + a() + "){myMember=" + getMyMember() + "}";
    }
}
