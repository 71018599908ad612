package app.image

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

/**
 * An image request listener told only that a load started, succeeded or failed; it is handed to
 * coil's ImageRequest.Builder.listener as is.
 */
interface ImageLoadCallback : ImageRequest.Listener {
    fun onStart() {}

    fun onSuccess() {}

    fun onFailure() {}

    override fun onStart(request: ImageRequest) = onStart()

    override fun onSuccess(request: ImageRequest, result: SuccessResult) = onSuccess()

    override fun onError(request: ImageRequest, result: ErrorResult) = onFailure()
}
