/*
 * Lets callers read a tab index and a PermissionRequester, and set a busy flag.
 */
package calvonix;

import app.permission.PermissionRequester;

public interface HomeTabHost {
    int getTabIndex();

    PermissionRequester getTabState();

    void setBusy(boolean busy);
}
