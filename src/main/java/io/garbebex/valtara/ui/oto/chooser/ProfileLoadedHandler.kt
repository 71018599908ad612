/*
 * Renders a loaded profile in the chooser fragment: binds the view model's feature, shows the
 * first user type, picks a name badge by verification mode and shows a positive level. It then
 * stores the call features, sets each call icon, and shows only those containers whose icon is
 * visible and whose call kind the fragment allows.
 */
package io.garbebex.valtara.ui.oto.chooser

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import calls.setCallIcon
import io.valtara.domain.entity.call.CallFeatureFactory
import io.profile.domain.entity.profile.UserV2ProfileBundle
import java.util.Locale
import kotlin.NoWhenBranchMatchedException
import views.setVisibilityAnimated

private class ProfileLoadedHandler(
  private val receiver: CallChooserFragment,
) : (UserV2ProfileBundle) -> Unit {
  override fun invoke(profileBundle: UserV2ProfileBundle) {
    receiver.bindCallFeatures(receiver.viewModel.feature)

    val data = profileBundle.data
    val users = data.details.userTypes
    // An empty type list yields empty text, which the blank check then hides.
    val userType = StringBuilder(users.firstOrNull() ?: "")
    receiver.binding.chooserUserType.text = userType
    receiver.binding.chooserUserType.setVisibilityAnimated(!userType.isBlank())

    val textView = receiver.binding.chooserUserName
    val meta = profileBundle.meta
    val isRtl = TextUtils.getLayoutDirectionFromLocale(
      Locale.getDefault(),
    ) == View.LAYOUT_DIRECTION_RTL
    // Badge drawable depends on the verification mode
    if (meta.verifiedMode == 5) {
      CallChooserFragment.setCompoundIcon(textView, isRtl, 2131232389)
    } else if (meta.verifiedMode == 4) {
      CallChooserFragment.setCompoundIcon(textView, isRtl, 2131232390)
    } else if (meta.verifiedMode == 2) {
      CallChooserFragment.setCompoundIcon(textView, isRtl, 2131232392)
    } else if (meta.verifiedMode == 1) {
      CallChooserFragment.setCompoundIcon(textView, isRtl, 2131232391)
    } else {
      // Modes other than 5, 4, 2 and 1 fall through to 0.
      CallChooserFragment.setCompoundIcon(textView, isRtl, 0)
    }

    val info = data.info
    val level = info.level
    // A zero or negative level leaves the label untouched.
    if (level > 0) {
      receiver.binding.chooserUserLevel.text = receiver.getString(
        2132019157,
        level.toString(),
      )
      receiver.binding.chooserUserLevel.visibility = View.VISIBLE
    }

    val callInformation = info.callInformation
    receiver.features = CallFeatureFactory.toFeatures(callInformation)

    val isCallAvailable = callInformation.isEnabled
    val isPremium = receiver.callManager.value.isPremium
    // Icons are marked available only when the user is premium and calls are enabled; for example,
    // a premium user with calls disabled gets false.
    val isAvailable = isPremium && isCallAvailable
    with(callInformation) {
      calls.forEach {
        // Call type ordinals: audio, video, chat
        when (it.type.ordinal) {
          0 -> setCallIcon(receiver.binding.chooserAudioCall, it, isAvailable)
          1 -> setCallIcon(receiver.binding.chooserVideoCall, it, isAvailable)
          2 -> setCallIcon(receiver.binding.chooserChatCall, it, isAvailable)
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }

    // Runs after the icon loop, so each isVisible check sees the icons as just bound; video reuses
    // the call-and-audio permission.
    with(receiver.binding) {
      chooserAudioCallContainer.visibility =
        if (chooserAudioCall.isVisible && receiver.isCallAndAudioAllowed) View.VISIBLE else View.GONE
      chooserVideoCallContainer.visibility =
        if (chooserVideoCall.isVisible && receiver.isCallAndAudioAllowed) View.VISIBLE else View.GONE
      chooserChatCallContainer.visibility =
        if (chooserChatCall.isVisible && receiver.isChatAllowed) View.VISIBLE else View.GONE
    }

    // Matches the error handler's ending, so both outcomes leave the options enabled and the
    // progress hidden.
    receiver.enableCallOptions()
    receiver.showCallContainer()
    receiver.binding.progress.visibility = View.INVISIBLE
  }
}
