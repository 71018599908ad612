package features

/** The remote feature switches under the name CylaRaViewModel imports. */
typealias FeatureConfig = app.featureconfig.RemoteFeatureConfig
