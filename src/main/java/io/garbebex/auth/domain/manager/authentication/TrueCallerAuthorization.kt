package io.garbebex.auth.domain.manager.authentication

import dg.Authorization
import io.auth.domain.entity.authorization.AuthorizationProviderUser
import io.auth.domain.entity.error.TrueCallerSignUpException
import io.auth.domain.usecase.UserStatusUseCase
import io.garbebex.network.response.Either
import kotlin.reflect.KFunction1
import kotlinx.coroutines.launch
import auth.login.TrueCallerLogin
import ze.UserStatusRequest

class TrueCallerAuthorization : Authorization {

    private val useCase: UserStatusUseCase = UserStatusUseCase()

    private var callback: KFunction1<Either<Any>, Unit>? = null

    /**
     * Sign-in is offered only while the Truecaller SDK is bound.
     */
    override val isAvailable: Boolean
        get() = Truecaller.getInstance().isBound

    /**
     * Nothing is delivered here. The result arrives later through onSuccess.
     */
    override suspend fun onStart(initiator: String, callback: (Either<Any>) -> Unit) {
        this.callback = callback as KFunction1<Either<Any>, Unit>
        Truecaller.getInstance().getUserProfile(initiator);
    }


    /**
     * The callback is never cleared, so each call may invoke it again.
     */
    fun onSuccess(
        token: String,
        firstName: String?,
        lastName: String?
    ) {
        launch {
            val result = useCase.execute(
                UserStatusRequest(token, firstName, lastName)
            )
            if (result.isSuccess) {
                val data = result.getValue()
                val user = AuthorizationProviderUser(
                    name = data.name,
                    avatar = data.avatar,
                    phoneNumber = data.contact,
                    countryCode = data.countryCode,
                    id = data.id,
                )
                // A successful status has no session id, so an empty one is passed.
                callback?.invoke(Either(TrueCallerLogin(user = user, apiData = data, sessionId = "")))
            }
            result.exceptionOrNull()?.let {
                // This exception is still delivered as a login, with an empty user and no API
                // data. Its id becomes the session id.
                if (it is TrueCallerSignUpException) {
                    callback?.invoke(Either(TrueCallerLogin(user = AuthorizationProviderUser(), apiData = null, sessionId = it.id)))
                }else{
                    callback?.invoke(Either.failure(it))
                }
            }
        }
    }
}
