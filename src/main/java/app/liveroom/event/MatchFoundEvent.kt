package app.liveroom.event

/** Matchmaking found an opponent: the socket's match-received event, which carries that member. */
typealias MatchFoundEvent = event.BattleMatchReceivedEvent
