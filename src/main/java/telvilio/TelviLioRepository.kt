package telvilio

/**
 * The user's own profile source under the name the astro provider injects it by: its readers (the astro
 * home's profile and call-type flows) read profileFlow. The hub's tools and tips come from AstroHomeRepository.
 */
typealias TelviLioRepository = app.profile3.ProfileSettingsManager
