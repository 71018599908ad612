/*
 * Puts a data-bound toolbar layout inside this FrameLayout and routes clicks, by view id, to an
 * optional HomeToolbarListener. When the view is attached, it subscribes to the following and
 * followers counts of a UserStatsProvider, which it gets lazily from Koin. It stores each count
 * and pushes it to the binding's BadgeState view model. Counts that arrive before setViewModel are
 * held in lastItemValue and lastCountValue, and setViewModel replays them. setConfiguration sets
 * the badge text, its style and its icon.
 */
package io.home.widgets.toolbar

import O7.c_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import ui.panel.HomeToolbarBindingBase
import callbacks.HomeToolbarListener
import io.profile.domain.provider.UserStatsProvider
import kotlin.LazyThreadSafetyMode
import app.state2.BadgeState
import app.state2.CollectWhileStartedObserver
import app.state2.HomeToolbarConfiguration
import app.state2.TextProviderFactory
import textviews.GameBoardContent

class HomeToolbarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener, org.koin.core.component.KoinComponent {

    /**
     * The third argument attaches the inflated layout to this view, so the binding and its child
     * views exist before the init block runs.
     */
    private val binding: HomeToolbarBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131558949, this, true) as HomeToolbarBindingBase
    private var listener: HomeToolbarListener? = null
    /**
     * Latest following count, kept so setViewModel can replay it. It stays 0 until the first
     * emission.
     */
    private var lastItemValue: Int = 0
    /**
     * Latest followers count. It does the same job for the notification badge that lastItemValue
     * does for the chat badge.
     */
    private var lastCountValue: Int = 0
    /**
     * The owner that already has observers. Attaching again under the same owner adds no second
     * pair.
     */
    private var observedOwner: LifecycleOwner? = null
    /**
     * The lambda runs on first access only and under a lock, so every later call returns the same
     * provider.
     */
    private val providerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UserStatsProvider>()
    }

    init {
        // Gives the binding a reference to this view, which is also a View.OnClickListener.
        binding.toolbar = this
    }

    private fun getNoticeJournalStreamProvider(): UserStatsProvider = providerLazy.value

    private fun setIcon(icon: TextProviderFactory?) {
        // Only null-ness matters: every non-null icon sets the same drawable. A null icon clears
        // any earlier drawable.
        if (icon != null) {
            binding.badgeText.setCompoundDrawablesWithIntrinsicBounds(
                2131231923,
                0,
                0,
                0
            )
        } else {
            binding.badgeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Returns the binding's actionIconThree view on each read.
     */
    val anchorMenu: View
        get() = binding.actionIconThree

    override fun getKoin(): org.koin.core.Koin = c_2.t()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeLifecycleOwner()
        // Two observers are added once per lifecycle owner. With no owner, nothing is observed and
        // the counts stay as they are.
        if (owner != null && owner !== observedOwner) {
            observedOwner = owner
            // Each observer collects its badge count only while the owner is started.
            CollectWhileStartedObserver(
                owner,
                (getNoticeJournalStreamProvider() as UserStatsProvider).following
            ) { value ->
                lastItemValue = value
                // If no view model is set yet, the value is only stored here and is replayed later
                // by setViewModel.
                binding.viewModel?.updateChatBadge(value)
            }
            CollectWhileStartedObserver(
                owner,
                (getNoticeJournalStreamProvider() as UserStatsProvider).followers
            ) { value ->
                lastCountValue = value
                binding.viewModel?.updateNotificationBadge(value)
            }
        }
    }

    override fun onClick(view: View) {
        val id = view.id
        // Ids not listed here are ignored. Two ids share the onActionSixPressed branch, and with
        // no listener set every branch does nothing.
        when (id) {
            2131363133 -> {
                listener?.onActionOnePressed()
            }
            2131363134 -> {
                listener?.onActionTwoPressed()
            }
            2131363132, 2131363131 -> {
                listener?.onActionSixPressed()
            }
            2131363130 -> {
                listener?.onActionSevenPressed()
            }
            2131363162 -> {
                listener?.onActionEightPressed()
            }
            2131363141 -> {
                listener?.onHeaderTitlePressed()
            }
            2131363135 -> {
                listener?.onActionFourPressed()
            }
            2131363129 -> {
                listener?.onActionThreePressed()
            }
        }
    }

    fun setConfiguration(configuration: HomeToolbarConfiguration) {
        val textView = binding.badgeText
        GameBoardContent.bindText(textView, configuration.text)
        // The appearance is applied before the color because it can bring its own color. The later
        // setTextColor call makes white win.
        textView.setTextAppearance(2132083145)
        textView.setTextColor(ContextCompat.getColor(textView.context, android.R.color.white))
        setIcon(configuration.icon)
    }

    fun setListener(listener: HomeToolbarListener?) {
        this.listener = listener
    }

    fun setViewModel(viewModel: BadgeState?) {
        if (viewModel == null) {
            return
        }
        // Only positive counts are replayed, so a stored 0 is not pushed. For example, a following
        // count of 3 that arrived before any view model was set reaches updateChatBadge here.
        if (lastItemValue > 0) {
            viewModel.updateChatBadge(lastItemValue)
        }
        if (lastCountValue > 0) {
            viewModel.updateNotificationBadge(lastCountValue)
        }
        // The replay above runs before the model is handed to the binding.
        binding.viewModel = viewModel
        val owner = findViewTreeLifecycleOwner()
        if (owner == null) {
            return
        }
        // With no owner found, the binding's lifecycle owner is left as it was.
        binding.lifecycleOwner = owner
    }
}
