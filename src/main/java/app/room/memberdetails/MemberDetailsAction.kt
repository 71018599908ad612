/*
 * Acts as a callback bound to a LiveMemberDetailsDialog, where the action code chosen at
 * construction decides what invoke does. Codes 0 and 1 dismiss the dialog, and code 2 forwards a
 * Boolean to the dialog's parent listener. Any other code treats the argument as a
 * UserV2ProfileBundle and fills the dialog's call section, showing either the consumer or the
 * creator action block.
 */
package app.room.memberdetails

import io.garbebex.app.R

import android.view.View
import app.call2.CallIconBinder
import app.databinding3.MemberDetailsDialogBinding
import app.messaging.MessagingUtils
import app.belmenex.AndroidUtils
import callbacks.ValueCallback2
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.domain.entity.profile.CallInformation
import io.profile.domain.entity.profile.UserV2ProfileBundle

class MemberDetailsAction(
    private val dialog: LiveMemberDetailsDialog,
    private val action: Int
) : ValueCallback2<Any, Unit> {
    /**
     * p1 is cast without a check: code 2 needs a Boolean and other codes above 2 need a
     * UserV2ProfileBundle, or the cast throws.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            1 -> {
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                dialog.parentListener?.onStateChanged(p1 as Boolean)
            }
            else -> {
                val info = (p1 as UserV2ProfileBundle).data.info
                val binding = dialog.requireBinding() as MemberDetailsDialogBinding
                // Disabled calls or an audio room show the consumer actions and hide the creator
                // block.
                if (info.callInformation.isDisabled() || (dialog.navArgs.value as MemberDetailsArgs).mediaType == RoomMediaType.Audio) {
                    AndroidUtils.setViewVisibleAnimated(binding.actionsForConsumer, true)
                    binding.actionsForCreator.visibility = View.GONE
                } else {
                    val context = dialog.context
                    // With no context attached, nothing in this branch changes, so neither action
                    // block is shown.
                    if (context != null) {
                        val callsEnabled = dialog.requireViewModel().callSettings.isEnabled()
                        val callInfo = info.callInformation
                        // A call counts as accepted only when it is free and call settings are
                        // enabled.
                        val isAccepted = callInfo.isFree && callsEnabled
                        val type = callInfo.primaryCall()
                        CallIconBinder.setCallIcon(binding.editUserCreatorCall, type, isAccepted)
                        val accessMode = binding.tvSelveRenActionTitle
                        accessMode.setText(
                            callInfo.calls.mapNotNull { status ->
                                if (status.status != CallInformation.Status.Off) {
                                    status.type
                                } else {
                                    null
                                }
                            }.let { types ->
                                val haveAudio = types.contains(CallInformation.Type.Audio)
                                val haveVideo = types.contains(CallInformation.Type.Video)
                                val haveChat = types.contains(CallInformation.Type.Chat)
                                when {
                                    (haveAudio || haveVideo) && haveChat -> R.string.member_details_footer_access_mode_chat_video_voice
                                    haveAudio && haveVideo -> R.string.member_details_footer_access_mode_video_voice
                                    haveAudio -> R.string.member_details_footer_access_mode_voice
                                    haveVideo || !haveChat -> R.string.member_details_footer_access_mode_invisible
                                    else -> R.string.member_details_footer_access_mode_chat
                                }
                            }
                        )

                        binding.tvPriceMetric.visibility = if (isAccepted) View.GONE else View.VISIBLE

                        val lastSeenText = binding.lastSeenText


                        lastSeenText.text = if (isAccepted) {
                            context.getString(R.string.info_status_online)
                        } else {
                            // The price argument is the formatted amount of the primary call, or
                            // null when there is no primary call or no amount.
                            dialog.getString(
                                R.string.user_profile_last_seen_info, type?.price?.amount.let { value ->
                                    if (type != null && value != null) {
                                        MessagingUtils.formatDecimal(value)
                                    } else {
                                        null
                                    }
                                })
                        }

                        binding.tvPriceMetric.visibility = View.GONE

                        // The creator block replaces the consumer block and is revealed with an
                        // animation.
                        binding.actionsForConsumer.visibility = View.GONE
                        val contentLayout = binding.actionsForCreator
                        AndroidUtils.setViewVisibleAnimated(contentLayout, true)
                    }
                }
            }
        }
    }
}
