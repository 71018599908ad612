/*
 * Supplies a lifecycle and a saved-state registry, both owned by this object and created together
 * in the constructor. Callers drive them. The lifecycle starts at INITIALIZED, and under AndroidX
 * rules the controller must restore its state before the lifecycle moves past CREATED. The
 * initialized flag starts as false.
 */
package calloverlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ComposeLifecycleOwner implements LifecycleOwner, androidx.savedstate.SavedStateRegistryOwner {

    public final LifecycleRegistry lifecycleRegistry;

    public final androidx.savedstate.SavedStateRegistryController savedStateController;
    public boolean initialized;

    public ComposeLifecycleOwner() {
        // The registry field is set first, so getLifecycle already returns it when the controller
        // is created with this object as its owner.
        LifecycleRegistry registry = new LifecycleRegistry(this);
        this.lifecycleRegistry = registry;
        androidx.savedstate.SavedStateRegistryController controller = androidx.savedstate.SavedStateRegistryController.create(this);
        this.savedStateController = controller;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        return this.savedStateController.getSavedStateRegistry();
    }
}
