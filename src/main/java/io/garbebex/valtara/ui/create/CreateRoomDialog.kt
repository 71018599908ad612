/*
 * Runs a bottom-sheet form that either creates a room or saves edits to an existing one, then
 * hands the finished room to a resumed fragment that can open it. Clicks reach onClick, which
 * flips form flags, opens the image picker or submits. A submit posts states to viewModel.events,
 * and onStateChanged shows each one as a progress overlay, the visible form, an error notice or a
 * closing launch. A picked image goes from onListUpdated into a UCrop activity and returns through
 * onActivityResult to viewModel.selectImage. Any toggle or successful crop sets roomLoaded, and
 * that flag decides whether an unchanged submit may skip saving.
 */
package io.garbebex.valtara.ui.create

import io.garbebex.valtara.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import app.databinding3.CreateRoomBinding
import app.dialogs.DimmedDialogFragment
import app.valtara.createroom.ConfirmedState
import app.valtara.createroom.CreateRoomDialogArgs
import app.valtara.createroom.DismissedState
import app.valtara.createroom.EmptyState
import app.valtara.createroom.MessageState
import app.valtara.createroom.RetryState
import app.valtara.createroom.RoomDialogState as ViewState
import fragmentutils.collectFragments
import imagepicker.ImagePickerSheet
import imagepicker.OnItemsListener
import input.setupEditText
import app.auth.nav.MultiCallback as InsetsListener
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialogFactory
import io.common.ui.ext.whenResumed
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import launcher.RoomsLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import rooms.LauncherProvider
import insets.setEdgePadding
import app.room.report.ViewTouchListener

