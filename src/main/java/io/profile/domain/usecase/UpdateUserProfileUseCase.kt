/*
 * Validates and applies a list of profile edits in list order, making one repository call per
 * field, or two for a username (check, then change). The first local validation error or
 * repository failure stops processing and is returned as an ErrorResult wrapping a
 * ProfileUpdatingException tagged with the failing step. Nothing here undoes fields already sent.
 * If every field succeeds, DoneResult is returned. Gender is sent as an integer id, and the
 * repository's value is mapped back.
 */
package io.profile.domain.usecase

import android.text.TextUtils
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.profile.api.domain.entity.UserGender
import io.profile.domain.exceptions.LastNameDigitsOnlyException
import io.profile.domain.exceptions.LastNameMinLengthException
import io.profile.domain.exceptions.ProfileUpdatingException
import io.profile.domain.exceptions.UserNameDigitsOnlyException
import io.profile.domain.exceptions.UserNameMinLengthException
import io.profile.domain.exceptions.UsernameContainsDotException
import profile2.DoneResult
import profile2.ErrorResult
import profile2.GenderField
import profile2.LastNameField
import profile2.ProfileField
import profile2.ProfileUpdateField
import profile2.UserNameField
import profile2.UsernameField
import profiledata.AnalyticsTracker

class UpdateUserProfileUseCase(
    private val repository: AnalyticsTracker
) {

    /**
     * The declared return type is Any, so callers must check whether they got an ErrorResult or
     * DoneResult.
     */
    @Suppress("ComplexMethod", "ReturnCount", "NestedBlockDepth")
    suspend operator fun invoke(
        userId: String,
        updateFields: ArrayList<ProfileUpdateField>,
    ): Any {
        // An empty list sends nothing and returns DoneResult. The when is a statement, so a field
        // matching no branch is passed over.
        for (updatingField in updateFields) {
            when (updatingField) {
                is UserNameField -> {
                    when {
                        // Length is checked before digits, so a name like "12" reports the
                        // min-length error rather than the digits-only one.
                        updatingField.userName.length < 3 -> {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                                error = UserNameMinLengthException()
                            )
                        }

                        // TextUtils.isDigitsOnly is true for an empty string, but the length check
                        // above has already rejected that case.
                        TextUtils.isDigitsOnly(updatingField.userName) -> {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                                error = UserNameDigitsOnlyException()
                            )
                        }
                    }
                    repository.updateUserProfileDetails(
                        userId = userId,
                        userName = updatingField.userName,
                        firstName = updatingField.firstName,
                        location = updatingField.location,
                        description = updatingField.description,
                    ).onFailure {
                        // onFailure's lambda is inline, so this return exits invoke itself, not
                        // just the lambda.
                        return buildUpdatingError(
                            step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                            error = it
                        )
                    }
                }

                is LastNameField -> {
                    when {
                        // These are the same rules as for the first name: at least three
                        // characters and not all digits, checked in that order.
                        updatingField.lastName.length < 3 -> {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                                error = LastNameMinLengthException()
                            )
                        }

                        TextUtils.isDigitsOnly(updatingField.lastName) -> {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                                error = LastNameDigitsOnlyException()
                            )
                        }
                    }
                    repository.changeLastName(userId, updatingField.lastName)
                        .onFailure {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USER_DETAILS_UPDATING,
                                error = it
                            )
                        }
                }

                is UsernameField -> {
                    // A dot is rejected before any network call and is reported under the
                    // verifying step.
                    if (updatingField.username.contains('.')) {
                        return buildUpdatingError(
                            step = ProfileUpdatingException.UpdatingStep.USERNAME_VERIFYING,
                            error = UsernameContainsDotException()
                        )
                    }
                    // The check must succeed before the change call is made. A failed check is
                    // reported as USERNAME_VERIFYING and a failed change as USERNAME_UPDATING.
                    repository.checkUsername(updatingField.username)
                        .onFailure {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USERNAME_VERIFYING,
                                error = it
                            )
                        }
                    repository.changeUserName(userId, updatingField.username)
                        .onFailure {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.USERNAME_UPDATING,
                                error = it
                            )
                        }
                }

                is ProfileField -> {
                    // Only the birth date is read from ProfileField, and its failure maps to
                    // BIRTH_DATE_SETTING.
                    repository.updateBirthDate(userId, updatingField.birthDate).onFailure {
                        return buildUpdatingError(
                            step = ProfileUpdatingException.UpdatingStep.BIRTH_DATE_SETTING,
                            error = it
                        )
                    }
                }

                is GenderField -> {
                    // The gender value is converted to the integer id that the repository call
                    // takes.
                    val genderId = UserGender.genderMapper.toInt(updatingField.gender)
                    setGender(genderId, userId)
                        .onFailure {
                            return buildUpdatingError(
                                step = ProfileUpdatingException.UpdatingStep.GENDER_UPDATING,
                                error = it
                            )
                        }
                }
            }
        }
        // This is reached only when every field passed validation and every repository call
        // succeeded.
        return DoneResult
    }

    /**
     * The id check sits inside map, so it runs only after the repository call has succeeded.
     */
    suspend fun setGender(genderId: Int, userId: String): Either<UserGender> =
        repository.setGender(genderId, userId).map {
            // Only the identifiers 0, 1 and 2 stand for a known gender
            if (genderId != 0 && genderId != 1 && genderId != 2) {
                throw InvalidResponseBodyException("Unreachable gender identifier")
            }
            // The repository's returned value, not the sent id, is converted back to a UserGender.
            UserGender.genderMapper.fromInt(it)
        }

    /**
     * The error is wrapped in an anonymous subclass tagged with the step, and the original error
     * stays reachable as its cause.
     */
    private fun buildUpdatingError(
        step: ProfileUpdatingException.UpdatingStep,
        error: Throwable,
    ) = ErrorResult(
        object : ProfileUpdatingException(step = step, cause = error) {}
    )
}
