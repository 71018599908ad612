package app.database.adapter;

import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.garbebex.database.dao.profile.ProfileDaoImpl;

import java.util.concurrent.Callable;

public final class ProfileClearTask implements Callable {
	public final int mode;
	public final ProfileDaoImpl dao;

	public ProfileClearTask(ProfileDaoImpl dao, int mode) {
		this.mode = mode;
		this.dao = dao;
	}

	/**
	 * Выполняет подготовленный SQL-запрос внутри транзакции:
	 * в режиме 0 — removeStatsStatement, иначе — removeProfileStatement.
	 */
	@Override
	public final Object call() {
		switch (this.mode) {
			case 0: {
				// room database
				RoomDatabase database = this.dao.database;
				// Получаем готовый SQL-запрос
				SharedSQLiteStatement statement = this.dao.removeStatsStatement;
				SupportSQLiteStatement sqliteStatement = statement.acquire();
				try {
					// Открываем транзакцию
					database.beginTransaction();
					try {
						// Выполняем SQL-запрос
						sqliteStatement.executeUpdateDelete();
						// Фиксируем транзакцию (commit)
						database.setTransactionSuccessful();
					} finally {
						// Закрываем транзакцию
						database.endTransaction();
					}
				} finally {
					// Возвращаем `SQLiteStatement` в пул
					statement.release(sqliteStatement);
				}
				return Unit.INSTANCE;
			}
			default: {
				SharedSQLiteStatement statement = this.dao.removeProfileStatement;
				// room database
				RoomDatabase database = this.dao.database;
				// Получаем готовый SQL-запрос
				SupportSQLiteStatement sqliteStatement = statement.acquire();
				try {
					// Открываем транзакцию
					database.beginTransaction();
					try {
						// Выполняем SQL-запрос
						sqliteStatement.executeUpdateDelete();
						// Фиксируем транзакцию (commit)
						database.setTransactionSuccessful();
					} finally {
						// Закрываем транзакцию
						database.endTransaction();
					}
				} finally {
					// Возвращаем `SQLiteStatement` в пул
					statement.release(sqliteStatement);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
