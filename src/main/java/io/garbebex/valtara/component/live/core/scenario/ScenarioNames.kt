package io.garbebex.valtara.component.live.core.scenario

// Room scenarios under the names their users know them by.

typealias MuteScenario = Mute
