// firebase-components' (served) ComponentFactory under the short name a shrinker gave it (ja.d_2): k builds a component
// from the container (create), handed on so a d_2 can serve as the served factory.
package ja

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

interface d_2 : ComponentFactory<Any?> {
    fun k(container: ComponentContainer): Any?

    override fun create(container: ComponentContainer): Any? = k(container)
}
