package menustate;

import android.os.Bundle;

import java.util.List;

import app.textspec.TextIconSpec;

/**
 * The built menu of home.menu.MenuController.buildMenu: the status icon, the arguments of the entry it was built
 * for (null without one) and the menu items. That constructor is its only use, so it holds only those values.
 */
public final class Aggregated {
    public final int statusIconRes;

    public final Bundle arguments;

    public final List<TextIconSpec> content;

    public Aggregated(final int statusIconRes, final Bundle arguments, final List<TextIconSpec> content) {
        this.statusIconRes = statusIconRes;
        this.arguments = arguments;
        this.content = content;
    }
}
