package app.database.adapter;

import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import roomdb.AppContext;

import sqlite.SqliteStatement;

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
				AppContext database = this.dao.database;
				// Получаем готовый SQL-запрос
				SharedSQLiteStatement statement = this.dao.removeStatsStatement;
				SqliteStatement sqliteStatement = statement.acquire();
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
				AppContext database = this.dao.database;
				// Получаем готовый SQL-запрос
				SqliteStatement sqliteStatement = statement.acquire();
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
