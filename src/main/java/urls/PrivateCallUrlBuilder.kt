package urls

import environment.EnvironmentResolver

/**
 * Built by the DI with the environment resolver (di13/DefinitionFactory3 case 16). Nothing reads a
 * member of it.
 */
class PrivateCallUrlBuilder(
    private val environmentResolver: EnvironmentResolver,
)
