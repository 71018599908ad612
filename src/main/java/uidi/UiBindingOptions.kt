package uidi

import callbacks.ValueCallback2
import navigation.FollowerNavigator
import org.koin.core.definition.BeanDefinition

/**
 * Options blocks for definitions of the app module, chosen by [index]; each receives the
 * definition it applies to.
 */
class UiBindingOptions(private val index: Int) : ValueCallback2 {

    override fun invoke(p1: Any?): Any? {
        val definition = p1 as BeanDefinition<*>
        // Index 0 (the FollowerIntentFactory definition) also binds it as the FollowerNavigator it
        // implements. The list is replaced, so secondary types already bound stay in place.
        definition.secondaryTypes = definition.secondaryTypes + FollowerNavigator::class
        return Unit
    }
}
