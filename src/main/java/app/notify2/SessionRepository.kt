package app.notify2

import app.featureconfig.RemoteFeatureConfig

/**
 * Holds the remote feature configuration for the screens that check a flag through it (the live host's
 * forced-update check); the DI hub builds it from the registered RemoteFeatureConfig.
 */
class SessionRepository(val featureConfig: RemoteFeatureConfig)
