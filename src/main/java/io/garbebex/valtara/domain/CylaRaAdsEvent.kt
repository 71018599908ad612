package io.garbebex.valtara.domain

/**
 * An ads event of a room feed: what the live and audio category fragments' handleAdsEvent takes
 * (both handlers do nothing with it). Bare: no file shows its kinds or fields.
 */
abstract class CylaRaAdsEvent
