package roomevents

/** The opponent rejected the match: the socket's match-rejected event, which carries that member. */
typealias MatchRejectedEvent = event.BattleMatchRejectedEvent
