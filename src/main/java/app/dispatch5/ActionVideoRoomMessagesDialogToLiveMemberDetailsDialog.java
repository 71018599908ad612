/*
 * Carries the arguments for one navigation action from a video room's messages dialog to a
 * member-details dialog. The constructor checks and stores the values in a shared map, and
 * getArguments turns them into a Bundle for the navigation library. The constructor always stores
 * "participant", "me" and a fixed video media type. Getters read the map back by key. equals,
 * hashCode and toString are built from those values plus the fixed action id, so two instances
 * with equal arguments compare equal and hash alike.
 */
package app.dispatch5;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.valtara.domain.entity.RoomMember;
import io.valtara.domain.entity.room.RoomMediaType;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog implements NavDirections
{
    /**
     * Keys are "participant", "me" and "type". The getters cast values back out of this map, and
     * getArguments, equals, hashCode and toString all read them through it, so every use of a key
     * must match these spellings.
     */
    public final HashMap arguments;

    /**
     * participant is checked before me, so when both are null the exception names "participant".
     * No instance is ever built with a missing key, and type is always Video regardless of the
     * inputs.
     */
    public ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog(RoomMember roomMember, ChatParticipant roomMember1)
    {
        super();
        arguments = new HashMap();
        if(roomMember != null) {
            arguments.put("participant", roomMember);
            if(roomMember1 != null) {
                arguments.put("me", roomMember1);
                arguments.put("type", RoomMediaType.Video);
                return;
            } else {
                throw new IllegalArgumentException(
                        "Argument \"me\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Argument \"participant\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public final int getActionId()
    {
        // This constant identifies the action to the navigation graph. It is also folded into
        // hashCode and printed by toString.
        return 2131361969;
    }

    // Each argument goes in as Parcelable when its type allows it (or it is null), otherwise as Serializable.
    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        HashMap hashMap = arguments;
        // A key is written to the bundle only if present in the map. After the constructor all
        // three are present, so all three are written.
        if(hashMap.containsKey("participant")) {
            RoomMember participant = (RoomMember)hashMap.get("participant");
            // The check uses the declared class, not the runtime object. A null value takes the
            // Parcelable branch because Class.cast(null) returns null, so nulls never reach the
            // exception below.
            if(Parcelable.class.isAssignableFrom(RoomMember.class) || participant == null) {
                bundle.putParcelable("participant", (Parcelable)Parcelable.class.cast(participant));
            } else {
                // Reached only when the declared type is not Parcelable; if it is not Serializable
                // either, building the bundle fails instead of storing an unreadable value.
                if(!Serializable.class.isAssignableFrom(RoomMember.class)) {
                    throw new UnsupportedOperationException((new StringBuilder(
                            RoomMember.class.getName())).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                bundle.putSerializable("participant", (Serializable)Serializable.class.cast(participant));
            }
        }

        if(hashMap.containsKey("me")) {
            RoomMember me = (RoomMember)hashMap.get("me");
            if(Parcelable.class.isAssignableFrom(RoomMember.class) || me == null) {
                bundle.putParcelable("me", (Parcelable)Parcelable.class.cast(me));
            } else {
                if(!Serializable.class.isAssignableFrom(RoomMember.class)) {
                    throw new UnsupportedOperationException((new StringBuilder(
                            RoomMember.class.getName())).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                bundle.putSerializable("me", (Serializable)Serializable.class.cast(me));
            }
        }

        if(hashMap.containsKey("type")) {
            RoomMediaType roomMediaType = (RoomMediaType)hashMap.get("type");
            if(Parcelable.class.isAssignableFrom(RoomMediaType.class) || roomMediaType == null) {
                bundle.putParcelable("type", (Parcelable)Parcelable.class.cast(roomMediaType));
            } else {
                if(!Serializable.class.isAssignableFrom(RoomMediaType.class)) {
                    throw new UnsupportedOperationException((new StringBuilder(
                            RoomMediaType.class.getName())).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                }
                bundle.putSerializable("type", (Serializable)Serializable.class.cast(roomMediaType));
            }
        }
        return bundle;
    }

    /**
     * Each getter returns null when its key is absent, since HashMap.get returns null for a
     * missing key.
     */
    public final RoomMember getMe() {
        return (RoomMember)arguments.get("me");
}
    public final RoomMember getParticipant() {
        return (RoomMember)arguments.get("participant");
    }

    public final RoomMediaType getType() {
        return (RoomMediaType)arguments.get("type");
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Requires an exact class match. For each key in turn, both maps must agree on whether the
        // key is present and then on its value; the first difference returns false.
        boolean equal = true;
        if(this == obj) {
            return true;
        }
        if(obj != null) {
            Class<?> obj_class = obj.getClass();
            if(ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog.class == obj_class) {
                ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog other = (ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog)obj;
                if(arguments.containsKey("participant") != other.arguments.containsKey("participant")) {
                    return false;
                }
                // Null-safe comparison: two nulls count as equal, and a null on only one side does
                // not.
                if(getParticipant() != null ? !getParticipant().equals(other.getParticipant()) : !(other.getParticipant() == null)) {
                    return false;
                }
                if(arguments.containsKey("me") != other.arguments.containsKey("me")) {
                    return false;
                }
                if(getMe() != null ? !getMe().equals(other.getMe()) : !(other.getMe() == null)) {
                    return false;
                }
                if(arguments.containsKey("type") != other.arguments.containsKey("type")) {
                    return false;
                }
                if(getType() != null ? !getType().equals(other.getType()) : !(other.getType() == null)) {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return equal;
    }

    @Override
    public final int hashCode()
    {
        // Null values hash as 0. For example, participant hash 1 and me hash 2 give ((1 + 31) * 31
        // + 2) * 31 = 30814, with int overflow wrapping for large hashes. That is passed to
        // HashCombiner.mixHash along with the type hash, 31 and the action id.
        int i = 0;
        int j;
        int k = 0;
        if(getParticipant() != null)
            j = getParticipant().hashCode();
        else
            j = 0;
        if(getMe() != null)
            i = getMe().hashCode();
        int hashCode = j + 31;
        if(getType() != null)
            k = getType().hashCode();
        return HashCombiner.mixHash((hashCode * 31 + i) * 31, k, 31, getActionId());
    }

    @Override
    public final String toString()
    {
        // Null values print as "null" because StringBuilder.append(Object) renders null that way.
        StringBuilder stringBuilder = new StringBuilder("ActionVideoRoomMessagesDialogToLiveMemberDetailsDialog(actionId=");
        stringBuilder.append(getActionId());
        stringBuilder.append("){participant=");
        stringBuilder.append(getParticipant());
        stringBuilder.append(", me=");
        stringBuilder.append(getMe());
        stringBuilder.append(", type=");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
