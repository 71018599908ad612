package io.garbebex.home.ui.root

/**
 * The remote feature flags under the name the home view model takes them by (the same role as
 * the remoteFeatureConfig field of the Java form).
 */
typealias FeatureConfig = app.featureconfig.RemoteFeatureConfig
