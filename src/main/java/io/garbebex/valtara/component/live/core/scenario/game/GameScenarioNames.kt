package io.garbebex.valtara.component.live.core.scenario.game

// The game scenarios under the names their users know them by.

typealias GameStartPrivateScenario = GameStartPrivate
typealias GameSetReadyScenario = GameSetReady
typealias GameJoinPublic = GameJoinPubic
typealias GameQuitPublic = GameQuitPubic
typealias GameWaitListExitPublicScenario = GameWaitListExitPubic
typealias GameRematchInviteScenario = GameRematchSendInvite
