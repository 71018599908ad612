package app.di13

import app.valtara.mapping.DiamondPlanMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.valtara.mapping.AccountStore
import app.valtara.mapping.ChatContactMapper
import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.ContextHolder
import app.valtara.mapping.MediaTypeMapper
import profileapi.ProfileApiClient
import app.valtara.mapping.RoomEffectMapper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomPrivacyMapper
import app.valtara.mapping.RoomProductCategoryMapper
import app.valtara.mapping.RoomStatusParser
import app.valtara.mapper.GameSessionMapper
import com.google.gson.Gson
import environment.EnvironmentResolver
import app.valtara.mapping.SessionStore
import session.SessionManager

// Creates the single instance for the definition at definitionIndex, resolving its dependencies from the scope.
class SingleInstanceFactory(
    @JvmField val definitionIndex: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Koin calls this when the single instance for this definition is needed. p2 is never read, so
     * parameters supplied at injection do not change the result.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Any {
        // Each index builds one type. Index 27 and any index outside 2 to 26, including a negative
        // one, fall to the else branch and build RoomProductCategoryMapper. A mismatched index therefore
        // returns the wrong type instead of failing here. Indexes 0, 1, 5, 6, 8, 10 to 15, 17, 18,
        // 20 and 28 have no entry and fall through the same way.
        return when (definitionIndex) {
            2 -> SessionStore()
            3 -> ProfileApiClient()
            4 -> MediaTypeMapper()
            7 -> {
                // Every lookup passes no qualifier and no parameters. Each type needs one
                // unqualified definition in the scope, or resolution fails and this instance is
                // not built.
                val accountStore: AccountStore = p1.get(AccountStore::class, null, null)
                // SessionStore is the scope's single instance, the same one handed to anything
                // else that resolves it.
                val sessionStore: SessionStore = p1.get(SessionStore::class, null, null)
                SessionManager(accountStore, sessionStore)
            }

            9 -> RoomStatusParser
            16 -> RoomModeMapper(p1.get(Gson::class, null, null), p1.get(GameSessionMapper::class, null, null))
            19 -> RoomEffectMapper()
            21 -> RoomPrivacyMapper()
            22 -> {
                val environmentResolver: EnvironmentResolver = p1.get(EnvironmentResolver::class, null, null)
                ChatMessageMapper(environmentResolver)
            }

            23 -> ChatContactMapper(p1.get(EnvironmentResolver::class, null, null))
            24 -> ChatParticipantMapper
            25 -> {
                // An EnvironmentResolver definition must already be registered in this scope before
                // ContextHolder can be built.
                val environmentResolver: EnvironmentResolver = p1.get(EnvironmentResolver::class, null, null)
                ContextHolder(environmentResolver)
            }

            26 -> DiamondPlanMapper
            else -> RoomProductCategoryMapper
        }
    }
}
