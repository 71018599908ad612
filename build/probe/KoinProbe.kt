// Lead's probe (not a test: copy it into a snapshot's src/test/java/io/garbebex/app/ and run -Dtest=KoinProbe
// -Dprobe.roots=CLASS,...): starts the app and resolves each root from Koin, registering each missing concrete class
// reflectively and going on, so one run lists every missing definition of a graph.
package io.garbebex.app

import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.NoBeanDefFoundException
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName

@RunWith(RobolectricTestRunner::class)
class KoinProbe {
    @Test
    fun probe() {
        val app = RuntimeEnvironment.getApplication()
        createManifestProviders(app)
        val koin = GlobalContext.get()
        val roots = System.getProperty("probe.roots", "io.garbebex.home.ui.root.GarbebexHomeViewModel").split(",")
        for (root in roots) {
            println("ROOT $root")
            for (i in 0 until 200) {
                try { koin.get<Any>(Class.forName(root).kotlin); println("  OK"); break } catch (e: Throwable) {
                    var t: Throwable? = e; var nb: String? = null; var other: Throwable? = null
                    while (t != null) { if (t is NoBeanDefFoundException) nb = t.message; other = t; t = t.cause }
                    val m = Regex("type '([^']+)'").find(nb ?: "")?.groupValues?.get(1)
                    if (m == null) { println("  FAIL ${other?.javaClass?.name}: ${other?.message?.take(300)}"); other?.stackTrace?.take(6)?.forEach { println("     at $it") }; break }
                    val c = try { Class.forName(m) } catch (x: Throwable) { println("  MISSING-UNLOADABLE $m"); break }
                    if (c.isInterface || java.lang.reflect.Modifier.isAbstract(c.modifiers)) { println("  MISSING-ABSTRACT $m"); var u: Throwable? = e; while (u != null) { println("     <- ${u.message?.take(160)}"); u = u.cause }; break }
                    val ctor = c.declaredConstructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }!!
                    println("  MISSING $m(${ctor.parameterTypes.joinToString { it.simpleName }})")
                    ctor.isAccessible = true
                    val module = Module()
                    val d: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> Any = { ctor.newInstance(*ctor.parameterTypes.map { p -> get<Any>(p.kotlin, null, null) }.toTypedArray()) }
                    val def = BeanDefinition(org.koin.core.qualifier.StringQualifier("_root_"), c.kotlin, null, d, Kind.Factory, emptyList())
                    helpers.HashCombiner.bindFactory(def, module)
                    koin.loadModules(listOf(module))
                }
            }
        }
    }
}
