/*
 * Runs one profile-screen action, chosen by actionId, against the given fragment and its view
 * model, which each branch fetches again through createComponent. Instances are handed out as
 * callbacks. Id 0 builds a transition config whose callbacks are further instances of this class
 * (ids 2, 3 and 4), and ProfileStateObserver creates ids 1 and 6. Only id 0 returns a meaningful
 * value; every other branch returns Unit. Unknown ids fall through to setupProfileUi, the same as
 * id 4.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import app.dialogs.ChoicePopup
import app.di9.DMGiftsDialogArgs
import app.permission.PermissionKind
import app.ui.transition.TransitionConfig
import io.garbebex.app.ui.profile.base.AbstractProfileFragment
import io.garbebex.app.ui.profile.base.AbstractProfileViewModel
import io.garbebex.app.ui.profile.base.CallInviteResultHandler
import io.garbebex.valtara.ui.gifts.DMGiftsDialog
import io.valtara.domain.entity.room.RoomMediaType
import io.report.api.launcher.ReportTarget
import java.io.Serializable

class ProfileActionCallback(val fragment: AbstractProfileFragment, val actionId: Int) : callbacks.Provider {
    override fun invoke(): Any? {
        when (actionId) {
            // Returns whatever uD.a_2 produces from a list of three items: the context, a
            // TransitionConfig, and the fragment's tracker. The TransitionConfig is tagged with
            // the profile-page source and carries the share (2), menu popup (3) and UI setup (4)
            // callbacks. The trailing 0 is passed through as given.
            0 -> return uD.a_2(
                arrayOf<Any?>(
                    fragment.requireContext(),
                    TransitionConfig(
                        "TELDETRA_PROFILE_PAGE",
                        ProfileActionCallback(fragment, 2),
                        ProfileActionCallback(fragment, 3),
                        ProfileActionCallback(fragment, 4),
                        0
                    ),
                    fragment.tracker
                ).toMutableList()
            )
            // Requests only the notification permission, with no result handler.
            // ProfileStateObserver case 1 runs this from the callback of its notification prompt.
            1 -> (fragment.createComponent() as AbstractProfileViewModel).sessionManager.requestPermissions(
                arrayOf(PermissionKind.NOTIFICATIONS),
                null
            )
            2 -> fragment.shareProfile()
            // Does nothing until a profile with a non-empty userId is loaded, so the menu never
            // opens for a missing or empty profile.
            3 -> {
                val anchorMenuItem =
                    fragment.screenBinding.header.viewToolbar.anchorMenu
                val profile =
                    (fragment.createComponent() as AbstractProfileViewModel).profileLiveData.d()
                if (profile != null && !TextUtils.isEmpty(profile.userId)) {
                    // True when the viewer is logged out or is viewing someone else's profile. For
                    // example, an authorized user on their own profile gives false || false, which
                    // is false.
                    val isOtherUser =
                        !(fragment.createComponent() as AbstractProfileViewModel).userRepository.isAuthorized() ||
                            !(fragment.createComponent() as AbstractProfileViewModel).isOwnProfile()

                    // The popup is anchored below the toolbar's anchor menu view. It receives the
                    // blocked flag and the fragment itself.
                    ChoicePopup(
                        fragment.requireContext(),
                        profile.meta.isBlocked,
                        isOtherUser,
                        fragment
                    ).showAsDropDown(anchorMenuItem)
                }
            }
            4 -> fragment.setupProfileUi()
            // Opens the gifts dialog for the loaded profile and does nothing while profileLiveData
            // is empty. The media type is always Unknown, and the source is the profile-page tag.
            5 -> {
                val profile =
                    (fragment.createComponent() as AbstractProfileViewModel).profileLiveData.d()
                if (profile != null) {
                    val bio = profile.bio2
                    val avatar = bio.avatar
                    val fullName = bio.fullName()
                    val mediaType = RoomMediaType.Unknown
                    val memberId = profile.userId
                    val dialog = DMGiftsDialog()
                    val argumentsMap = HashMap<String, Any?>()
                    argumentsMap["selectedMemberId"] = memberId
                    argumentsMap["selectedMemberDisplayPicture"] = avatar
                    argumentsMap["selectedMemberName"] = fullName
                    argumentsMap["mediaType"] = mediaType
                    argumentsMap["useDim"] = true
                    argumentsMap["source"] = "TELDETRA_PROFILE_PAGE"
                    val dialogArgs = DMGiftsDialogArgs(argumentsMap)
                    // Each map entry is copied into the Bundle with a typed put only if its key is
                    // present. All six keys were just added, so every one of them lands in the
                    // arguments.
                    val bundle = Bundle()
                    val values = dialogArgs.values
                    if (values.containsKey("selectedMemberId")) {
                        bundle.putString("selectedMemberId", values["selectedMemberId"] as String?)
                    }
                    if (values.containsKey("selectedMemberDisplayPicture")) {
                        bundle.putString(
                            "selectedMemberDisplayPicture",
                            values["selectedMemberDisplayPicture"] as String?
                        )
                    }
                    if (values.containsKey("selectedMemberName")) {
                        bundle.putString("selectedMemberName", values["selectedMemberName"] as String?)
                    }
                    if (values.containsKey("mediaType")) {
                        val type = values["mediaType"] as RoomMediaType?
                        // Non-null values that are not Parcelable are stored as Serializable
                        if (!Parcelable::class.java.isAssignableFrom(RoomMediaType::class.java) && type != null) {
                            if (!Serializable::class.java.isAssignableFrom(RoomMediaType::class.java)) {
                                throw UnsupportedOperationException(
                                    RoomMediaType::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("mediaType", Serializable::class.java.cast(type))
                        } else {
                            // Reached when the class is Parcelable or when type is null. A null
                            // type casts to null, so the key is stored with a null value.
                            bundle.putParcelable("mediaType", Parcelable::class.java.cast(type))
                        }
                    }
                    if (values.containsKey("useDim")) {
                        // Unchecked cast; the value is the true placed in the map above, so it is
                        // stored as a boolean.
                        bundle.putBoolean("useDim", values["useDim"] as Boolean)
                    }
                    if (values.containsKey("source")) {
                        bundle.putString("source", values["source"] as String?)
                    }
                    // Arguments are attached before the dialog is shown. The dialog is then added
                    // under the child fragment manager, tagged with its simple class name.
                    dialog.arguments = bundle
                    dialog.show(
                        fragment.childFragmentManager,
                        DMGiftsDialog::class.simpleName
                    )
                }
            }
            // Requests camera and microphone together and hands the outcome to
            // CallInviteResultHandler. Id 8 below makes the same request.
            6 -> (fragment.createComponent() as AbstractProfileViewModel).sessionManager.requestPermissions(
                arrayOf(
                    PermissionKind.CAMERA,
                    PermissionKind.MICROPHONE
                ),
                CallInviteResultHandler(fragment)
            )
            // Opens the report flow for the profile's user only when a profile is loaded and its
            // userId is non-empty. The two trailing nulls are passed as given.
            7 -> {
                (
                        (fragment.createComponent() as AbstractProfileViewModel).profileLiveData.d()
                            ?.takeUnless { TextUtils.isEmpty(it.userId) })?.let { profile ->
                    fragment.reportLauncher.open(
                        fragment.childFragmentManager,
                        ReportTarget.User(profile.userId, null, null)
                    )
                }
            }
            8 -> {
                (fragment.createComponent() as AbstractProfileViewModel).sessionManager.requestPermissions(
                arrayOf(
                    PermissionKind.CAMERA, PermissionKind.MICROPHONE
                ), CallInviteResultHandler(fragment))
            }
            else -> fragment.setupProfileUi()
        }
        // Every branch except id 0 reaches this, so those callers get Unit.
        return Unit
    }
}
