/*
 * Holds the wait-list dialog's navigation arguments in a name-keyed map and rebuilds them from a
 * Bundle. fromBundle requires room, isBoostAllowed and source, treats seat as optional, and throws
 * on the first missing or invalid value. The typed getters cast map entries back, and equals,
 * hashCode and toString all read the four values through them.
 */
package app.valtara.waitlist2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.HashCombiner;

import io.garbebex.valtara.domain.entity.Room;

import java.io.Serializable;
import java.util.HashMap;

public final class WaitListDialogArgs implements NavArgs {

  /**
   * On success fromBundle has put all four keys here, with seat possibly mapped to null.
   */
  public final HashMap arguments = new HashMap<>();

  /**
   * Checks run in order room, isBoostAllowed, seat, source, and nothing is returned until source
   * passes. For example, a bundle with room and source but no isBoostAllowed throws after room was
   * already stored in the discarded args.
   */
  @SuppressWarnings("unchecked")
  public static WaitListDialogArgs fromBundle(Bundle bundle) {
    WaitListDialogArgs args = new WaitListDialogArgs();
    if (HashCombiner.containsArgument(bundle, WaitListDialogArgs.class, "room")) {
      Room room;
      if (Parcelable.class.isAssignableFrom(Room.class) || Serializable.class.isAssignableFrom(Room.class)) {
        room = (Room)bundle.get("room");
        if (room != null) {
          args.arguments.put("room", room);
          // Presence is checked first because getBoolean returns false for a missing key, which
          // would hide the absence.
          if (bundle.containsKey("isBoostAllowed")) {
            boolean isBoostAllowed = bundle.getBoolean("isBoostAllowed");
            args.arguments.put("isBoostAllowed", isBoostAllowed);
            // A missing seat key stores null, while a present key stores whatever getString
            // yields, which may also be null.
            if (bundle.containsKey("seat")) {
              String seat = bundle.getString("seat");
              args.arguments.put("seat", seat);
            } else {
              args.arguments.put("seat", null);
            }

            if (bundle.containsKey("source")) {
              String source = bundle.getString("source");
              if (source != null) {
                args.arguments.put("source", source);
                return args;
              } else {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
              }
            } else {
              throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
            }
          } else {
            throw new IllegalArgumentException("Required argument \"isBoostAllowed\" is missing and does not have an android:defaultValue");
          }
        } else {
          throw new IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(Room.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue");
    }
  }

  public Room getRoom() {
    return (Room)this.arguments.get("room");
  }

  /**
   * The stored Boolean is unboxed, so this throws NullPointerException when the entry is absent.
   */
  public boolean getIsBoostAllowed() {
    return (Boolean)this.arguments.get("isBoostAllowed");
  }

  public String getSeat() {
    return (String)this.arguments.get("seat");
  }

  public String getSource() {
    return(String)this.arguments.get("source");
  }

  /**
   * For each argument in turn, both objects must agree on key presence and then on value, with two
   * nulls counting as equal.
   */
  @Override
  public boolean equals(Object object) {
    boolean result;
    if (this == object) {
      result = true;
    } else {
      WaitListDialogArgs other;
      // The block is left by break only when room matches; any other path inside it returns false.
      roomMatches: {
        if (object != null) {
          Class thisClass = this.getClass();
          Class otherClass = object.getClass();
          if (thisClass == otherClass) {
            other = (WaitListDialogArgs)object;
            if (this.arguments.containsKey("room") == other.arguments.containsKey("room")) {
              if (this.getRoom() == null) {
                if (other.getRoom() == null) {
                  break roomMatches;
                }
              } else if (this.getRoom().equals(other.getRoom())) {
                break roomMatches;
              }
            }

            result = false;
            return result;
          }
        }

        result = false;
        return result;
      }

      // Reaching here means room matched; a difference in isBoostAllowed presence falls through to
      // the final false.
      if (this.arguments.containsKey("isBoostAllowed") == other.arguments.containsKey("isBoostAllowed")) {
        if (this.getIsBoostAllowed() != other.getIsBoostAllowed()) {
          result = false;
          return result;
        }

        if (this.arguments.containsKey("seat") != other.arguments.containsKey("seat")) {
          result = false;
          return result;
        }

        // Seats match when both are null or equal, after which source is compared the same way,
        // presence first.
        if (this.getSeat() == null) {
          if (other.getSeat() == null) {
            return this.arguments.containsKey("source") != other.arguments.containsKey("source") ? false : this.getSource() == null ? other.getSource() == null : this.getSource().equals(other.getSource());
          }
        } else if (this.getSeat().equals(other.getSeat())) {
          return this.arguments.containsKey("source") != other.arguments.containsKey("source") ? false : this.getSource() == null ? other.getSource() == null : this.getSource().equals(other.getSource());
        }
      }

      result = false;
    }

    return result;
  }

  /**
   * Uses 31 as the multiplier, with 0 for null values and 1 or 0 for the boolean. For example,
   * with room null, boost true and seat null: ((31*31+1)*31+0)*31 = 924482, plus the source hash,
   * and int overflow wraps silently. Key presence is not hashed, so an absent seat and a null seat
   * hash alike.
   */
  @Override
  public int hashCode() {
    int seatHash = 0;
    int roomHash = 0;
    if (this.getRoom() != null) {
      roomHash = this.getRoom().hashCode();
    }

    int boostHash;
    if (this.getIsBoostAllowed()) {
      boostHash = 1;
    } else {
      boostHash = 0;
    }

    if (this.getSeat() != null) {
      seatHash = this.getSeat().hashCode();
    }

    int sourceHash;
    if (this.getSource() != null) {
      sourceHash = this.getSource().hashCode();
    } else {
      sourceHash = 0;
    }

    return (((roomHash + 31) * 31 + boostHash) * 31 + seatHash) * 31 + sourceHash;
  }

  /**
   * Null values append as the text null, and a missing isBoostAllowed throws through its getter.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("WaitListDialogArgs{");
    sb.append("room=").append(this.getRoom());
    sb.append(", ").append("isBoostAllowed=").append(this.getIsBoostAllowed());
    sb.append(", ").append("seat=").append(this.getSeat());
    sb.append(", ").append("source=").append(this.getSource());
    sb.append("}");
    return sb.toString();
  }
}
