package contentupdate

import app.model2.ContentHolder
import common.EmptyResult
import io.garbebex.network.response.Either

/**
 * Sends the user's content languages as this device's video content preferences (the user
 * preferences call), with no interest categories.
 */
suspend operator fun ContentHolder.invoke(contentLanguages: List<String>): Either<EmptyResult> =
    header.networkCalls.updateSelectedVideosCategories(contentLanguages, emptyList(), metadata.token)
