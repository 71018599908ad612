/*
 * An immutable pair of two flags with value equality, a matching hash and a readable string form.
 */
package app.player.ui;

public final class Configuration {
   public final boolean isOwner;
   public final boolean showKundli;

   /**
    * Takes showKundli first and isOwner second, the reverse of the field declaration order.
    * Swapped arguments compile without complaint.
    */
   public Configuration(boolean showKundli, boolean isOwner) {
      this.showKundli = showKundli;
      this.isOwner = isOwner;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Configuration)) {
         return false;
      } else {
         boolean showKundli = this.showKundli;
         Configuration that = (Configuration)other;
         if (showKundli != that.showKundli) {
            return false;
         } else {
            return this.isOwner == that.isOwner;
         }
      }
   }

   @Override
   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
      // showKundli true and isOwner false give 1231 * 31 + 1237 = 39398. Equal objects always hash
      // equally, because both fields feed into the result.
      int result = this.showKundli ? 1231 : 1237;
      result = result * 31 + (this.isOwner ? 1231 : 1237);
      return result;
   }

   @Override
   public String toString() {
      return "Configuration(showKundli=" + this.showKundli + ", isOwner=" + this.isOwner + ")";
   }
}
