/*
 * Mutable holder for two references, customState and viewModelStore, both null until set.
 */
package app.compat;

import androidx.lifecycle.i0_2;

public final class NonConfigurationHolder {
    public Object customState;
    public i0_2 viewModelStore;
}
