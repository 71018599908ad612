package io.garbebex.valtara.ui.dm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di6.ServiceRegistry
import app.di6.VelveTraClickListener
import app.di6.VelveTraDependencyProvider
import cylaza.AutoScrollHelper
import io.garbebex.valtara.R
import org.koin.android.ext.android.get

/**
 * The paid DM conversation screen, as the first-commit dispatchers read it after casting to it (ProfileBackCallback 1,
 * VelveTraClickListener, CallbackRunnable 19, app.quiz.results.ClickDispatcher 3, VelveTraDependencyProvider): the
 * other side's name, the messages of the chat service's room ([viewModel]) and the box that sends one, the end button
 * (its exit dialog ends the chat, VelveTraEndCallAction) and the low-balance notice; the screen closes when the room
 * reports the chat's end.
 */
class VelveTraFragment : Fragment() {

    /**
     * The conversation's dialogs (ServiceRegistry: profile sheet, sheet dialog, and the Chat exit dialog), built on
     * first use, as SelveRenFragment holds its SelveRenDialogs.
     */
    @JvmField
    val dialogs: Lazy<ServiceRegistry> = lazy { ServiceRegistry(requireContext()) }

    /** The message list's auto scroll: paused (CallbackRunnable 19) and resumed (VelveTraClickListener 1). */
    @JvmField
    val autoScroller = AutoScrollHelper(false)

    /** The activity navigator (VelveTraDependencyProvider kind 2), resolved from this fragment's Koin scope. */
    val navigatorLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, VelveTraDependencyProvider(this, 2))

    val viewModel: VelveTraViewModel by viewModels { viewModelFactory { initializer { VelveTraViewModel(get()) } } }

    private val adapter = VelveTraMessagesAdapter()

    private var lowBalanceView: View? = null

    /** Whether the low-balance notice shows (VelveTraClickListener's other kinds set it false). */
    var lowBalanceVisible = false
        set(value) {
            field = value
            lowBalanceView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    /** The screen dim toggled (VelveTraClickListener 2); the conversation has no dimmed layer. */
    fun onDimToggled(dimmed: Boolean) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_paid_chat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.paid_chat_name).text = viewModel.peerName()
        view.findViewById<View>(R.id.paid_chat_end).setOnClickListener(VelveTraClickListener(this, 0))
        lowBalanceView = view.findViewById<View>(R.id.paid_chat_low_balance).apply {
            setOnClickListener(VelveTraClickListener(this@VelveTraFragment, 3))
        }
        lowBalanceVisible = lowBalanceVisible
        val list = view.findViewById<RecyclerView>(R.id.paid_chat_messages)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        autoScroller.attach(list, null)
        val input = view.findViewById<EditText>(R.id.paid_chat_input)
        view.findViewById<View>(R.id.paid_chat_send).setOnClickListener {
            viewModel.send(input.text.toString())
            input.text.clear()
        }
        viewModel.messages.observe(viewLifecycleOwner) {
            adapter.submit(it)
            autoScroller.scrollToLatest(false)
        }
        viewModel.ended.observe(viewLifecycleOwner) { activity?.finish() }
    }

    override fun onDestroyView() {
        autoScroller.detach()
        lowBalanceView = null
        super.onDestroyView()
    }
}
