package pollking

/** The poll host marker under the name the you-are-king dialog imports: [app.poll.callbacks.PollHost]. */
typealias PollHost = app.poll.callbacks.PollHost
