package factories

/**
 * A lazy view model initializer: [owner] is the screen, [ownerProducer] supplies the view model store owner, [kind]
 * selects the view model. Only CylaRaEditSeatDialog builds one (kind 8), and it never reads the value, so what kind 8
 * resolves to is not known: asking for it fails.
 */
class DefaultViewModelInitializer(
    val owner: Any?,
    val ownerProducer: () -> Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("No view model of kind $kind")
}
