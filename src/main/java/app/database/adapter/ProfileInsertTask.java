package app.database.adapter;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import entity.EntityProfile;

import io.garbebex.database.dao.profile.ProfileDaoImpl;

import java.util.concurrent.Callable;

public final class ProfileInsertTask implements Callable {
	public final int mode;
	public final ProfileDaoImpl dao;
	public final EntityProfile entity;

	public ProfileInsertTask(ProfileDaoImpl dao, EntityProfile entity, int mode) {
		this.mode = mode;
		this.dao = dao;
		this.entity = entity;
	}

	@Override
	public final Object call() {
		switch (this.mode) {
			case 0: {
				// Открывает транзакцию
				RoomDatabase appContext = this.dao.database;
				appContext.beginTransaction();
				try {
					// Вставляет EntityProfile в базу
					this.dao.profileInsertAdapter.insert(this.entity);
					// Помечает транзакцию успешной
					appContext.setTransactionSuccessful();
				} finally {
					// Закрывает транзакцию
					appContext.endTransaction();
				}
				// Возвращает Unit
				return Unit.INSTANCE;
			}
			default: {
				RoomDatabase appContext = this.dao.database;
				appContext.beginTransaction();
				try {
					// Передаёт EntityProfile второму адаптеру DAO
					this.dao.profileUpdateAdapter.handle(this.entity);
					appContext.setTransactionSuccessful();
				} finally {
					appContext.endTransaction();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
