package app.profile.bridge;

import app.games.ui2.GameUiHelper;

public final class BoldFontLoader extends GameUiHelper {
   /**
    * One shared instance, created when the class is first loaded.
    */
   public static final BoldFontLoader INSTANCE = new BoldFontLoader();
}
