package io.garbebex.valtara.ui.audio.game.create

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding3.ActionPanelBinding
import fragmentutils.dismissSafely
import app.valtara.args.BaseArgs
import app.valtara.args.GameRoomRequest
import gamecreate.LoadingState
import app.valtara.args.PublicGameCreateDialogArgs
import gamecreate.ReadyState
import app.valtara.args.TextArgs
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil

/**
 * A dialog fragment that allows the user to create a new public game room. This dialog provides
 * options to either accept or decline the creation of a new game room. Based on the user's choice,
 * the dialog interacts with the [PublicGameCreateViewModel] to initiate the game room creation
 * process.
 */
class PublicGameCreateDialog : DialogFragment(), View.OnClickListener {

    /** Binding object for accessing UI components in the layouts. */
    private lateinit var binding: ActionPanelBinding

    /**
     * Lazily initialized arguments for configuring the dialog. These arguments include information
     * about the game entry configuration.
     */
    internal val navArgsLazy by navArgs<PublicGameCreateDialogArgs>()

    /**
     * Lazy initialization of the LiveRoomNavigator instance. This is used to manage navigation
     * between different live room screens.
     */
    private val liveRoomNavigator: LiveRoomNavigator by inject()

    /**
     * Lazy initialization of the PublicGameCreateViewModel instance. This ViewModel is responsible
     * for managing the logic and state associated with creating public game rooms.
     */
    private val viewModel by viewModel<PublicGameCreateViewModel>()

    ///////////////////////////////////////////////////////////////////////////
    // DialogFragment Implementation
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Inflates the layout for the dialog and initializes the binding.
     *
     * @param inflater The LayoutInflater object to inflate the layout.
     * @param container Not used; the layout is inflated without a parent.
     * @param bundle Any saved state, if applicable.
     * @return The root view of the inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        // Inflated without a container, so the full-screen size comes from the window settings
        // applied in onStart.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_public_game_create, null, false)
        return binding.root
    }

    /**
     * Called when the picture-in-picture mode changes. This function handles the visibility of the
     * dialog based on whether or not the screen is in picture-in-picture mode.
     *
     * @param isInPictureInPictureModeItem Boolean indicating if the fragment is in
     *   picture-in-picture mode.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureModeItem: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureModeItem)
        // INVISIBLE rather than GONE keeps the views' layout space, so leaving picture-in-picture
        // shows the panel again without a relayout.
        binding.root.visibility =
            if (isInPictureInPictureModeItem) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Initializes the dialog when it starts. This function configures the dialog window to be
     * full-screen, with transparent status and navigation bars.
     */
    override fun onStart() {
        super.onStart()
        // There is no window when the fragment is not shown as a dialog; then all window styling
        // is skipped.
        val window: Window = dialog?.window ?: return
        // These settings run after super.onStart on every start, so they are reapplied whenever
        // the dialog becomes visible again.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(R.drawable.rounded_background)
    }

    /**
     * Called after the view is created. This function sets up data binding, handles initial UI
     * state, and registers click listeners for the various buttons.
     *
     * @param view The root view of the fragment.
     * @param savedInstanceState Any saved state, if applicable.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Back press and outside taps do not close the dialog. It closes only through ivBack,
        // primaryButton, or after a room is opened.
        isCancelable = false

        val uiState = viewModel.uiState
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. The
        // view model seeds ReadyState, so the ready layout is applied on first observe.
        uiState.observe(viewLifecycleOwner, ::onState)

        binding.negativeButton.setOnClickListener(this)
        binding.primaryButton.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
    }

    override fun getTheme(): Int = R.style.FullScreenDialogTheme

    /**
     * Handles UI state changes for the dialog. This function updates the visibility of various UI
     * components based on the current state argument ([baseArgs]).
     *
     * @param baseArgs The current state argument representing the UI state.
     */
    private fun onState(baseArgs: BaseArgs) {
        // Any BaseArgs type not listed here is ignored, and the UI keeps its previous state.
        when (baseArgs) {
            is ReadyState -> {
                binding.contentGroup.visibility = View.VISIBLE
                binding.footerGroup.visibility = View.GONE
                binding.actionGroup.visibility = View.GONE
                binding.avatarImage.visibility = View.VISIBLE
            }
            is LoadingState -> {
                binding.contentGroup.visibility = View.GONE
                binding.footerGroup.visibility = View.VISIBLE
                binding.actionGroup.visibility = View.GONE
                binding.avatarImage.visibility = View.GONE
            }
            is GameRoomRequest -> {
                val context: Context = requireContext()
                val profileRoom =
                    JoinRoomExtra.GameRoom(navArgsLazy.gameEntryConfig.parentRoomId ?: return)
                val intent =
                    liveRoomNavigator.openProfileRoom(
                        context = context,
                        roomId = baseArgs.gameRoomId,
                        roomType = RoomMediaType.Audio,
                        source = "GAME_ZONE_TAB",
                        joinRoomExtra = profileRoom,
                    )
                startActivity(intent)
                // Dismissal comes 1.3 s after the activity is started. It runs in the fragment's
                // lifecycleScope, so if the fragment is destroyed first, the coroutine is
                // cancelled and dismissSafely is not reached.
                lifecycleScope.launch { dismissWithDelay() }
            }
            is TextArgs -> {
                binding.contentGroup.visibility = View.GONE
                binding.footerGroup.visibility = View.GONE
                binding.actionGroup.visibility = View.VISIBLE
                binding.messageText.text = baseArgs.text
                binding.avatarImage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dismisses the dialog after a delay.
     *
     * This function suspends for 1300 milliseconds (1.3 seconds) without blocking the thread and
     * then dismisses the current dialog fragment.
     */
    private suspend fun dismissWithDelay() {
        // 1300 ms equals 1.3 s. The same delay is used after both startActivity calls.
        delay(1300L)
        dismissSafely()
    }

    ///////////////////////////////////////////////////////////////////////////
    // View.OnClickListener Implementation
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Handles click events for various UI components in the dialog. Based on the clicked view, this
     * function performs different actions, such as starting a game room, dismissing the dialog, or
     * interacting with the ViewModel.
     *
     * @param view The view that was clicked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The positive button sends the start request; the negative button only closes the dialog.
            R.id.positiveButton -> viewModel.startGameRoom()
            R.id.negativeButton -> dismissSafely()
            R.id.primaryButton -> {
                // If a room is already active, the dialog just closes instead of opening the
                // parent audio room.
                if (viewModel.roomEngine().currentRoom() != null) {
                    dismissSafely()
                    return
                }
                // Without a parent room id, the click does nothing and the dialog stays open.
                val parentRoomId = navArgsLazy.gameEntryConfig.parentRoomId ?: return
                val context: Context = requireContext()
                val intent =
                    liveRoomNavigator.openCylaRa(
                        context = context,
                        cylaRaId = parentRoomId,
                        source = "GAME_ZONE_TAB",
                    )
                startActivity(intent)
                // This uses the same delayed, lifecycle-bound dismissal as the game room branch.
                lifecycleScope.launch { dismissWithDelay() }
            }
            R.id.ivBack -> {
                dismissSafely()
            }
            else -> Unit
        }
    }
}
