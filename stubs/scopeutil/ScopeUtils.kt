// kotlin-reflect's scope list helper under the name that the app's code uses (scopeutil.ScopeUtils): the scopes
// that are not the empty scope, handed on to the served listOfNonEmptyScopes.
package scopeutil

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object ScopeUtils {
    @JvmStatic
    fun listOfNonEmptyScopes(scopes: Iterable<MemberScope?>): List<MemberScope> =
        kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt.listOfNonEmptyScopes(scopes)
}
