package app.links

/**
 * What opens a link the app was handed (UrlLauncher); the DI also registers UrlLauncher under this type.
 */
interface LinkHandler
