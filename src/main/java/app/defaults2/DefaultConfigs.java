/*
 * Exposes one static ConfigSet built when the class loads, with each of its five arguments taken
 * from its own kotlin.collections.b.i0 call.
 */
package app.defaults2;

import configset.ConfigSet;

public abstract class DefaultConfigs {
    public static final ConfigSet defaults = new ConfigSet(kotlin.collections.b.i0(), kotlin.collections.b.i0(),
            kotlin.collections.b.i0(), kotlin.collections.b.i0(), kotlin.collections.b.i0());
}
