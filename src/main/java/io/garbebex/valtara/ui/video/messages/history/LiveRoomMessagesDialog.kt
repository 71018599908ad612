/*
 * Bottom sheet listing a room's message history. The view model is created through Koin with the
 * room id from the navigation arguments. Messages it publishes are submitted to a delegate list
 * adapter, and the list's scroll listener is given a LoadMembersAction built on this dialog.
 * Tapping any registered message row closes the sheet.
 */
package io.garbebex.valtara.ui.video.messages.history

import app.chat.adapter.ChatMessageAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.sheet.EdgeScrollListener
import app.databinding3.MessageHistoryBinding
import app.delegate.DelegateListAdapter
import insets.setEdgePadding
import io.garbebex.valtara.R
import app.dispatch5.LiveRoomMessagesDialogArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import cylaza.AutoScrollHelper
import app.valtara.membersheet.BaseBottomSheet
import app.chat.ui.ChatActions

class LiveRoomMessagesDialog : BaseBottomSheet<MessageHistoryBinding>(R.layout.message_history) {

    internal val navArgs by navArgs<LiveRoomMessagesDialogArgs>()

    internal val scrollEdgeHelper = AutoScrollHelper(true)
    /**
     * The lambda runs only when viewModel is first read, in onViewCreated, so the navigation
     * arguments are already available by then.
     */
    val viewModel by viewModel<LiveRoomMessagesViewModel> {
        parametersOf(navArgs.roomId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.historyAdapter = viewModel
        val adapter = ChatMessageAdapter()
        val listAdapter = DelegateListAdapter(adapter)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = listAdapter
        // One ChatActions instance handles the sticker type, view type 0 and the image type. All
        // three kinds of row therefore share the same click callback, which dismisses the sheet.
        val messageHolder = ChatActions()
        messageHolder.clickCallback = { dismissAllowingStateLoss() }
        listAdapter.registerItem(messageHolder, adapter.viewTypeSticker)
        listAdapter.registerItem(messageHolder, 0)
        listAdapter.registerItem(messageHolder, adapter.viewTypeImage)

        scrollEdgeHelper.attach(binding.messageList) { }

        viewModel.messages.observe(viewLifecycleOwner) { listAdapter.submitList(it as List<Any>?) }

        binding.messageList.addOnScrollListener(
            EdgeScrollListener(1, LoadMembersAction(this), 2)
        )
        binding.rootLayout.setEdgePadding(5, true)
    }

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_App_StyledFullScreenBottomSheetDialog
    }
}
