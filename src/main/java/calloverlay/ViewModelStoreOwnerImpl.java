/*
 * Owns one ViewModelStore, created with the object, and returns that same store on every call.
 */
package calloverlay;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerImpl implements ViewModelStoreOwner {

    public final ViewModelStore store = new ViewModelStore();

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.store;
    }
}
