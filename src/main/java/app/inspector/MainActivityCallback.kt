/*
 * Callback for the transaction list screen. Index 0 takes a transaction id and opens its detail
 * activity. Any other index takes the transaction list, hands it to the adapter and shows or hides
 * the tutorial for an empty list.
 */
package app.inspector

import VA.q_2
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.Group
import callbacks.ValueCallback2
import com.chuckerteam.chucker.internal.ui.MainActivity
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class MainActivityCallback(val owner: MainActivity, val index: Int): ValueCallback2 {
    override fun invoke(p1: Any): Any {
        return when(index) {
            0 -> {
                // p1 must be a Long id, and it is passed under the extra key transaction_id.
                p1 as Long
                val intent = Intent(owner, TransactionActivity::class.java)
                intent.putExtra("transaction_id", p1)
                owner.startActivity(intent)
                q_2.a
            }
            else -> {
                p1 as List<*>
                with(owner) {
                    transactionsAdapter.submitList(p1)
                    // The tutorial group is visible only when the submitted list is empty: zero
                    // transactions shows it, and one or more hides it.
                    mainBinding.run {
                        (tutorialGroup as Group).visibility = if (p1.isEmpty()) View.VISIBLE else View.GONE
                    }
                }
                // Both branches return the same q_2.a value.
                q_2.a
            }
        }
    }
}
