/*
 * Supplies the "you are king" poll dialog action with one required chat participant kept under
 * "myMember". Construction checks and stores it, b() converts it to a Bundle entry typed by
 * RoomMember's declared interfaces, and a() gives the target action id. equals, hashCode and
 * toString compare and print that one entry.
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

public final class PollYouAreKingDialogArgs implements M3.s_2 {
    /**
     * Public and mutable, so callers can still add or remove entries after the constructor's
     * checks; the getter and b() read whatever is there at call time.
     */
    public final HashMap arguments = new HashMap();

    public PollYouAreKingDialogArgs(ChatParticipant myMember) {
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
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || myMember == null) {
                __result.putParcelable("myMember", (Parcelable) Parcelable.class.cast(myMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                // Reached only when RoomMember is Serializable but not Parcelable, so the cast
                // cannot fail for a RoomMember value.
                __result.putSerializable("myMember", (Serializable) Serializable.class.cast(myMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int a() {
        return R.id.action_videoRoomFragment_to_pollYouAreKingDialog;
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
        PollYouAreKingDialogArgs that = (PollYouAreKingDialogArgs) object;
        // A missing key on one side and a present key on the other makes the two unequal, even if
        // both getters would return null.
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
        return HashCombiner.combine(31, getMyMember() != null ? getMyMember().hashCode() : 0, 31, a());
    }

    @Override
    public final String toString() {
        return "ActionVideoRoomFragmentToPollYouAreKingDialog(actionId=" + a() + "){myMember=" + getMyMember() + "}";
    }
}
