package io.profile.domain.usecase

import io.garbebex.network.response.Either
import repository.UserRepository

/**
 * Use case for linking email + password authentication to the current account.
 * 
 * Any error thrown while linking is returned as a failure.
 */
class LinkEmailUseCase(
      private val repository: UserRepository
) {

      suspend operator fun invoke(email: String, password: String): Either<Unit>{
            // Every thrown Throwable becomes a failure; a failure returned by linkEmail passes
            // through unchanged.
            return try {
                  repository.linkEmail(email,password)
            }catch (e: Throwable){
                  Either.failure(e)
            }
      }
}
