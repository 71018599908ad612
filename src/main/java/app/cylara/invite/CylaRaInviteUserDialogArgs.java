/*
 * Navigation arguments for a dialog, holding one String, roomId, in a HashMap. fromBundle fills
 * the map and rejects a Bundle whose roomId is absent or null, so instances it builds always hold
 * a non-null value. equals, hashCode and toString all read the value through getRoomId.
 */
package app.cylara.invite;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import java.util.HashMap;

import util.HashCombiner;

public final class CylaRaInviteUserDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static CylaRaInviteUserDialogArgs fromBundle(Bundle bundle) {
        CylaRaInviteUserDialogArgs args = new CylaRaInviteUserDialogArgs();
        // Absence and a present null value are checked separately, each throwing
        // IllegalArgumentException with its own message.
        if (!HashCombiner.containsArgument(bundle, CylaRaInviteUserDialogArgs.class, "roomId")) {
            throw new IllegalArgumentException("Required argument \"roomId\" is missing and does not have an android:defaultValue");
        } else {
            String roomId = bundle.getString("roomId");
            if (roomId == null) {
                throw new IllegalArgumentException("Argument \"roomId\" is marked as non-null but was passed a null value.");
            } else {
                args.arguments.put("roomId", roomId);
                return args;
            }
        }
    }

    public final String getRoomId() {
        return (String) this.arguments.get("roomId");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CylaRaInviteUserDialogArgs other = (CylaRaInviteUserDialogArgs) o;
            // Key presence is compared first, so an empty map never equals one holding roomId; two
            // empty maps fall through and are equal since both values are null.
            if (this.arguments.containsKey("roomId") != other.arguments.containsKey("roomId")) {
                return false;
            } else {
                if (this.getRoomId() != null) {
                    if (!this.getRoomId().equals(other.getRoomId())) {
                        return false;
                    }
                } else if (other.getRoomId() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null roomId hashes to 31 and "abc" to 31 + "abc".hashCode(), which stays consistent
        // with equals.
        return 31 + (this.getRoomId() != null ? this.getRoomId().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CylaRaInviteUserDialogArgs{");
        builder.append("roomId=");
        // For example roomId r1 gives CylaRaInviteUserDialogArgs{roomId=r1}, and an empty map
        // prints roomId=null.
        builder.append(this.getRoomId());
        builder.append("}");
        return builder.toString();
    }
}
