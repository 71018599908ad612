/*
 * Holds a single RoomsBindingImpl in a final field that is set once in the constructor.
 */
package app.deeplink;

import io.garbebex.valtara.component.live.binding.RoomsBindingImpl;

public final class BindingHolder {
    public final RoomsBindingImpl binding;

    public BindingHolder(final RoomsBindingImpl binding) {
        this.binding = binding;
    }
}
