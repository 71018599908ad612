/*
 * Navigation arguments for a session screen, kept in a HashMap under the keys "member", "room",
 * "config" and "message". fromBundle reads them from a Bundle, toBundle writes them back, and
 * Builder assembles them in code. Whether a key is present matters, not just its value: equals
 * compares presence, and toBundle treats an absent message differently from a present one. Only
 * message is mandatory.
 */
package app.lanvafen;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.Room;
import io.garbebex.valtara.domain.entity.RoomJoinConfig;
import io.valtara.domain.entity.RoomMember;

import java.io.Serializable;
import java.util.HashMap;

public final class LanvaFenArgs implements NavArgs {
    /**
     * Raw map shared by the getters, toBundle, equals and hashCode. The getters cast without a
     * type check, so a value of the wrong type stored here fails with ClassCastException only when
     * it is read.
     */
    public final HashMap values;

    public LanvaFenArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static LanvaFenArgs fromBundle(Bundle bundle) {
        LanvaFenArgs lanvaFenSessionFragmentArgs = new LanvaFenArgs();
        // Setting this class's loader lets the Bundle unmarshal the app's Parcelable or
        // Serializable entity classes; without it, get() can fail to find those classes.
        bundle.setClassLoader(LanvaFenArgs.class.getClassLoader());
        if (bundle.containsKey("member")) {
            // Runtime guard on the declared type: if RoomMember were neither Parcelable nor
            // Serializable, a present key throws instead of storing the value.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || Serializable.class.isAssignableFrom(RoomMember.class)) {
                // The cast throws ClassCastException if the Bundle holds some other type under
                // "member".
                lanvaFenSessionFragmentArgs.values.put("member", (RoomMember) bundle.get("member"));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent optional key is stored as an explicit null, so after a successful
            // fromBundle all four keys are present in the map.
            lanvaFenSessionFragmentArgs.values.put("member", null);
        }
        if (bundle.containsKey("room")) {
            if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
                lanvaFenSessionFragmentArgs.values.put("room", (Room) bundle.get("room"));
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            lanvaFenSessionFragmentArgs.values.put("room", null);
        }
        if (bundle.containsKey("config")) {
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                lanvaFenSessionFragmentArgs.values.put("config", (RoomJoinConfig) bundle.get("config"));
            } else {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            lanvaFenSessionFragmentArgs.values.put("config", null);
        }
        if (bundle.containsKey("message")) {
            String string = bundle.getString("message");
            if (string != null) {
                lanvaFenSessionFragmentArgs.values.put("message", string);
            } else {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Message has no default, so a Bundle lacking it makes fromBundle fail even if the
            // other three keys are valid.
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
        return lanvaFenSessionFragmentArgs;
    }

    public final RoomJoinConfig getConfig() {
        return (RoomJoinConfig) this.values.get("config");
    }

    public final RoomMember getMember() {
        return (RoomMember) this.values.get("member");
    }

    public final String getMessage() {
        return (String) this.values.get("message");
    }

    public final Room getRoom() {
        return (Room) this.values.get("room");
    }

    /**
     * Writes member, room and config even when they are absent, as null entries, so a later
     * fromBundle finds those keys and stores null; message is written only if present.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("member")) {
            RoomMember roomMember = (RoomMember) this.values.get("member");
            // A null value takes the Parcelable branch because putParcelable accepts null, so the
            // Serializable check is reached only for a non-null member of a non-Parcelable type.
            if (Parcelable.class.isAssignableFrom(RoomMember.class) || roomMember == null) {
                bundle.putParcelable("member", (Parcelable) Parcelable.class.cast(roomMember));
            } else if (Serializable.class.isAssignableFrom(RoomMember.class)) {
                bundle.putSerializable("member", (Serializable) Serializable.class.cast(roomMember));
            } else {
                throw new UnsupportedOperationException(RoomMember.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("member", null);
        }
        if (this.values.containsKey("room")) {
            Room room = (Room) this.values.get("room");
            if (Parcelable.class.isAssignableFrom(Room.class) || room == null) {
                bundle.putParcelable("room", (Parcelable) Parcelable.class.cast(room));
            } else if (Serializable.class.isAssignableFrom(Room.class)) {
                bundle.putSerializable("room", (Serializable) Serializable.class.cast(room));
            } else {
                throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("room", null);
        }
        if (this.values.containsKey("config")) {
            RoomJoinConfig roomJoinConfig = (RoomJoinConfig) this.values.get("config");
            if (Parcelable.class.isAssignableFrom(RoomJoinConfig.class) || roomJoinConfig == null) {
                bundle.putParcelable("config", (Parcelable) Parcelable.class.cast(roomJoinConfig));
            } else if (Serializable.class.isAssignableFrom(RoomJoinConfig.class)) {
                bundle.putSerializable("config", (Serializable) Serializable.class.cast(roomJoinConfig));
            } else {
                throw new UnsupportedOperationException(RoomJoinConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("config", null);
        }
        if (this.values.containsKey("message")) {
            // If message was never set, the Bundle lacks it and fromBundle on that Bundle throws.
            bundle.putString("message", (String) this.values.get("message"));
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LanvaFenArgs.class != obj.getClass()) {
            return false;
        }
        LanvaFenArgs lanvaFenSessionFragmentArgs = (LanvaFenArgs) obj;
        // Each key must be present in both or absent in both, and its values must match; args
        // built without setRoom therefore differ from fromBundle args whose room is null, because
        // only the latter contain the key.
        if (this.values.containsKey("member") != lanvaFenSessionFragmentArgs.values.containsKey("member")) {
            return false;
        }
        if (getMember() != null ? !getMember().equals(lanvaFenSessionFragmentArgs.getMember()) : lanvaFenSessionFragmentArgs.getMember() != null) {
            return false;
        }
        if (this.values.containsKey("room") != lanvaFenSessionFragmentArgs.values.containsKey("room")) {
            return false;
        }
        if (getRoom() != null ? !getRoom().equals(lanvaFenSessionFragmentArgs.getRoom()) : lanvaFenSessionFragmentArgs.getRoom() != null) {
            return false;
        }
        if (this.values.containsKey("config") != lanvaFenSessionFragmentArgs.values.containsKey("config")) {
            return false;
        }
        if (getConfig() != null ? !getConfig().equals(lanvaFenSessionFragmentArgs.getConfig()) : lanvaFenSessionFragmentArgs.getConfig() != null) {
            return false;
        }
        if (this.values.containsKey("message") != lanvaFenSessionFragmentArgs.values.containsKey("message")) {
            return false;
        }
        return getMessage() == null ? lanvaFenSessionFragmentArgs.getMessage() == null : getMessage().equals(lanvaFenSessionFragmentArgs.getMessage());
    }

    @Override
    public final int hashCode() {
        // Seeds with 31, hashes room by its id rather than the whole Room, and uses 0 for null
        // values; with all four null the result is ((0+31)*31*31)*31 = 923521. Key presence is not
        // hashed, so args that differ only in an absent versus null key hash alike.
        return (((((((getMember() != null ? getMember().hashCode() : 0) + 31) * 31) + (getRoom() != null ? getRoom().getId().hashCode() : 0)) * 31) + (getConfig() != null ? getConfig().hashCode() : 0)) * 31) + (getMessage() != null ? getMessage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LanvaFenSessionFragmentArgs{member=" + getMember() + ", room=" + getRoom() + ", config=" + getConfig()
                + ", message=" + getMessage() + "}";
    }

    /**
     * Copies the given map's entries into a new map, so later changes to that map's keys do not
     * reach these args; the values themselves are shared.
     */
    public LanvaFenArgs(HashMap map) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(map);
    }

    /** Builds the arguments: message and config are required, room and member optional. */
    public static final class Builder {
        /**
         * The builder's own map is copied into fresh args on each build, so one builder can
         * produce several independent args.
         */
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(String message, RoomJoinConfig config) {
            // Only message is null-checked; config is stored as given, and member and room stay
            // absent until their setters run.
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            }
            this.values.put("message", message);
            this.values.put("config", config);
        }

        @SuppressWarnings("unchecked")
        public Builder setRoom(Room room) {
            this.values.put("room", room);
            return this;
        }

        @SuppressWarnings("unchecked")
        public Builder setMember(RoomMember member) {
            this.values.put("member", member);
            return this;
        }

        @SuppressWarnings("unchecked")
        public LanvaFenArgs build() {
            LanvaFenArgs args = new LanvaFenArgs();
            // Copying the map instead of handing it over means later setter calls do not alter
            // args that were already built.
            args.values.putAll(this.values);
            return args;
        }
    }
}
