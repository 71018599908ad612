package app.widget.mapper

/**
 * The referral mapper of the home module: its Koin definition (ServiceDefinition 21, registered by the
 * home widget module) resolves the refer-by-username service and the user repository and then builds
 * it without arguments; nothing reads a member of it yet.
 */
class ReferralMapper
