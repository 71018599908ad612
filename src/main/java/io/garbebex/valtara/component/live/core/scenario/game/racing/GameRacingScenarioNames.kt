package io.garbebex.valtara.component.live.core.scenario.game.racing

// The racing scenarios under the names their users know them by.

typealias GameRacingPreparingScenario = GameRacingPreparing
