package io.garbebex.featureconfig.domain

/**
 * The service that holds a feature's remote value.
 */
enum class RemoteConfigOwner {
    FIREBASE
}
