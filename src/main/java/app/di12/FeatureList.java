/*
 * Collects four Koin modules into one static list when the class loads. Reading each module field
 * first runs that class's own static initializer, so every module is already built when the list
 * is made.
 */
package app.di12;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class FeatureList {
    public static final List features;

    static {
        // The array order is kept in the list: FlagFour, HelpModule, FlagTwo, then FlagOne.
        final org.koin.core.module.Module[] elements = {
                FlagFour.flag,
                HelpModule.module,
                FlagTwo.flag,
                FlagOne.flag
        };
        features = CollectionsKt.listOf(elements);
    }
}
