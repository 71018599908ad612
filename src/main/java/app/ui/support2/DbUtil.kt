package app.ui.support2

import android.database.Cursor
import android.os.Bundle
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Base of several small classes of the app, each of which passes a number to it. Its static
 * helpers hand on to the libraries: Koin's global instance, Room's query of a database, the
 * fragment result of fragment-ktx and the window helpers of androidx.core.
 */
abstract class DbUtil(arity: Int) {
    companion object {
        /** The Koin instance that startKoin set up; hands on to GlobalContext. */
        @JvmStatic
        fun koin(): Koin = GlobalContext.get()

        @JvmStatic
        fun defaultKoin(): Koin = GlobalContext.get()

        @JvmStatic
        fun getKoin(): Koin = GlobalContext.get()

        @JvmStatic
        fun koinInstance(): Koin = GlobalContext.get()

        @JvmStatic
        fun currentKoin(): Koin = GlobalContext.get()

        @JvmStatic
        fun current(): Koin = GlobalContext.get()

        /** Runs a Room query on the database, without a cancellation signal; hands on to Room's query. */
        @JvmStatic
        fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
            roomQuery(database, query, false, null)

        @JvmStatic
        fun D(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
            roomQuery(database, query, false, null)

        /** Sets the fragment's result under key; hands on to fragment-ktx's setFragmentResult. */
        @JvmStatic
        fun setResult(result: Bundle, fragment: Fragment, key: String) {
            fragment.setFragmentResult(key, result)
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        }

        /** Makes the status bar's icons dark (light bar) or light; hands on to WindowCompat's insets controller. */
        @JvmStatic
        fun setLightStatusBar(window: Window, isLight: Boolean) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
        }
    }
}
