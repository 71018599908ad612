package gamecallbacks

/** The view a game client shows its game in (GarbebexGameDialog adds it to its frame). Bare: callers use no member of it. */
interface GameComposeView
