/*
 * Builds a new database-backed object on each invoke call, chosen by the int id fixed at
 * construction. Every object shares the one AppDatabase_Impl given to the constructor. Ids 0 to 14
 * each map to one type. Every other id, negative ones included, falls to the default branch, which
 * returns a TextEditingHelpers. Nothing is cached, so two calls on the same instance yield two
 * distinct objects, and a caller wanting one shared instance has to keep the first result.
 */
package app.database.factory;

import app.batch.ChatModule;
import app.batch.DaoHolder;

import app.cache.CacheDaoImpl;

import app.database.feed.BannerDaoHolder;
import app.database.feed.DeleteStatement;
import app.database.feed.DeleteStatementHolder;
import app.database.feed.TextEditingHelpers;

import app.push.PushNotificationHandler;

import app.purchase2.PurchaseDao;

import app.records.RecordsDaoImpl;

import app.session3.SessionComponent;

import app.storage.StorageDaoImpl;

import app.belmenex.FeedModule;
import app.belmenex.InsertionAdapter;

import bootstrap.ComponentHolder;

import io.garbebex.database.AppDatabase_Impl;
import io.garbebex.database.dao.profile.ProfileDaoImpl;
import io.garbebex.database.dao.rooms.PlaylistDaoImpl;
import io.garbebex.database.dao.rooms.RoomsFeedDao;
import io.garbebex.database.dao.rooms.RoomsFilterDao;

import callbacks.Provider;

public final class DaoFactoryLambda implements Provider {

  /**
   * Picks the branch in invoke. It is final, so one instance always builds the same type.
   */
  public final int id;

  /**
   * Handed to every object built in invoke; the constructor does not check it for null.
   */
  public final AppDatabase_Impl database;

  public DaoFactoryLambda(AppDatabase_Impl appDatabase_Impl, int id) {
    this.id = id;
    this.database = appDatabase_Impl;
  }

  @Override
  public final Object invoke() {
    // Example: id 6 returns a new RecordsDaoImpl, while id 15 or -1 reaches the default branch.
    switch (id) {
      case 0:
        AppDatabase_Impl appDatabase_Impl = this.database;
          return new StorageDaoImpl(appDatabase_Impl);
      case 1:
          appDatabase_Impl = this.database;
          return new ProfileDaoImpl(appDatabase_Impl);
      case 2:
          appDatabase_Impl = this.database;
          return new DaoHolder(appDatabase_Impl);
      case 3:
          // The returned handler is built with no arguments; the database goes only to the three
          // objects constructed after it, each with its own fixed int.
          Object instance = PushNotificationHandler.instance;
          appDatabase_Impl = this.database;
          PushNotificationHandler handler = new PushNotificationHandler();
          new InsertionAdapter(appDatabase_Impl, 9);
          new ChatModule(appDatabase_Impl, 4);
          new FeedModule(appDatabase_Impl, 23);
          return handler;
      case 4:
          appDatabase_Impl = this.database;
          return new app.services.ServiceContainer(appDatabase_Impl);
      case 5:
          appDatabase_Impl = this.database;
          return new ComponentHolder(appDatabase_Impl);
      case 6:
          appDatabase_Impl = this.database;
          return new RecordsDaoImpl(appDatabase_Impl);
      case 7:
          appDatabase_Impl = this.database;
          return new CacheDaoImpl(appDatabase_Impl);
      case 8:
          appDatabase_Impl = this.database;
          return new DeleteStatementHolder(appDatabase_Impl);
      case 9:
          appDatabase_Impl = this.database;
          return new BannerDaoHolder(appDatabase_Impl);
      case 10:
          appDatabase_Impl = this.database;
          return new PurchaseDao(appDatabase_Impl);
      case 11:
          appDatabase_Impl = this.database;
          return new SessionComponent(appDatabase_Impl);
      case 12:
          appDatabase_Impl = this.database;
          return new RoomsFilterDao(appDatabase_Impl);
      case 13:
          appDatabase_Impl = this.database;
          return new PlaylistDaoImpl(appDatabase_Impl);
      case 14:
          appDatabase_Impl = this.database;
          return new RoomsFeedDao(appDatabase_Impl);
      // As in case 3, the returned object takes no arguments, and the database goes to the two
      // objects built after it.
      default:
        appDatabase_Impl = this.database;
        TextEditingHelpers helpers = new TextEditingHelpers();
        new InsertionAdapter(appDatabase_Impl, 16);
        new DeleteStatement(appDatabase_Impl, 7);
        return helpers;
    }
  }
}
