/*
 * Shows one finished call session: both participants' names and avatars, how long the call lasted,
 * when it started, whether it was audio or video, and buttons for a new chat or video call with
 * their prices. onCreate passes the intent's thread to the view model first, because
 * getCurrentMember and thread are read right after loadCallOptions. The view model's stateHolder
 * decides whether the bottom section and price buttons are visible. sessionFlow events open the
 * diamond store or show a toast, and eventLiveData events go to handleEvent. Keep-screen-on is
 * turned on in onCreate and turned off in onDestroy.
 */
package io.garbebex.valtara.ui.oto.history

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base3.StatusBarUtils
import app.call.history.SelveRenDetailsClickListener
import app.call.history.VelveTraSessionViewModel
import app.databinding3.LiveRoomPanelBinding
import app.events.ViewEvent
import app.support.utils.AppUtils.Companion.formatDecimal
import app.holders.WindowFlags
import app.permission.PermissionKind
import app.permission.PermissionRequester
import app.resources.DrawableUtils
import app.state2.CollectWhileStartedObserver
import app.ui.avatar.FallbackInfo
import insets.setEdgePadding
import app.ui.events.handleEvent
import environment.EnvironmentResolver
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreDialog
import io.common.ui.views.image.ext.loadAvatar
import io.valtara.domain.entity.dm.VelveTraThread
import io.profile.domain.entity.profile.CallInformation
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelveRenSessionDetailsActivity : AppCompatActivity() {

    val viewModel: VelveTraSessionViewModel by viewModel()

    /**
     * Resolved from Koin as soon as the activity is constructed, unlike the lazily injected fields
     * below, with the activity passed as the Koin parameter.
     */
    private val requestCallPermissions: PermissionRequester = get { parametersOf(this) }

    private val configProvider: EnvironmentResolver by inject()

    private val adController: WindowFlags by inject()

    lateinit var binding: LiveRoomPanelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_private_call_session_details)

        // A missing extra throws here, before any view is filled.
        val thread: VelveTraThread = intent.getParcelableExtra("EXTRA_THREAD")!!
        viewModel.loadCallOptions(thread)

        val currentMember = viewModel.getCurrentMember()
        // Throws if loadCallOptions left the view model without an attached thread.
        val currentThread = viewModel.thread ?: throw Exception("Session not attached")
        // Picks the receiver for outgoing sessions and the initiator otherwise; this member fills
        // the subtitle and my-avatar views, while the current member fills the count text and
        // opponent avatar.
        val myMember = if (viewModel.isOutgoing) currentThread.receiver else currentThread.initiator
        binding.subtitleText.text = myMember.name
        binding.myAvatar.loadAvatar(myMember.avatarUrl, FallbackInfo(myMember.name, myMember.userId))

        binding.countText.text = currentMember.name
        binding.opponentAvatar.loadAvatar(
            currentMember.avatarUrl, FallbackInfo(currentMember.name, currentMember.userId))

        // Splits whole seconds into hours, minutes and seconds. For example, 3725 gives 5 seconds,
        // then 62 minutes, which gives 2 minutes and 1 hour; 3600 gives only the hours part.
        var durationInSeconds = thread.duration.toInt()
        val seconds = durationInSeconds % 60
        durationInSeconds /= 60
        val minutes = durationInSeconds % 60
        durationInSeconds /= 60
        val hours = durationInSeconds
        val durationString = StringBuilder()
        if (hours > 0) {
            durationString.append(resources.getQuantityString(R.plurals.hours_text, hours, hours))
            durationString.append(" ")
        }
        if (minutes > 0) {
            durationString.append(resources.getQuantityString(R.plurals.minutes_text, minutes, minutes))
            durationString.append(" ")
        }
        // A zero duration leaves every earlier part empty, so this still appends a seconds text
        // for 0 and the title is never blank.
        if (seconds > 0 || durationString.isEmpty()) {
            durationString.append(resources.getQuantityString(R.plurals.seconds_text, seconds, seconds))
        }
        // trim drops the trailing space left when the last part appended is hours or minutes.
        binding.titleText.text = durationString.toString().trim()

        // The quoted part is a literal separator between the 12-hour time and the day/month/year
        // date, formatted in the device locale.
        binding.primaryLabel.text = SimpleDateFormat("h:mm a'  |  'dd/MM/yyyy", Locale.getDefault())
            .format(thread.startTime)

        // The badge shows only for a case-insensitive "creator" profile type; a null type hides
        // it.
        binding.opponentStatusIcon.isVisible = currentMember.profileType?.equals("creator", true) == true
        binding.myStatusIcon.isVisible = myMember.profileType?.equals("creator", true) == true

        // A null status counts as offline; this changes the same opponent icon whose visibility
        // the creator check set.
        val isOnline = (currentMember.status ?: "").equals("online", true)
        binding.opponentStatusIcon.setImageResource(
            if (isOnline) R.drawable.ic_user_online else R.drawable.ic_user_offline)

        // The cast fails if the extra is missing, because the target type is non-null.
        when (intent.getSerializableExtra("EXTRA_CALL_TYPE") as CallInformation.Type) {
            CallInformation.Type.Audio -> {
                binding.secondaryLabel.setText(R.string.audio_call)
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.getDrawable(this, R.drawable.ic_call_ended), null, null, null)
            }
            CallInformation.Type.Video -> {
                binding.secondaryLabel.setText(R.string.video_call)
                binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.getDrawable(this, R.drawable.ic_call_ended_video), null, null, null)
            }
            // Other call types get neither a label nor an icon
            else -> {}
        }

        binding.velveTraHeader.setEdgePadding(6, true)
        binding.bottomAnchor.setEdgePadding(5, true)
        StatusBarUtils.setStatusBarColors(this, 0, 44)
        WindowFlags.setKeepScreenOn(true, this)

        if (configProvider.getEnvironment().isProduction) {
            // The secure window flag is applied only in the production environment.
            adController.enableSecureFlag(this)
        }

        // Each button gets its own listener instance, told apart by the index passed with the
        // activity.
        binding.iconView.setOnClickListener(SelveRenDetailsClickListener(this, 0))
        binding.includedHeader.btnActionChatCall.setOnClickListener(SelveRenDetailsClickListener(this, 1))
        binding.includedHeader.btnActionVideoCall.setOnClickListener(SelveRenDetailsClickListener(this, 2))

        viewModel.stateHolder.observe(this, Observer<Any?> { enabled ->
            enabled as Boolean
            binding.bottomSection.isVisible = enabled
            if (enabled) {
                val callMember = viewModel.getCurrentMember()

                binding.includedHeader.btnActionVideoCall.visibility = View.VISIBLE
                binding.includedHeader.videoPriceText.text = getString(
                    R.string.common_diamond_rate, callMember.pricePerMinuteInInr?.let { price -> formatDecimal(price) })

                binding.includedHeader.btnActionChatCall.visibility = View.VISIBLE
                binding.includedHeader.chatPriceText.text = getString(
                    R.string.common_diamond_rate, callMember.pricePerMinuteChatInInr?.let { price -> formatDecimal(price) })
            }
        })

        // Events are collected only while the activity is at least started.
        CollectWhileStartedObserver(this, viewModel.sessionFlow) { event ->
            when (event) {
                is ViewEvent.OpenStore -> {
                    DiamondStoreDialog.newInstance("CHAT_PAGE", true)
                        .show(supportFragmentManager, DiamondStoreDialog::class.simpleName)
                }
                // The call controller's events also carry the calls and chats it starts: only its view events are shown.
                is ViewEvent -> Toast.makeText(this, event.message(this), Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.eventLiveData.observe(this, Observer { event -> handleEvent(event) })

        // LiveData delivers to the observer only once the activity is started, so this initial
        // hide runs first and the observer can show the section later.
        binding.bottomSection.isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the keep-screen-on set in onCreate.
        WindowFlags.setKeepScreenOn(false, this)
    }

    fun checkCallPermissions(isChat: Boolean) {
        // Camera and microphone are requested together whether the action is a chat or a call, and
        // isChat is passed to the handler that runs on the result.
        requestCallPermissions.requestPermissions(
            arrayOf(PermissionKind.CAMERA, PermissionKind.MICROPHONE),
            SelveRenInviteHandler(this, isChat)
        )
    }
}