class CreateRoomDialog : BaseBottomSheet<CreateRoomBinding>(R.layout.dialog_create_room), View.OnClickListener,
    OnItemsListener {

    override fun getTheme(): Int = R.style.CreateRoomDialogStyle

    /**
     * Casts the base class binding to this layout's binding type, so members such as progressView
     * and submitButton can be read directly.
     */
    private val screenBinding get() = binding as CreateRoomBinding
    val navArgs: CreateRoomDialogArgs by navArgs()
    /**
     * The view model is built lazily from the room and media type in the navigation arguments, so
     * navArgs must be readable when viewModel is first touched in onViewCreated.
     */
    private val viewModel: CreateRoomViewModel by viewModel { parametersOf(navArgs.room, navArgs.mediaType) }
    /**
     * Holds the dimmed overlay most recently shown, so setProgressVisible can dismiss it before
     * showing a new one.
     */
    private var progressDialog: DimmedDialogFragment? = null

    private fun onStateChanged(viewState: ViewState) {
        when (viewState) {
            is EmptyState -> {
                setProgressVisible(true)
            }
            is DismissedState -> {
                screenBinding.progressView.visibility = View.VISIBLE
                screenBinding.submitButton.visibility = View.INVISIBLE
                screenBinding.scrollView.visibility = View.INVISIBLE
            }
            is RetryState -> {
                screenBinding.progressView.visibility = View.INVISIBLE
                screenBinding.submitButton.visibility = View.VISIBLE
                screenBinding.scrollView.visibility = View.VISIBLE
            }
            is ConfirmedState -> {
                setProgressVisible(false)
                dismissAllowingStateLoss()

                val room = viewModel.myRoom
                if (room != null) {
                    // Gathers fragments reachable from the parent and keeps the last resumed
                    // RoomsLauncher; if there is none, or the media type has no mapping, control
                    // falls through to the LauncherProvider join below.
                    val launcher = collectFragments(parentFragment)
                        .filter { it is RoomsLauncher && it.isResumed }
                        .lastOrNull() as? RoomsLauncher
                    if (launcher != null) {
                        // Only the first two media types have a profile counterpart
                        val type = when (room.mediaType.ordinal) {
                            0 -> ProfileRoomMediaType.AUDIO
                            1 -> ProfileRoomMediaType.LIVE
                            else -> null
                        }
                        if (type != null) {
                            launcher.launchRoom(room.id, type)
                            // Returning here skips the join fallback, so the room is opened by
                            // only one of the two paths.
                            return
                        }
                    }

                    (collectFragments(parentFragment)
                        .filter { it is LauncherProvider && it.isResumed }
                        .lastOrNull() as? LauncherProvider)
                        ?.joinRoom(room, "ASTRO_CREATE_LIVE_ROOM", null, JoinRoomExtra.Nothing)
                }
            }
            is MessageState -> {
                // Deferred until the fragment is resumed so the child dialog is not shown on a
                // stopped fragment; the overlay is removed first so it does not cover the error.
                whenResumed {
                    setProgressVisible(false)
                    NotificationDialogFactory.create(
                        viewState.message,
                        iconRes = R.drawable.ic_error,
                        backgroundColorInRes = R.color.colorError,
                        iconStyle = NotificationDialog.IconStyle.SMALL
                    )
                        .show(childFragmentManager, "create_room_error")
                }
            }
        }
    }

    /**
     * Dismisses any current overlay first, so repeated true calls replace the overlay instead of
     * stacking a new one, and false only dismisses.
     */
    fun setProgressVisible(visible: Boolean) {
        progressDialog?.dismissAllowingStateLoss()
        if (visible) {
            progressDialog = DimmedDialogFragment().apply {
                // Not cancelable, so touch and back cannot remove the overlay; only a later
                // setProgressVisible call removes it.
                isCancelable = false
                show(this@CreateRoomDialog.childFragmentManager, DimmedDialogFragment::class.simpleName)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Both image views open the same picker; the chosen items come back through
            // onListUpdated.
            R.id.templateImageView, R.id.imageView -> {
                ImagePickerSheet().show(childFragmentManager, ImagePickerSheet::class.simpleName)
            }
            R.id.btnEnableImage -> {
                // Each toggle flips a form flag and sets roomLoaded, which sends the next submit
                // of an existing room through save even if the name and announcement are
                // unchanged.
                viewModel.form.mediaRequired = !viewModel.form.mediaRequired
                viewModel.roomLoaded = true
            }
            R.id.btnEnableName -> {
                viewModel.form.nameEdited = !viewModel.form.nameEdited
                viewModel.roomLoaded = true
            }
            R.id.btnEnableDescription -> {
                viewModel.form.announcementEdited = !viewModel.form.announcementEdited
                viewModel.roomLoaded = true
            }
            R.id.btnEnableImageEdit -> {
                viewModel.form.imageEdited = !viewModel.form.imageEdited
                viewModel.roomLoaded = true
            }
            R.id.submitButton -> {
                // Copies the monitor's current reading into isConnected before the check, so the
                // check uses the value at the moment of submit.
                viewModel.isConnected.set(viewModel.networkMonitor.isConnected)
                if (!viewModel.isConnected.get()) {
                    viewModel.events.postEvent(MessageState(viewModel.getString(R.string.no_internet_connection)))
                } else {
                    val room = viewModel.myRoom
                    if (room == null) {
                        viewModel.createRoom()
                    } else {
                        // The form counts as unchanged only when the name and announcement match
                        // the stored room and nothing was toggled or cropped; then ConfirmedState
                        // closes the sheet without saving. For example, changing only the image by
                        // cropping sets roomLoaded, so save runs.
                        if (   room.name == viewModel.form.nameInput
                            && room.announcement == viewModel.form.announcementInput
                            && !viewModel.roomLoaded
                        ) {
                            viewModel.events.postEvent(ConfirmedState.instance)
                        } else {
                            // Reads myRoom again instead of reusing room; if it is null at this
                            // point, nothing is submitted.
                            viewModel.myRoom?.id?.let {
                                viewModel.save(it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenBinding.lifecycleOwner = viewLifecycleOwner
        screenBinding.viewModel = viewModel
        screenBinding.setClickListener(this)

        // Sends every posted state to onStateChanged; because it is tied to viewLifecycleOwner,
        // states stop arriving once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }

        screenBinding.secondInput.setOnTouchListener(ViewTouchListener(3))
        ViewCompat.setOnApplyWindowInsetsListener(screenBinding.linearContainer, InsetsListener(this, 11))
        screenBinding.scrollView.setEdgePadding(9, false)
        screenBinding.firstInput.setupEditText()
    }

    override fun onListUpdated(list: List<*>) {
        // Only the first list element is cropped, so an empty list makes first() throw and a
        // non-Uri element fails the cast. The output goes to a file from createImageFile. The
        // later withAspectRatio sets a 1:1.3 ratio, so a crop 1000 px wide is 1300 px tall.
        UCrop.of(list.first() as Uri, Uri.fromFile(viewModel.analyticsTracker.createImageFile()))
            .useSourceImageAspectRatio()
            .withAspectRatio(1f, 1.3f)
            .withOptions(UCrop.Options().apply {
                // Frame, controls and grid share one color, and the grid of one column and one row
                // shows no inner lines.
                setCropFrameColor(ContextCompat.getColor(requireContext(), R.color.colorDirtyWhite))
                setActiveControlsWidgetColor(ContextCompat.getColor(requireContext(), R.color.colorDirtyWhite))
                setCropGridColor(ContextCompat.getColor(requireContext(), R.color.colorDirtyWhite))
                setCropGridColumnCount(1)
                setCropGridRowCount(1)
                setHideBottomControls(true)
                setToolbarTitle("")
            })
            .start(requireActivity(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled crop or any other non-OK result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        // roomLoaded is set before the output is read, so a successful crop forces
                        // a save even if getOutput returns null.
                        viewModel.roomLoaded = true
                        val uri = UCrop.getOutput(data)
                        if (uri != null) {
                            viewModel.selectImage(uri)
                        }
                    } else {
                        Snackbar.make(screenBinding.root, "Strange things", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
