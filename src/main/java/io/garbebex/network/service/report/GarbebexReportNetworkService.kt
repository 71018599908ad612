/*
 * Sends reports about generic entities, posts and users to ReportApi, tagging each with the
 * device's ANDROID_ID. The three methods follow one path: read the device id, build a string-keyed
 * body map, call the matching endpoint, then reduce the reply to an Either<Unit>. Success needs a
 * successful response with a non-null body whose code is 200; other replies become errorMapper's
 * parsed error, and any Throwable becomes a failure.
 */
package io.garbebex.network.service.report

import android.app.Application
import android.provider.Settings
import app.network.errors.ApiErrorParser
import io.garbebex.network.response.Either
import network.report.ReportApi

class GarbebexReportNetworkService(
    private val application: Application,
    private val errorMapper: ApiErrorParser,
    private val api: ReportApi,
) {

    suspend fun sendEntityReport(entityType: String, entityId: String, reason: String): Either<Unit> {

        try {

            // The device id is read fresh on every call and sent as a separate argument, not
            // inside the body map.
            val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            val req = hashMapOf<String, Any>()
            req["entityType"] = entityType
            req["entityId"] = entityId
            req["reason"] = reason

            val response = api.reportContent(deviceId, req)
            val body = response.body()
            // A 2xx reply with a missing body or a body code other than 200 still counts as a
            // failure.
            return if (response.isSuccessful && body != null && body.code == 200) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (t: Throwable) {
            return Either.failure(t)
        }
    }

    /**
     * Reports a post; the body carries both the user id and the post id.
     */
    suspend fun sendReport(userId: String, postId: String, reason: String): Either<Unit> {

        try {

            val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            val req = hashMapOf<String, Any>()
            req["userId"] = userId
            req["postId"] = postId
            req["reason"] = reason

            val response = api.reportPost(deviceId, req)
            val body = response.body()
            return if (response.isSuccessful && body != null && body.code == 200) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (t: Throwable) {
            return Either.failure(t)
        }
    }

    suspend fun sendUserReport(userId: String, reason: String): Either<Unit> {

        try {

            val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
            val req = hashMapOf<String, Any>()
            req["userId"] = userId
            req["reason"] = reason

            val response = api.reportUser(deviceId, req)
            val body = response.body()
            return if (response.isSuccessful && body != null && body.code == 200) {
                Either(Unit)
            } else {
                Either.failure(errorMapper.parseError(response))
            }
        } catch (t: Throwable) {
            return Either.failure(t)
        }

    }
}
