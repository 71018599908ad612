/*
 * Navigation arguments for the room game section screen, kept in a map under the single key "arg".
 * fromBundle validates and copies a RoomGameSectionArgument out of a Bundle, getArg reads it back,
 * and equals, hashCode and toString all go through getArg.
 */
package app.live.game;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.ui.dialogs.game.arguments.RoomGameSectionArgument;

import java.io.Serializable;
import java.util.HashMap;

import bundles.HashCombiner;

public final class RoomGameSectionFragmentArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public RoomGameSectionFragmentArgs() {
   }

   public static RoomGameSectionFragmentArgs fromBundle(Bundle bundle) {
      RoomGameSectionFragmentArgs args = new RoomGameSectionFragmentArgs();
      // A missing key throws IllegalArgumentException, as does a present key holding null below.
      if (HashCombiner.hasArgument(bundle, RoomGameSectionFragmentArgs.class, "arg")) {
         // Throws UnsupportedOperationException when the argument type implements neither
         // Parcelable nor Serializable.
         if (!Parcelable.class.isAssignableFrom(RoomGameSectionArgument.class) && !Serializable.class.isAssignableFrom(RoomGameSectionArgument.class)) {
            throw new UnsupportedOperationException(RoomGameSectionArgument.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }

         // The cast throws ClassCastException if the bundle holds another type under "arg".
         RoomGameSectionArgument argument = (RoomGameSectionArgument)bundle.get("arg");
         if (argument != null) {
            args.arguments.put("arg", argument);
            return args;
         } else {
            throw new IllegalArgumentException("Argument \"arg\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"arg\" is missing and does not have an android:defaultValue");
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(other == null || this.getClass() != other.getClass()) {
         return false;
      }
      RoomGameSectionFragmentArgs that = (RoomGameSectionFragmentArgs)other;
      // Key presence is compared first, so an instance built with the no-argument constructor
      // never equals one filled by fromBundle.
      if(this.arguments.containsKey("arg") != that.arguments.containsKey("arg")) {
         return false;
      }
      if(this.getArg() != null ? !this.getArg().equals(that.getArg()) : that.getArg() != null) {
         return false;
      }
      return true;
   }

   public RoomGameSectionArgument getArg() {
      return (RoomGameSectionArgument)this.arguments.get("arg");
   }

   @Override
   public int hashCode() {
      int argHash = 0;
      if(this.getArg() != null) {
         argHash = this.getArg().hashCode();
      }

      // With a null argument the hash is 31; otherwise it is 31 plus the argument's hash, wrapping
      // on int overflow.
      return 31 + argHash;
   }

   @Override
   public String toString() {
      return "RoomGameSectionFragmentArgs{arg=" + this.getArg() + "}";
   }
}
