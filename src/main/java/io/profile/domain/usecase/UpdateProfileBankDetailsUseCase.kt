/*
 * Uploads a user's bank account details together with a passbook image, converting the image Uri
 * into an upload part first. Any throwable from the conversion or the repository call is returned
 * as a failure result instead of propagating.
 */
package io.profile.domain.usecase

import android.net.Uri
import io.garbebex.network.response.Either
import profiledata.AnalyticsTracker
import app.upload.UriUploadPartMapper

class UpdateProfileBankDetailsUseCase(
    private val repository: AnalyticsTracker,
    private val partMapper: UriUploadPartMapper,
) {

    suspend operator fun invoke(
        userId: String,
        accountName: String,
        accountNumber: String,
        ifscCode: String,
        bankName: String,
        bankPassbookUri: Uri,
    ) =
        try {
            // If conversion throws, the repository upload is never attempted.
            val part = partMapper.convert(bankPassbookUri)
            repository.uploadBankDetails(
                userId = userId,
                accountName = accountName,
                accountNumber = accountNumber,
                ifscCode = ifscCode,
                bankName = bankName,
                bankPassbookUpload = part,
            )
        } catch (e: Throwable) {
            Either.failure(e)
        }
}
