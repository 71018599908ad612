/*
 * Holds the single "roomId" argument that a live room messages dialog receives, read from a
 * navigation Bundle. fromBundle is the only code shown that fills the map. It rejects a missing
 * key and a null value with separate messages, then stores the string. getRoomId reads it back,
 * and equals, hashCode and toString are derived from that one value.
 */
package app.dispatch5;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class LiveRoomMessagesDialogArgs implements NavArgs
{
    /**
     * Starts empty; an instance made with the default constructor returns null from getRoomId
     * until fromBundle has stored a value.
     */
    public final HashMap arguments = new HashMap();

    public static LiveRoomMessagesDialogArgs fromBundle(Bundle bundle)
    {
        LiveRoomMessagesDialogArgs liveRoomMessagesDialogArgs = new LiveRoomMessagesDialogArgs();
        // A missing key and a key mapped to null are distinct errors: the first is checked here,
        // the second below.
        if(!HashCombiner.hasArgument(bundle, LiveRoomMessagesDialogArgs.class,
                "roomId")) {
            throw new IllegalArgumentException(
                    "Required argument \"roomId\" is missing and does not have an android:defaultValue");
        } else {
            // Bundle.getString returns null when the stored value is null or not a String, so both
            // cases end in the non-null exception.
            String str = bundle.getString("roomId");
            if(str == null) {
                throw new IllegalArgumentException(
                        "Argument \"roomId\" is marked as non-null but was passed a null value.");
            } else {
                liveRoomMessagesDialogArgs.arguments.put("roomId",
                        str);
                return liveRoomMessagesDialogArgs;
            }
        }
    }

    public final String getRoomId()
    {
        return (String)arguments.get("roomId");
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if(this == obj) {
            return true;
        }
        if(obj != null) {
            Class<?> obj_class = obj.getClass();
            if(LiveRoomMessagesDialogArgs.class == obj_class) {
                LiveRoomMessagesDialogArgs liveRoomMessagesDialogArgs = (LiveRoomMessagesDialogArgs)obj;
                if(arguments.containsKey("roomId") != liveRoomMessagesDialogArgs.arguments.containsKey("roomId")) {
                    return false;
                }
                // Null-safe: two null ids count as equal.
                if(getRoomId() == null ? liveRoomMessagesDialogArgs.getRoomId() == null : getRoomId().equals(liveRoomMessagesDialogArgs.getRoomId())) {
                    return flag;
                } else {
                    flag = false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // The result is 31 plus the id's hash, or 31 when the id is null. For example, roomId "a"
        // (hash 97) gives 128.
        byte byte0 = 31;
        int i;
        if(getRoomId() != null)
            i = getRoomId().hashCode();
        else
            i = 0;
        return i + byte0;
    }

    @Override
    public final String toString()
    {
        // For example, roomId "abc" renders as LiveRoomMessagesDialogArgs{roomId=abc}.
        StringBuilder stringBuilder = new StringBuilder("LiveRoomMessagesDialogArgs{roomId=");
        stringBuilder.append(getRoomId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
