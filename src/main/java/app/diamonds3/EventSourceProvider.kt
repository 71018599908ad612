package app.diamonds3

/** A screen that hands out the view model its events come from. */
interface EventSourceProvider<T> {
    val eventSource: T
}
