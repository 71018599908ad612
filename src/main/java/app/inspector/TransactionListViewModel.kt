/*
 * View model holding the search text for the transaction list and a LiveData derived from it
 * through k_2.t with DispatchLambda(4). loadTransactions reads every row of the transactions table
 * through the repository that InspectorActivity.onCreate creates.
 */
package app.inspector

import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k_2
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl
import content.GameBoardContent
import app.di.DispatchLambda
import queries.QueryPool
import roomdao.QueryCallable

class TransactionListViewModel: ViewModel() {
    /**
     * The search text starts as an empty string.
     */
    val searchQuery = MutableLiveData("")
    val transactions: LiveData<*> = k_2.t(searchQuery, DispatchLambda(4))

    companion object {
        @JvmStatic
        suspend fun loadTransactions(): Any? {
            // Throws IllegalStateException when no InspectorActivity has created the repository
            // yet.
            val repository = GameBoardContent.transactionRepository
                ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
            val dao = repository.a.r()
            val query = QueryPool.acquire(0, "SELECT * FROM transactions")
            // A new CancellationSignal is made on each call and handed to androidx.room.a_2.b
            // together with the DAO's database and the query callable.
            val signal = CancellationSignal()
            val callable = QueryCallable(dao, query, 2)
            return androidx.room.a_2.b(dao.database as ChuckerDatabase_Impl, signal, callable)
        }
    }
}
