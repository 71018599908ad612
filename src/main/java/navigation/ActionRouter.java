package navigation;

import android.os.Bundle;

/**
 * An entry that a screen can be opened with: it carries its options as the screen's arguments.
 */
public abstract class ActionRouter implements tabs.HomeTabSelection {
    public abstract Bundle toBundle();
}
