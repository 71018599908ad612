package io.garbebex.valtara.component.live.core.scenario

/**
 * A scenario the live room module defines with no arguments (LiveRoomModuleDefinition); nothing
 * else in the app names it, so it holds no members.
 */
class SimpleScenario
