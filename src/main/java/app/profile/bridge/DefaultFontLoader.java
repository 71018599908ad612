package app.profile.bridge;

import app.games.ui2.GameUiHelper;

public final class DefaultFontLoader extends GameUiHelper {
   /**
    * One shared instance, created when the class is first loaded.
    */
   public static final DefaultFontLoader INSTANCE = new DefaultFontLoader();
}
