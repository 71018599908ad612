package io.garbebex.home.core.domain.entity

/**
 * Which leaderboard page the web screen opens: the richest users, game rooms, or a profile's
 * top fans (LeaderBoardActivity builds the page URL from it).
 */
enum class LeaderBoardType { RICH, GAME_ROOM, FAN }
