/*
 * Shows the audience waitlist as a bottom sheet driven by a WaitListViewModel built from the
 * navigation arguments' isBoostAllowed flag. The dialog binds the view model's uiState and
 * viewState into the layout, hands clicks to listener classes and mirrors the view model's
 * LiveData: errors become short toasts, NO_CONTENT closes the sheet, and list updates go to a
 * MultiTypeAdapter. Fragment results keyed "_refresh" and "_exit" call back into the view model,
 * either reloading the room or leaving the waitlist.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import io.garbebex.valtara.R
import app.dialogs.MultiTypeAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import databinding.DialogWaitListBinding
import io.garbebex.valtara.core.ViewState
import io.common.ui.views.shimmer.ShimmerController
import session.SessionManager
import app.valtara.waitlist2.WaitListClickListener
import app.valtara.waitlist2.WaitListDialogArgs
import waitlist.WaitListDialogProvider
import waitlist.WaitListEventListener

internal class WaitListDialog : BaseBottomSheet<DialogWaitListBinding>(R.layout.dialog_wait_list) {

    private val args by navArgs<WaitListDialogArgs>()
    /**
     * ownerProducer returns this dialog, so the view model is scoped to the sheet and not to the
     * hosting activity or navigation graph.
     */
    val viewModel by viewModel<WaitListViewModel>(ownerProducer = { this }) { parametersOf(args.isBoostAllowed) }
    private val session by lazy(LazyThreadSafetyMode.SYNCHRONIZED, WaitListDialogProvider(this, 0))
    private val shimmerHelper = ShimmerController()
    private val injectedService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, WaitListDialogProvider(this, 1))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setFragmentResultListener("_refresh") { _, _ -> viewModel.loadView(args.room.id, args.room.myMember.isNotEmpty()) }
        setFragmentResultListener("_exit") { _, bundle -> viewModel.onExitResult(bundle.getBoolean("_exit")) }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel.uiState
        binding.viewState = viewModel.viewState
        binding.room = args.room
        binding.joinButton.setOnClickListener(WaitListJoinClickListener(this))
        binding.actionButton.setOnClickListener(WaitListClickListener(this, 0))
        binding.titleText.setOnClickListener(WaitListClickListener(this, 1))
        shimmerHelper.showWithAnim(binding.includedLayout.usersShimmerContainer)

        viewModel.error.observe(viewLifecycleOwner) { message -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }
        // Any NO_CONTENT state dismisses the sheet, including one reached after a later reload.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> if (state == ViewState.NO_CONTENT) { dismiss() } }
        viewModel.mutableUserState.observe(viewLifecycleOwner, WaitListEventListener(this, 0))

        // initialize audience view
        val adapter = MultiTypeAdapter((session as SessionManager).getUserId(), WaitListEventListener(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With nested scrolling off, the list moves with the bottom sheet instead of scrolling on
        // its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter
        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.waitlist.observe(viewLifecycleOwner) { list -> adapter.submitList(list) }
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTransparentTheme
}
