package io.garbebex.profile.ui.review

import io.profile.domain.entity.ProfileReview
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function to mark Profile Review to be pinned on User Profile
 */
internal class ReviewViewPinFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (ProfileReview) -> Any? {
    override fun invoke(p0: ProfileReview) {
        // Throws if the receiver is null or not a ReviewViewModel, so it must be built with the
        // view model.
        val activity = this.receiver as ReviewViewModel
        activity.pin(p0)
    }
}
