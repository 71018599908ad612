package profiledata

import io.garbebex.network.entity.ApiUploadPart
import io.garbebex.network.response.Either
import profile2.AuthToken
import java.io.InputStream

/**
 * Writes the signed-in user's profile to the server: names, birth date, gender, picture, bank
 * details and language. Each answer is an [Either] (a failure holds the error).
 */
interface AnalyticsTracker {

    suspend fun updateUserProfileDetails(
        userId: String,
        userName: String,
        firstName: String,
        location: String,
        description: String,
    ): Either<Unit>

    suspend fun changeLastName(userId: String, lastName: String): Either<Unit>

    /** Fails when [username] is taken or not allowed. */
    suspend fun checkUsername(username: String): Either<Unit>

    suspend fun changeUserName(userId: String, username: String): Either<Unit>

    suspend fun updateBirthDate(userId: String, birthDate: String): Either<Unit>

    /** Answers the gender id that the server stored. */
    suspend fun setGender(genderId: Int, userId: String): Either<Int>

    /** A null [picture] removes the picture. */
    suspend fun updateProfilePic(userId: String, picture: InputStream?): Either<Unit>

    suspend fun uploadBankDetails(
        userId: String,
        accountName: String,
        accountNumber: String,
        ifscCode: String,
        bankName: String,
        bankPassbookUpload: ApiUploadPart,
    ): Either<Unit>

    /** Answers the new session token, which carries the language. */
    suspend fun updateLanguage(userId: String, language: String): Either<AuthToken>
}
