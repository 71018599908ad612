package app.adapter2

import app.valtara.mapping.ScenarioContext

/**
 * Built by the racing definitions (app.di12.DefinitionFactory 20) from the scenario context and
 * handed to GameRacingSessionManager, which keeps nothing of it; it holds the context.
 */
class ViewHolderFactory(val scenarioContext: ScenarioContext)
