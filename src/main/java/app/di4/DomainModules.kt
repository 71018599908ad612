/*
 * Builds one Koin module, at first access of this object, holding two factory-kind definitions
 * under the root scope qualifier from ScopeRegistry. LeaderboardViewModel is added through
 * indexPrimaryType, and EventParser is handed together with the module to
 * HashCombiner.registerFactory. The module field is assigned only after both definitions are
 * added.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.di4

import app.bridge.events.EventParser
import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition
import app.di.definition.BeanFactoryEntry
import app.leaderboard.LeaderboardViewModel
import app.scope.ScopeRegistry
import helpers.HashCombiner
import modules.ModuleLambda
import org.koin.core.definition.Kind

object DomainModules {
    val module: Module

    init {
        val definitions = Module(false)
        val kind = Kind.Factory
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        definitions.indexPrimaryType(
            BeanFactoryEntry(
                BeanDefinition(scopeQualifier, LeaderboardViewModel::class, null, ModuleLambda(21), kind, emptyList()),
                0
            )
        )
        HashCombiner.registerFactory(
            BeanDefinition(scopeQualifier, EventParser::class, null, ModuleLambda(22), kind, emptyList()),
            definitions
        )
        module = definitions
    }
}
