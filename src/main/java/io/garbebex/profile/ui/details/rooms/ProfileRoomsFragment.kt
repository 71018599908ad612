/*
 * Lists profile rooms in a RecyclerView and acts on taps. The list comes from the parent
 * ProfileRoomsHost's tabsLiveData. Each tap builds a CreateRoomAction, which runs only when
 * connectivityChecker reports a connection, and otherwise a no-connection toast appears.
 * CreateRoomAction reads viewModel and roomsLauncher and calls launchRoom, so these are public.
 * Messages from eventLiveData become toasts, and pendingEvents either start the live room activity
 * or show a dialog in childFragmentManager.
 */
package io.garbebex.profile.ui.details.rooms

import app.common.viewmodel.AppViewModel
import io.garbebex.profile.R
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation2.AnimatorHolder as RecyclerItemAnimator
import app.binding.RecyclerSectionBinding
import toast.ToastHelper as EventsLauncher
import app.account.AccountRepository as ConnectivityChecker
import app.profile.rooms.ProfileRoomsHost
import app.profile.rooms.ProfileRoomsViewModel
import app.profile.rooms.RoomOpenEvent
import app.profile.rooms.ShowRoomDialogEvent
import app.rooms.launcher.ProfileRoomLauncher
import app.rooms.launcher.RoomsLauncherOwner
import app.rooms.ui.RoomListAdapter
import io.common.ui.fragment.BaseCoroutineFragment
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.api.domain.entity.room.ProfileRoomMediaType
import io.profile.domain.entity.rooms.ProfileRoom
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileRoomsFragment : BaseCoroutineFragment(R.layout.fragment_profile_rooms),
    RoomsLauncherOwner {

    /**
     * The same Koin-provided view model is returned as the component.
     */
    override fun createComponent(): AppViewModel = viewModel
    private lateinit var screenBinding: RecyclerSectionBinding
    val viewModel: ProfileRoomsViewModel by viewModel()
    val roomsLauncher: ProfileRoomLauncher by inject()
    private val eventsLauncher: EventsLauncher by inject()
    private val connectivityChecker: ConnectivityChecker by inject()
    /**
     * Lazy on the fragment, so the adapter and its click lambda are built once per fragment
     * instance and reused when the view is recreated.
     */
    private val roomsAdapter by lazy {
        RoomListAdapter().apply { onClick = { room ->
            val action = CreateRoomAction(this@ProfileRoomsFragment, room as ProfileRoom)
            if (connectivityChecker.isConnected()) {
                action.invoke()
            } else {
                context?.let { context ->
                    Toast.makeText(
                        context,
                        getString(R.string.app_common_label_error_message_no_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind attaches to the view built from the layout id passed to the superclass constructor,
        // and !! fails at once if that view has no binding.
        screenBinding = DataBindingUtil.bind<RecyclerSectionBinding>(view)!!.apply {
            lifecycleOwner = viewLifecycleOwner
            val layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = roomsAdapter
            recyclerView.itemAnimator = RecyclerItemAnimator()
        }

        (parentFragment as? ProfileRoomsHost)?.let { host ->
            host.profileViewModel.tabsLiveData.observe(viewLifecycleOwner) { rooms ->
                roomsAdapter.submitList(rooms as List<Any?>?)
            }
        }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { message ->
            context?.let { context ->
                Toast.makeText(context, message as String?, Toast.LENGTH_SHORT).show()
            }
        }
        // A RoomOpenEvent with a null mediaType is dropped, and a ShowRoomDialogEvent shows its
        // prebuilt dialog tagged by room id.
        viewModel.pendingEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RoomOpenEvent -> event.mediaType?.let { launchRoom(event.roomId, it) }
                is ShowRoomDialogEvent -> event.dialog.show(childFragmentManager, event.roomId)
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it here keeps the adapter from holding on to
        // the old RecyclerView after the view is destroyed.
        screenBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Maps AUDIO to Audio and LIVE to Video and starts the launcher's intent with trigger PROFILE;
     * without a context, nothing is started.
     */
    fun launchRoom(roomId: String, type: ProfileRoomMediaType) {
        context?.let { context ->
            context.startActivity(
                roomsLauncher.getLiveRoomIntent(
                    context,
                    roomId,
                    when (type) {
                        ProfileRoomMediaType.AUDIO -> RoomMediaType.Audio
                        ProfileRoomMediaType.LIVE -> RoomMediaType.Video
                    },
                    trigger = "PROFILE"
                )
            )
        }
    }
}
