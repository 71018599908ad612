package config

/** The remote feature flags under the name the video room imports. */
typealias RemoteConfig = app.featureconfig.RemoteFeatureConfig
