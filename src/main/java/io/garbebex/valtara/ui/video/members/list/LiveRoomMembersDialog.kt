/*
 * Shows a live room's members in a bottom sheet with members, moderators and blocked tabs, and
 * leaves the data and member actions to LiveRoomMembersViewModel. A tab click slides an indicator
 * to that tab and asks the view model for its list. The members list is observed into a delegate
 * adapter, and message events are shown through an injected dialog helper. A member's menu is a
 * popup whose rows depend on how the current participant's role compares with the member's role.
 * Three rows go through MemberActionListener with an action code.
 */
package io.garbebex.valtara.ui.video.members.list

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.delegate.DelegateListAdapter
import app.members.ListenerHolder
import app.members2.MemberListAdapter
import app.contacts.ContactActions
import app.databinding3.LinearRowsBinding
import app.databinding3.LiveRoomMembersBinding
import app.dialog2.LiveDialogHelper
import app.valtara.members.RoomPopupWindow
import app.valtara.membersheet.BaseBottomSheet
import app.support.utils.AppUtils
import insets.setEdgePadding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView
import io.garbebex.valtara.ui.video.members.adapter.MemberActionsMode
import io.common.ui.views.text.StreamTextWatcher
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.launch
import lists.RecyclerBinder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiveRoomMembersDialog :
    BaseBottomSheet<LiveRoomMembersBinding>(R.layout.dialog_live_room_members),
