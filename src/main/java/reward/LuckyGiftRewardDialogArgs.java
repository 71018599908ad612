/*
 * Navigation arguments for a dialog that needs exactly one LuckyGiftReward, stored in a map under
 * the key reward. fromBundle checks the entry and copies it out of a Bundle, and getReward reads
 * it back. equals, hashCode and toString are all derived from that single entry.
 */
package reward;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward;

import java.io.Serializable;
import java.util.HashMap;

import util.HashCombiner;

public final class LuckyGiftRewardDialogArgs implements NavArgs {
   public final HashMap arguments = new HashMap();

   public static LuckyGiftRewardDialogArgs fromBundle(Bundle bundle) {
      LuckyGiftRewardDialogArgs args = new LuckyGiftRewardDialogArgs();
      if (HashCombiner.containsArgument(bundle, LuckyGiftRewardDialogArgs.class, "reward")) {
         // The check looks at the class rather than the value, so it gives the same answer on
         // every call; it guards the cast below.
         if (Parcelable.class.isAssignableFrom(LuckyGiftReward.class) || Serializable.class.isAssignableFrom(LuckyGiftReward.class)) {
            LuckyGiftReward reward = (LuckyGiftReward)bundle.get("reward");
            // A key that is present but mapped to null is rejected, so any object returned by
            // fromBundle always holds a non-null reward.
            if (reward == null) {
               throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("reward", reward);
            return args;
         }

         throw new UnsupportedOperationException(LuckyGiftReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
      }
   }

   public final LuckyGiftReward getReward() {
      return (LuckyGiftReward)this.arguments.get("reward");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null && LuckyGiftRewardDialogArgs.class == other.getClass()) {
            LuckyGiftRewardDialogArgs that = (LuckyGiftRewardDialogArgs)other;
            // Key presence is compared first, so an object with no reward entry never equals one
            // that has the entry.
            if (this.arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
               return false;
            }

            if (this.getReward() != null) {
               if (!this.getReward().equals(that.getReward())) {
                  return false;
               }
            } else if (that.getReward() != null) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts at 31 and adds the reward's hash, or 0 when there is none; for example, a reward
      // whose hash is 5 gives 36.
      int result = 31;
      result += this.getReward() != null ? this.getReward().hashCode() : 0;
      return result;
   }

   @Override
   public final String toString() {
      // Prints reward=null when the map has no entry, because getReward returns null in that case.
      return "LuckyGiftRewardDialogArgs{reward=" + this.getReward() + "}";
   }
}
