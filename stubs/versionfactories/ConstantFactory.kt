// A stand-in for a Firebase component factory that gives one value it was made with (versionfactories.ConstantFactory).
package versionfactories

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class ConstantFactory<T>(private val value: T) : ComponentFactory<T> {
    override fun create(container: ComponentContainer): T = value
}
