/*
 * Builds two Koin modules once, when the object is first initialized, and exposes them as static
 * fields so Java callers can read them directly.
 */
package app.di13

import app.hash.HashCombiner
import org.koin.core.module.Module
import io.garbebex.valtara.component.gift.GiftManager
import org.koin.core.definition.Kind

object AppModules {
    @JvmField val singlesModule: Module
    @JvmField val giftModule: Module
    init {
        val singles: Module = Module(true).also { KoinDefinitionLambda(2).invoke(it) }
        singlesModule = singles
        // Gift manager is registered as a factory definition on the root qualifier.
        val gifts: Module = Module(false).also {
            val definition: DefinitionLambda = DefinitionLambda(5)
            // Index 5 makes the shared DefinitionLambda construct GiftManager, and Kind.Factory
            // has Koin run it again on every request for a GiftManager.
            HashCombiner.addDefinition(pD.a_2(wD.a_2.c, GiftManager::class, null, definition, Kind.Factory, emptyList()), it)
        }
        giftModule = gifts
    }
}
