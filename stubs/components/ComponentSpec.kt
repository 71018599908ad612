// A stand-in for Firebase's component description and its builder (components.ComponentSpec): hands on to Firebase's
// Component builder; type 1 puts the component into the set of its type.
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency

class ComponentSpec(@JvmField val component: Component<*>) {

    class Builder<T>(private val type_: Class<T>) {
        @JvmField
        var type: Int = 0

        @JvmField
        var factory: ComponentFactory<*>? = null

        private val dependencies = ArrayList<Dependency>()

        fun add(dependency: Dependency): Builder<T> {
            dependencies.add(dependency)
            return this
        }

        @Suppress("UNCHECKED_CAST")
        fun build(): ComponentSpec {
            val builder = if (type == 1) Component.intoSetBuilder(type_) else Component.builder(type_)
            for (dependency in dependencies) {
                builder.add(dependency)
            }
            builder.factory(factory as ComponentFactory<T>)
            return ComponentSpec(builder.build())
        }
    }

    companion object {
        @JvmStatic
        fun <T> builder(type: Class<T>): Builder<T> = Builder(type)
    }
}
