package initializers

/**
 * A numbered lazy view model initializer (kind, screen, owner producer). Its one use (29, TimePickerDialog) is created
 * and never read, so what it builds is not shown: like LazyInitializer, an unknown kind fails when read.
 */
class DeferredInitializer(private val kind: Int, private val target: Any?, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("No deferred initializer for kind $kind")
}
