package initializers

/**
 * A numbered `lazy` initializer of the dependency graph. Its one use (10, in the app view model
 * factory's definition) is created and never read, so what it builds is not shown: an unknown kind
 * fails when read.
 */
class LazyInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("No lazy initializer for kind $kind")
}
