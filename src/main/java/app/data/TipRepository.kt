package app.data

import app.games.ui2.g_2
import android.os.CancellationSignal
import androidx.room.a_2
import app.database.factory.DatabaseProvider
import app.zenvalix.CallableTask
import d4.q_2
import entity.EntityTip
import tips.TipDao

class TipRepository constructor(private val database: DatabaseProvider) {
   suspend fun getTipsByType(type: String?): List<EntityTip> {
      val tipDao: TipDao = this.database.getDatabase().tipDao()
      // One argument slot for the single placeholder, bound to type below.
      val _statement: q_2 = g_2.n(1, "SELECT * FROM tip WHERE type = ?")
      _statement.B(1, type)
      return a_2.b(
         tipDao.__db,
         CancellationSignal(),
         CallableTask(22, tipDao, _statement)
      ) as List<EntityTip>
   }

   /**
    * The tip is passed through unchecked and may be null.
    */
   suspend fun insertTip(tip: EntityTip?) {
      val tipDao: TipDao = this.database.getDatabase().tipDao()
      a_2.c(tipDao.__db, CallableTask(23, tipDao, tip))
   }
}
