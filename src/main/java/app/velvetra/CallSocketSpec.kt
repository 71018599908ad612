package app.velvetra

/**
 * The paid-DM call socket as the app asks for it; VelveTraCallSocket implements it.
 */
interface CallSocketSpec
