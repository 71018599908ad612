/*
 * Shows the room controls menu as a bottom sheet and passes taps back to whichever resumed
 * fragment listens for them. The menu argument, read from the navigation args, decides which
 * header controls and body rows are visible. It also decides the starting state of the front
 * camera, mic, battle, mirror and camera toggles. The listener is found once in onAttach, before
 * any view exists. From then on, each click is sent to it by view id.
 */
package io.garbebex.valtara.ui.oto.menu

import io.garbebex.valtara.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import controls.ControlsMenuListener
import databinding.RoomMenuBinding
import fragmentutils.collectFragments
import fragmentutils.isAtRootDestination
import insets.setEdgePadding
import io.garbebex.valtara.domain.entity.RoomReportType
import io.garbebex.valtara.ui.oto.menu.arguments.RoomMenuArgument
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments
import app.valtara.menu.RoomMenuFragmentArgs
import app.valtara.menu.RoomMenuListener

class RoomMenuFragment : BaseBottomSheet<RoomMenuBinding>(R.layout.controls_menu, compelled = false),
  View.OnClickListener, ControlsMenuListener {

  internal val args by navArgs<RoomMenuFragmentArgs>()

  private val viewModel: RoomMenuViewModel by viewModels(ownerProducer = { requireParentFragment() })

  /**
   * Lazy, so the navigation args are read only on first use, which comes in onViewCreated.
   */
  private val argument: RoomMenuArgument by lazy { args.arg }

  override fun getTheme(): Int = R.style.GarbebexBottomSheetDialog

  /**
   * Stays null when no listener is found, and then every click is ignored through the safe calls.
   */
  var listener: RoomMenuListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Of the fragments collected from the parent, only one that both implements the listener and
    // is resumed at attach time is kept; the first such fragment wins.
    listener = collectFragments(parentFragment)
      .mapNotNull { fragment -> (fragment as? RoomMenuListener)?.takeIf { fragment.isResumed } }
      .firstOrNull()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.apply {
      mRoomMenu = this@RoomMenuFragment
    }

    binding.run {
      controlsMenu.listener = this@RoomMenuFragment
      val controls = argument.menuControls

      val visibility = argument.permissions

      // The title shows only when flip, mic and mirror are all hidden; the camera flag does not
      // affect it. For example, mic true alone hides the title.
      val statusVisibility = visibility.header.let { header ->
        val headerVisible = header.flip
          || header.mic
          || header.mirror

        if (headerVisible) View.GONE else View.VISIBLE
      }
      roomMenuHeaderTitle.visibility = statusVisibility

      controlsMenu.binding.apply {
        controlsComponentMic.visibility =
          if (visibility.header.mic) View.VISIBLE else View.GONE
        controlsComponentFlip.visibility = if (visibility.header.flip) View.VISIBLE else View.GONE
        controlsComponentMirror.visibility =
          if (visibility.header.mirror) View.VISIBLE else View.GONE
        controlsComponentCamera.visibility =
          if (visibility.header.camera) View.VISIBLE else View.GONE

        // This icon follows the battle flag, not the mic flag.
        micIcon.visibility =
          if (visibility.header.battle) View.VISIBLE else View.GONE
      }

      controlsMenu.run {
        setFrontState(controls.isFront)
        // The menu receives the inverse of the mute flag: isMuted true sets the mic state to
        // false.
        setMicState(!controls.isMuted)
        setBattleState(controls.isBattle)
        setMirrorState(controls.isMirror)
        setCameraState(controls.isCameraEnabled)
      }

      // Body
      roomMenuSticker.visibility =
        if (visibility.body.effects) View.VISIBLE else View.GONE
      roomMenuRequestContainer.visibility =
        if (visibility.body.request) View.VISIBLE else View.GONE
      // The sent marker is set only while the request row is shown; otherwise it keeps its layout
      // default.
      if (visibility.body.request) {
        roomMenuRequestSent.visibility =
          if (visibility.body.isRequested) View.VISIBLE else View.GONE
      }
      roomMenuShare.visibility =
        if (visibility.body.share) View.VISIBLE else View.GONE
      roomMenuReport.visibility =
        if (visibility.body.report) View.VISIBLE else View.GONE
      roomMenuAllComments.visibility =
        if (visibility.body.allCommentaries) View.VISIBLE else View.GONE
      roomMenuSettings.visibility =
        if (visibility.body.settings) View.VISIBLE else View.GONE

      roomMenuKingOfTheRoom.visibility = if (visibility.body.kingOfTheRoom)
        View.VISIBLE
      else View.GONE

      controlsLayout.setEdgePadding(5, true)
    }
  }

  override fun onClick(view: View) {
    isAtRootDestination()
    // Unmatched ids do nothing.
    when (view.id) {
      R.id.warnButton -> listener?.onWarn()
      R.id.backButton -> listener?.onBack()
      R.id.leaveTheStudio -> listener?.onLeave()
      R.id.topButton -> listener?.onTop()
      R.id.yes -> listener?.onYes()
      // The report tap passes the room id and media type from the menu argument, with the report
      // type fixed to Room.
      R.id.reportButton ->
        listener?.onCategorySelected(ReportCategoryArguments(args.arg.roomId, RoomReportType.Room, args.arg.mediaType))

      R.id.accept -> listener?.onAccept()
    }
  }
}
