package environmentservice

import environment.EnvironmentResolver

/**
 * Built only by app.di13.ModuleDefinition's fallback case, from the environment resolver; nothing
 * calls a member on it.
 */
class EnvironmentAwareService(@Suppress("UNUSED_PARAMETER") environmentResolver: EnvironmentResolver)
