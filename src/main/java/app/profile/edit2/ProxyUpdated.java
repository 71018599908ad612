/*
 * Action carrying a whole EditProfileProxy, built by the result listener after a no-linking
 * result.
 */
package app.profile.edit2;

import io.profile.api.editor.EditProfileProxy;

public final class ProxyUpdated extends EditProfileAction {
    public final EditProfileProxy proxy;

    public ProxyUpdated(EditProfileProxy editProfileProxy) {
        this.proxy = editProfileProxy;
    }
}
