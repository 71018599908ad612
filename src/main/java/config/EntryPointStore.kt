package config

/**
 * A value typed into the developer tools' feature details screen, saved as the feature's local
 * override (SaveRemoteConfigUseCase): a switch (app.devtools.remote.FeatureWidgetHolder, Boolean) or
 * text (app.devtools.remote.FeatureListWidgetHolder, String). [type] tells the two kinds apart.
 */
abstract class EntryPointStore<T>(@JvmField val value: T, @JvmField val type: Int)
