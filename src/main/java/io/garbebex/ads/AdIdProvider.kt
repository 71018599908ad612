package io.garbebex.ads

/** The advertising id source under the name the CleverTap setup injects it by (getAdvertisingId is the call it makes). */
typealias AdIdProvider = AdvertisingIdProvider
