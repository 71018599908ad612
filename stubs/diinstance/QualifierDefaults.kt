// Koin's root-scope qualifier under the shrunk name the app's module registries call (diinstance.QualifierDefaults):
// hands on to app.scope.ScopeRegistry's root qualifier (Koin's own is internal).
package diinstance

import org.koin.core.qualifier.Qualifier
import app.scope.ScopeRegistry

object QualifierDefaults {
    @JvmStatic
    fun rootScopeQualifier(): Qualifier = ScopeRegistry.rootScopeQualifier
}
