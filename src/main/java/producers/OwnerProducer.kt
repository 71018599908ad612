package producers

/**
 * The owner producer of a screen's lazy view model: app.di8.LazyDependencyProvider (target, kind), whose branch for
 * the kind hands back the screen (the view model initializers read it back as a LazyDependencyProvider).
 */
typealias OwnerProducer = app.di8.LazyDependencyProvider
