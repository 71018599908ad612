package io.garbebex.devtools.data

// The feature-config store that the DI and the developer tools name: the repository of remote
// features with their local overrides.
typealias FeatureConfigStore = MockFeatureConfigRepository
