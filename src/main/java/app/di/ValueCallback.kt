package app.di

/** A callback that takes the picked value (a participant, a plan, ...). */
typealias ValueCallback<T> = (T) -> Any?
