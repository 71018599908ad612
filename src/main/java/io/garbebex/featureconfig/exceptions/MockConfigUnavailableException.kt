package io.garbebex.featureconfig.exceptions

/**
 * Thrown by a mock feature config that holds no value, so the caller reads the remote one.
 */
class MockConfigUnavailableException : Exception()
