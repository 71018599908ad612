// A stand-in for firebase-components' ComponentFactory under the name that the app's code uses
// (components.ComponentProvider): the library's create(container) hands on to getRegistrarComponents.
package components

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import container.DependencyContainer

interface ComponentProvider : ComponentFactory<Any> {
    fun getRegistrarComponents(container: DependencyContainer): Any

    override fun create(container: ComponentContainer): Any = getRegistrarComponents(container)
}
