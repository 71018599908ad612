package app.valtara.error

import app.valtara.mapping.ScenarioContext

/**
 * Built by the DI with the scenario context (di13/DefinitionFactory2 kind 13). Nothing reads a
 * member of it.
 */
class ScenarioErrorHandler(
    private val scenarioContext: ScenarioContext,
)
