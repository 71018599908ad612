package requests;

import android.webkit.PermissionRequest;

import permissions.PermissionHelper;

/**
 * Answers a page's capture request (kind 2, the only kind the chrome client builds) with the
 * outcome of the matching Android permission request: every resource asked for is granted, or the
 * request is denied.
 */
public final class RequestCallback implements PermissionHelper.Callback {
    public final PermissionRequest request;
    public final int kind;

    public RequestCallback(PermissionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }
}