ContactActions {
    val searchWatcher = StreamTextWatcher()
    val viewModel: LiveRoomMembersViewModel by viewModel()

    private val messageDialog: LiveDialogHelper by inject()
    override fun getTheme(): Int = R.style.ChingariiAppTheme

    override fun onContactRemoved(member: Contact) {
        viewModel.onAction(member)
    }

    override fun onContactSelected(member: Contact) {
        // No action for this event
    }

    fun moveTabIndicator(anchorId: Int) {
        val binding = binding
        val constraintSet = ConstraintSet()
        val tabsContainer = binding.tabsContainer
        // Starts from the container's current constraints so that only the indicator's links
        // change. Its start and end are tied to the tapped tab and its bottom to the container.
        constraintSet.clone(tabsContainer)
        val indicator = binding.tabIndicator
        constraintSet.connect(indicator.id, ConstraintSet.START, anchorId, ConstraintSet.START)
        constraintSet.connect(indicator.id, ConstraintSet.END, anchorId, ConstraintSet.END)
        constraintSet.connect(indicator.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        val transition: Transition = ChangeBounds()
        transition.interpolator = AnticipateOvershootInterpolator(1.0f)
        transition.duration = 300L
        // beginDelayedTransition must come before applyTo, because it records the current bounds.
        // ChangeBounds then animates to the new bounds over 300 ms with a slight overshoot.
        TransitionManager.beginDelayedTransition(tabsContainer, transition)
        constraintSet.applyTo(tabsContainer)
    }

    fun blockMember(member: RoomMember) {
        viewModel.blockMember(member)
    }

    /**
     * In order, the lambdas send block and unblock to the view model; the last one does nothing.
     */
    fun setupRecyclerView(recycleView: FadingEdgeRecyclerView) {
        RecyclerBinder.bindMembers(recycleView,
            { member: RoomMember ->
                blockMember(member)
            },
            { member: RoomMember ->
                viewModel.unblockMember(member)
            }, { })
    }

    override fun onPause() {
        super.onPause()
        val searchWatcher = searchWatcher
        // The pending search is cancelled before the watcher is removed, so a resume starts without leftover state.
        searchWatcher.cancel()
        binding.searchInput.removeTextChangedListener(searchWatcher)
        AppUtils.hideKeyboard(this)
    }

    override fun onResume() {
        super.onResume()
        // The watcher is added here and removed in onPause, so it is attached once per resume and
        // never twice.
        binding.searchInput.addTextChangedListener(searchWatcher)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first so the binding has its lifecycle owner and view model before setupViews
        // wires the rest.
        init()
        setupViews()
    }

    private fun init() {
        val binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.mViewModel = viewModel

        viewModel.messageEvent.observe(viewLifecycleOwner) { event ->
            displayMessage(event)
        }
    }

    private fun setupViews() {
        val binding = binding
        run { binding.rootContainer.setEdgePadding(5, true) }
        binding.backButton.setOnClickListener { dismiss() }
        binding.membersTab.setOnClickListener {
            moveTabIndicator(it.id)
            viewModel.showMembers()
        }
        binding.moderatorsTab.setOnClickListener {
            moveTabIndicator(it.id)
            viewModel.showModerators()
        }
        binding.blockedTab.setOnClickListener {
            moveTabIndicator(it.id)
            viewModel.showBlocked()
        }
        binding.emptyState.setTitle(getString(R.string.valtara_no_members_title))
        binding.emptyState.setMessage(getString(R.string.valtara_no_members_message))
        binding.blockedState.setTitle(getString(R.string.lvlrooms_list_block_title))
        binding.blockedState.setMessage(getString(R.string.valtara_list_block_placeholder))
        // The members tab's list (as MembersDialogListener builds it, less the actions it calls).
        val membersAdapter = DelegateListAdapter(MemberListAdapter(MemberActionsMode.None, viewModel.getRoomEngine().currentParticipant().userId))
        membersAdapter.registerItem(ListenerHolder().apply { item = this@LiveRoomMembersDialog }, 0)
        binding.rvMembers.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMembers.adapter = membersAdapter
        viewModel.membersList.observe(viewLifecycleOwner) { membersAdapter.submitList(it) }
    }

    fun displayMessage(message: String) {
        // Runs on the dialog's lifecycle scope, so a message still pending is dropped once the
        // dialog is destroyed.
        lifecycleScope.launch {
            messageDialog.showMessage(requireActivity(), message)
        }
    }

    override fun onContactMenuClick(member: Contact, view: View) {
        lifecycleScope.launch {
            if (!viewModel.canOpenMenu(member)) return@launch

            val context = requireContext()
            val menuPopup = RoomPopupWindow(context, 0)
            val me = viewModel.getRoomEngine().currentParticipant()
            val owner = viewModel.getRoomEngine().currentRoom()?.owner
            val isOnStage = viewModel.isOnStage(member)

            val isSelf = member.userId == me.userId
            // Roles are compared by their order, and a member with no role counts as Listener. For
            // example, a Moderator looking at a Listener gets remove and block, while a Listener
            // gets remove only on their own row and only while on stage.
            val showRemove = me.role > (member.role ?: RoomMemberRole.Listener) || (isSelf && isOnStage)
            // This is the same test as the first part of showRemove, so whenever block shows,
            // remove shows too and the popup below opens.
            val showBlock = me.role > (member.role ?: RoomMemberRole.Listener)
            // Promotion to moderator is offered only for plain listeners, only by a moderator or
            // higher, and never on one's own row.
            val showModerator = member.role == RoomMemberRole.Listener &&
                me.role >= RoomMemberRole.Moderator && member.userId != me.userId
            val showInvite = me.role >= RoomMemberRole.Moderator && !isOnStage && !isSelf
            // A missing owner, call information or profile state counts as not enabled.
            val callEnabled = owner?.callInformation?.profileTypeState?.isEnabled() == true

            if (showInvite || showRemove || showModerator) {
                // Outside touch and focus let the popup close when the user taps elsewhere.
                menuPopup.isOutsideTouchable = true
                menuPopup.isFocusable = true
                menuPopup.setBackgroundDrawable(null)
                menuPopup.showAsDropDown(view, 0, 0, Gravity.TOP or Gravity.START)

                val menuBinding = menuPopup.binding as LinearRowsBinding
                // The third row gets no visibility toggle; its state is set through the binding's
                // isEmpty (the member is on stage) and loading flag (calls not enabled).
                menuBinding.isEmpty = isOnStage
                menuBinding.setIsLoading(!callEnabled)
                // Codes: the third row sends 0 (invite), the second sends 1 (make moderator) and
                // the fourth sends 2, which reaches MemberActionListener's else branch (remove).
                menuBinding.thirdRow.setOnClickListener(
                    MemberActionListener(menuPopup, this@LiveRoomMembersDialog, member, 0)
                )
                menuBinding.secondRow.visibility = if (showModerator) View.VISIBLE else View.GONE
                menuBinding.secondRow.setOnClickListener(
                    MemberActionListener(menuPopup, this@LiveRoomMembersDialog, member, 1)
                )
                menuBinding.fourthRow.visibility = if (showRemove) View.VISIBLE else View.GONE
                menuBinding.fourthRow.setOnClickListener(
                    MemberActionListener(menuPopup, this@LiveRoomMembersDialog, member, 2)
                )
                menuBinding.firstRow.visibility = if (showBlock) View.VISIBLE else View.GONE
                menuBinding.firstRow.setOnClickListener {
                    menuPopup.dismiss()
                    viewModel.blockContact(member)
                }

                // Dims the content behind the popup
                val popupContext = menuPopup.context
                // This must come after showAsDropDown. Once the popup is shown, its root view
                // holds the window's WindowManager.LayoutParams, and updateViewLayout applies the
                // dim flag and the 0.4 amount to that live window.
                val rootView = menuPopup.contentView.rootView
                if (rootView != null) {
                    val windowManager = ContextCompat.getSystemService(popupContext, WindowManager::class.java)
                    val params = rootView.layoutParams as WindowManager.LayoutParams
                    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    params.dimAmount = 0.4f
                    windowManager?.updateViewLayout(rootView, params)
                }
            }
        }
    }
}
