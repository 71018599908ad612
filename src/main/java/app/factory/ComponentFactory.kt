package app.factory

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer

/**
 * A firebase component factory wrapping a named component's own factory. Kind 2 (the only kind
 * built) creates the instance through the original factory inside a trace section named after the
 * component.
 */
class ComponentFactory(
    private val kind: Int,
    private val name: String,
    private val component: Component<*>,
) : com.google.firebase.components.ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
