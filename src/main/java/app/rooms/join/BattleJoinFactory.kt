package app.rooms.join

import app.valtara.mapping.ScenarioContext

/**
 * Bound by the DI (built with the scenario context) and handed to the room session's constructor,
 * which takes it without using any member of it.
 */
class BattleJoinFactory(
    private val scenarioContext: ScenarioContext,
)
