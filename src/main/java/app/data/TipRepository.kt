package app.data

import app.database.factory.DatabaseProvider
import entity.EntityTip
import tips.TipDao

class TipRepository constructor(private val database: DatabaseProvider) {
   suspend fun getTipsByType(type: String?): List<EntityTip> {
      val tipDao: TipDao = this.database.getDatabase().tipDao()
      // The DAO binds type to the single placeholder and runs the query off the main thread.
      return tipDao.getTipsByType(type)
   }

   /**
    * The tip is passed through unchecked and may be null.
    */
   suspend fun insertTip(tip: EntityTip?) {
      val tipDao: TipDao = this.database.getDatabase().tipDao()
      tipDao.insertTip(tip)
   }
}
