/*
 * Shows one page of a game wait list: a member list plus join and exit buttons, all driven by a
 * view model built from the navigation argument type and scoped to this fragment. The fragment
 * only forwards clicks to the view model and mirrors its LiveData into views. Observers are bound
 * to viewLifecycleOwner, so they stop when the view is destroyed, while the view model keeps its
 * data. The mode argument decides whether the bottom join/exit bar may appear at all, and the view
 * model's state then picks which button is visible.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.R
import app.delegate.DelegateListAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.waitlist.GameWaitListContentFragmentArgs
import app.ui.binding2.BaseBindingFragment
import app.databinding3.ButtonListBaseBinding
import io.garbebex.valtara.ui.game.waitlist.GameWaitListMode
import memberlist.MemberListDelegate
import member.WaitListMemberDelegate

class GameWaitListContentFragment :
    BaseBindingFragment<ButtonListBaseBinding>(R.layout.button_list_base) {

    internal val args by navArgs<GameWaitListContentFragmentArgs>()

    /**
     * Scoped to this fragment, so each page keeps its own view model, which outlives this
     * fragment's view.
     */
    private val viewModel by viewModel<GameWaitListContentViewModel>(ownerProducer = { this }) {
        parametersOf(args.type)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gets false as its first argument only in Approve mode.
        val onClickMember = MemberListDelegate(args.mode != GameWaitListMode.Approve, 1)

        val listAdapter = DelegateListAdapter(onClickMember).apply {
            // A tap on approve in a member row goes straight to the view model.
            registerItem(
                WaitListMemberDelegate { member ->
                    viewModel.approve(member)
                },
                0
            )
        }

        with(binding.itemList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = listAdapter
        }

        binding.bottomContainer.isVisible = args.mode == GameWaitListMode.Join
        // Both buttons start hidden but keep their layout space until isUserInWaitList first
        // emits; after that exactly one of them is shown.
        binding.exitWaitList.isInvisible = true
        binding.joinWaitList.isInvisible = true

        // The safe cast makes this do nothing if the adapter is not a DelegateListAdapter.
        viewModel.waitListLiveData.observe(viewLifecycleOwner) { waitList ->
            (binding.itemList.adapter as? DelegateListAdapter)?.submitList(waitList)
        }

        viewModel.emptyMessage.observe(viewLifecycleOwner) { message ->
            binding.emptyMessage.isVisible = message.isNotEmpty()
            binding.emptyMessage.text = message
        }

        viewModel.isUserInWaitList.observe(viewLifecycleOwner) { isUserInWaitList ->
            binding.joinWaitList.isInvisible = isUserInWaitList
            binding.exitWaitList.isInvisible = !isUserInWaitList
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { message ->
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        // Each emission overrides the visibility set above: the bar shows only when isError is
        // true in Join mode, otherwise it becomes INVISIBLE rather than GONE.
        viewModel.errorState.observe(viewLifecycleOwner) { isError ->
            binding.bottomContainer.visibility =
                if (isError && args.mode == GameWaitListMode.Join) View.VISIBLE else View.INVISIBLE
        }

        // Both buttons call the same toggle, and the view model decides whether that joins or
        // leaves.
        binding.joinWaitList.setOnClickListener {
            viewModel.toggleJoinLeaveRequest()
        }

        binding.exitWaitList.setOnClickListener {
            viewModel.toggleJoinLeaveRequest()
        }
    }
}
