/*
 * Base activity for the inspector screens that makes sure the shared transaction repository exists
 * and keeps a process-wide flag for whether one of these activities is in the foreground. onCreate
 * builds the repository only while GameBoardContent.transactionRepository is still null, so the
 * first activity creates it and later ones reuse it. TransactionListViewModel.loadTransactions
 * throws until this has happened.
 */
package app.inspector

import android.os.Bundle
import android.widget.Toast
import com.chuckerteam.chucker.internal.data.repository.a_2
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import content.GameBoardContent
import database.EntityUtils
import androidx.fragment.app.FragmentActivity

abstract class InspectorActivity: FragmentActivity() {
    companion object {
        /**
         * The flag is shared by all subclasses: onResume sets it and onPause clears it. During a
         * switch between two inspector activities, whichever of these calls comes last decides the
         * value.
         */
        var isInForeground: Boolean = false

        fun showToast(activity: InspectorActivity, message: String) {
            Toast.makeText(activity.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = applicationContext
        if (GameBoardContent.transactionRepository == null) {
            GameBoardContent.transactionRepository = a_2(
                EntityUtils.databaseBuilder(
                    application,
                    ChuckerDatabase::class.java,
                    "chucker.db"
                )
                    .apply {
                        requireMigration = false
                        allowDestructiveMigrationOnDowngrade = true
                    }
                    .build() as ChuckerDatabase
            )
        }
    }

    /**
     * These methods are declared final so a subclass cannot override them and skip the flag
     * update.
     */
    final override fun onPause() {
        super.onPause()

        isInForeground = false
    }

    final override fun onResume() {
        super.onResume()

        isInForeground = true
    }
}
