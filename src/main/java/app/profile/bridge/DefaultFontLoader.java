/*
 * Exposes one shared instance through INSTANCE and declares nothing else.
 */
package app.profile.bridge;

public final class DefaultFontLoader {
   public static final DefaultFontLoader INSTANCE = new DefaultFontLoader();
}
