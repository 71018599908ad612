/*
 * Holds one shared instance in INSTANCE; the class has no other members.
 */
package app.profile.bridge;

public final class BoldFontLoader {
   public static final BoldFontLoader INSTANCE = new BoldFontLoader();
}
