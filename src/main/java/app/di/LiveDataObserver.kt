package app.di

/** The LiveData observer that hands each value to a function, under the name the diamonds rupee screen uses (kind 12). */
typealias LiveDataObserver = app.markers.ObserverAdapter
