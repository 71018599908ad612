package io.garbebex.games.core

/** The name under which the dependency graph and the game dialog hand out [GameCenterImpl]. */
typealias GameCenter = GameCenterImpl
