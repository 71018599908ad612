package app.config

/**
 * A set of settings whose values sit in [Ref] fields; [initialized] marks it sealed once its
 * defaults are applied (LazyDependencyProvider copies one into a fresh container).
 */
open class Container {
    @JvmField
    var initialized: Boolean = false
}
