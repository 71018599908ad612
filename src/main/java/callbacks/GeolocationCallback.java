package callbacks;

import android.webkit.GeolocationPermissions;

import permissions.PermissionHelper;

/**
 * Answers a page's geolocation prompt for origin with the outcome of the location permission
 * request; the answer is not remembered (retain false), so the page asks again next time.
 */
public final class GeolocationCallback implements PermissionHelper.Callback {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationCallback(GeolocationPermissions.Callback callback, String origin) {
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public void onResult(boolean granted) {
        callback.invoke(origin, granted, false);
    }
}
