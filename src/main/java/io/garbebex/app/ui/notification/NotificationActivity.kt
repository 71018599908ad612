/*
 * Shows the user's notifications in a list backed by UserNotificationViewModel, reached through
 * eventSource. A pull to refresh asks for a reset load, and scrolling to the end asks for the next
 * page. The view model's LiveData fill the adapter, show errors in a Snackbar and end the refresh
 * spinner.
 */
package io.garbebex.app.ui.notification

import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import app.databinding5.NotificationListBinding
import insets.setEdgePadding
import io.garbebex.app.R
import app.notifications.ActivityCloseClickListener
import app.notifications.UserNotificationAdapter
import io.garbebex.app.domain.entity.notifications.AbstractUserNotification
import org.koin.androidx.viewmodel.ext.android.viewModel
import scroll.LoadMoreScrollListener

class NotificationActivity :
    BaseDataBindingActivity<NotificationListBinding>(R.layout.activity_user_notifications),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel3 = viewModel<UserNotificationViewModel>()
    private val adapter by lazy {
        UserNotificationAdapter().also { it.onNotificationClick = ::onNotificationItemTap }
    }

    /**
     * Hands the Koin view model to the base class; the same instance is also bound as the layout's
     * notification variable in onCreate.
     */
    override val eventSource: UserNotificationViewModel
        get() = viewModel3.value

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    private fun onNotificationItemTap(
        model: AbstractUserNotification
    ) {
        dissmissError()
    }

    /**
     * Passes true so the view model goes back to the first page and replaces the list; the call is
     * dropped if a load is already running.
     */
    override fun onRefresh() {
        eventSource.loadNotifications(true)
    }

    /**
     * The push-out-to-the-right transition is applied only when the launching intent set
     * "_animation_enabled".
     */
    override fun onScreenPause() {
        if (intent.getBooleanExtra("_animation_enabled", false)) {
            overridePendingTransition(
                R.anim.anim_push_in_right,
                R.anim.anim_push_out_right
            )
        }
    }

    private fun dissmissError() {

    }

    private fun displayError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Only switches the spinner off: SwipeRefreshLayout turns it on by itself on a pull, so a
     * progress value of true leaves it unchanged.
     */
    private fun bindLoadingState(isLoading: Boolean) {
        if (binding.swipeRefresh.isRefreshing && !isLoading)
            binding.swipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, Color.TRANSPARENT, 62)
        binding.layout.setEdgePadding(14, false)
        binding.recyclerView.setEdgePadding(5, true)
        binding.viewModel = ActivityCloseClickListener(this)
        // The lifecycle owner lets the layout observe the LiveData bound through eventSource.
        binding.lifecycleOwner = this
        binding.setNotification(eventSource)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Each scroll to the end calls loadNotifications without refresh, which requests the
        // current page and appends it.
        binding.recyclerView.addOnScrollListener(
            LoadMoreScrollListener {
                eventSource.loadNotifications()
            }
        )
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                android.R.color.holo_red_light
            ),
            ContextCompat.getColor(
                this,
                android.R.color.holo_blue_bright
            ),
            ContextCompat.getColor(
                this,
                android.R.color.holo_green_light
            ),
            ContextCompat.getColor(
                this,
                android.R.color.holo_orange_light
            )
        )
        eventSource.errorLiveData.observe(this, ::displayError)
        eventSource.notificationsLiveData.observe(this, adapter::setContent)
        // A null progress value counts as not loading.
        eventSource.getProgressLiveData().observe(this) { bindLoadingState(it == true) }
    }
}
