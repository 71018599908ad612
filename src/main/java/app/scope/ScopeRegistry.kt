package app.scope

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.koin.core.Koin
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The set is backed by a concurrent map, so qualifiers can be added from several threads; the root
 * qualifier goes in during construction.
 */
class ScopeRegistry(_koin: Koin) {

	companion object {
		val rootQualifier = StringQualifier("_root_")
		// Koin's name for the same qualifier; the registries read it under both names.
		val rootScopeQualifier = rootQualifier

		/**
		 * What app.di14.KoinModules' data module runs as it is built. Every scope this registry names
		 * (the root one) is set up when the registry is constructed, so there is nothing left to set up.
		 */
		fun configure() = Unit
	}

	val scopes = Collections.newSetFromMap(ConcurrentHashMap<Qualifier, Boolean>())

	val rootScope: Scope = Scope(rootQualifier, "_root_", true, _koin)

	init {
		scopes.add(rootQualifier)
		ConcurrentHashMap<String, Scope>().put("_root_", rootScope)
	}
}
