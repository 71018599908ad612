package app.room.navigation

import environment.EnvironmentResolver
import profile.astro.ApiAstroProfileMapper

/**
 * Built only by app.di13.DefinitionLambda case 13 (KoinDefinitionLambda registers that case as
 * NavigationHandler), from the astro profile mapper and the environment; nothing calls a member on it.
 */
class ProfileNavigator(
    @Suppress("UNUSED_PARAMETER") profileMapper: ApiAstroProfileMapper,
    @Suppress("UNUSED_PARAMETER") environmentResolver: EnvironmentResolver
)
