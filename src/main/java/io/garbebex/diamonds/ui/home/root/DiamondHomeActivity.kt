/*
 * Hosts the diamonds home navigation graph and provides its root view model as the event source.
 * onCreate configures the app bar from the inflated graph and collects the view model's
 * notifications flow with a ShimmerCollector. A notification observer is registered only between
 * onStart and onStop, and each resume cancels one posted notification. The companion shows the UPI
 * transaction dialog for a given transaction.
 */
package io.garbebex.diamonds.ui.home.root

import io.garbebex.diamonds.R
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import app.diamonds3.DiamondsNavigator
import app.diamonds3.EventSourceProvider
import app.diamonds3.HomeActivityHolder
import app.notifications.setup.NotificationSetup
import app.shimmer.ShimmerCollector
import io.diamonds.domain.entity.DiamondUpiTransaction
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import navigation.AppCheckState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.diamonds.upi.DiamondUpiTransactionDialog

class DiamondHomeActivity :
    BaseDataBindingActivity<
            ActivityDiamondForViewModelBinding>(R.layout.activity_diamond),
    EventSourceProvider<DiamondHomeRootViewModelImpl> {

    override val eventSource: DiamondHomeRootViewModelImpl by viewModel()

    private val manager: NotificationSetup by inject()
    private val navigator: DiamondsNavigator by inject()
    /**
     * Built once per activity instance and added or removed with the started state, so events
     * arrive only while the activity is visible.
     */
    private val notificationEventObserver = HomeActivityHolder(this)

    companion object {
        private const val FLAG_NONE = 0
        fun showUpiTransactionPopup(
            transaction: DiamondUpiTransaction,
            it: DiamondHomeActivity,
            listener: TransactionNotificationRemover
        ) {
            val diamondUpiTransactionDialog = DiamondUpiTransactionDialog()
            val bundle = Bundle().apply {
                // Passing the transaction through fragment arguments lets the dialog read it again
                // after the fragment manager recreates it.
                putParcelable("transaction", transaction)
            }
            diamondUpiTransactionDialog.arguments = bundle
            // A WeakReference keeps the dialog from holding the listener alive beyond its own
            // lifetime.
            diamondUpiTransactionDialog.listener = WeakReference(listener)
            diamondUpiTransactionDialog.show(
                it.supportFragmentManager,
                "DIAMOND_UPI_TRANSACTION_POPUP"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this)
        // The safe cast means that if the container is missing or isn't a NavHostFragment, the app
        // bar setup is skipped instead of crashing.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.activity_diamond_v1) as? NavHostFragment
        navHostFragment?.let { hostFragment ->
            val navController = hostFragment.navController
            val navGraph = navController.navInflater.inflate(R.navigation.navigation_diamond_home)
            AppCheckState.setupAppBar(
                navController, arrayListOf(navGraph), R.id.nav_host_container, null
            )
        }

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed, so the collector never outlives the activity.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventSource.notificationsFlow.collect(ShimmerCollector(this@DiamondHomeActivity))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground and cancels the notification posted under id
        // 16.
        manager.notificationManager.cancel(16)
    }

    override fun onStart() {
        super.onStart()
        manager.addObserver(notificationEventObserver)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so the observer is never registered twice and never left attached
        // after the activity stops.
        manager.removeObserver(notificationEventObserver)
    }

}
