// A stand-in for Firebase's component dependency factory (components.ComponentDependency): hands on to Dependency.
package components

import com.google.firebase.components.Dependency

object ComponentDependency {
    @JvmStatic
    fun required(type: Class<*>): Dependency = Dependency.required(type)
}
