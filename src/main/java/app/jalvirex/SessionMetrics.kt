package app.jalvirex

/** The session figures a thread state may carry beside its [SessionInfo]; none is read yet. */
class SessionMetrics
