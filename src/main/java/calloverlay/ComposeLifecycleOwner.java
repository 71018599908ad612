package calloverlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Hand-built lifecycle and saved-state owner. The registry starts in its initial state, and
 * nothing here moves it on.
 */
public final class ComposeLifecycleOwner implements LifecycleOwner, g4.g_2 {

    public final LifecycleRegistry lifecycleRegistry;

    public final g4.f_2 savedStateController;
    public boolean initialized;

    public ComposeLifecycleOwner() {
        LifecycleRegistry registry = new LifecycleRegistry(this);
        this.lifecycleRegistry = registry;
        g4.f_2 controller = new g4.f_2(this);
        this.savedStateController = controller;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final g4.e_2 getSavedStateRegistry() {
        // Exposes the registry held by savedStateController.
        return this.savedStateController.b;
    }
}
