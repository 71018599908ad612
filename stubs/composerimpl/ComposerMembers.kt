// Compose's composer members under the short names a shrinker gave ComposerImpl's members (composerimpl), as
// extensions on the served Composer, each handing on to Composer's own member. Read from the callers' compiled
// composable pattern: S/r restart group, x/K skipping, Q/R and p(false) replace groups, U/O/l/d0 and p(true)
// nodes, G/a0 remembered slot, f/h/d changed, P key hash, m locals, k consume, M/q/w defaults; and the
// restart scope's block, which hands on to ScopeUpdateScope.updateScope.
package composerimpl

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.S(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

fun Composer.x(): Boolean = skipping

fun Composer.K() = skipToGroupEnd()

fun Composer.Q(key: Int) = startReplaceGroup(key)

fun Composer.R(key: Int) = startReplaceGroup(key)

/** end(isNode): true closes the node begun by U, false the group begun by Q or R. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.U() = startReusableNode()

val Composer.O: Boolean get() = inserting

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.d0() = useNode()

fun Composer.G(): Any? = rememberedValue()

fun Composer.a0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

val Composer.P: Int get() = compoundKeyHash

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

fun Composer.M() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.w(): Boolean = defaultsInvalid

/** Setting the block hands it to updateScope; it must be a (Composer, Int) function. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = null
    set(value) {
        updateScope(value as (Composer, Int) -> Unit)
    }
