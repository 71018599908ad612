package app.database.adapter;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import entity.EntityProfile;
import entity.EntityProfileStats;

import app.ui.support2.DbUtil;

import cursors.CursorUtil;

import io.garbebex.database.dao.profile.ProfileDaoImpl;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Выполняет запрос к базе данных и читает первую строку результата.
 * Режимы 0 и 2 читают EntityProfile, режим 1 — EntityProfileStats.
 * В режиме 2 запрос освобождается не после чтения, а в finalize().
 */
public final class ProfileFetchTask implements Callable {
	public final int mode;
	public final ProfileDaoImpl dao;
	public final RoomSQLiteQuery query;

	public ProfileFetchTask(ProfileDaoImpl dao, RoomSQLiteQuery query, int mode) {
		this.mode = mode;
		this.dao = dao;
		this.query = query;
	}

	@Override
	public final Object call() {
		switch (this.mode) {
			case 0: {
				// Получаем доступ к базе данных, выполняем SQL-запрос, возвращаем Cursor
				Cursor cursor = DbUtil.query(this.dao.database, this.query);
				EntityProfile result = null;
				try {
					// Находим индексы столбцов в Cursor
					// Это позволяет нам получить данные из нужной колонки
					int primaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
					int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
					int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
					int contactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
					int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
					int profilePicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
					int profileImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_image_path");
					int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
					int birthPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birth_place");
					int birthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tob");
					int followersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers_count");
					int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_count");
					int postCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_count");
					int followedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_followed");
					int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_verified");
					int verifiedModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified_mode");
					int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
					int boostedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_boosted");
					int badgeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badge_status");
					int badgeStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garbebex_star_badge");
					int votesReceivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vote_received");
					int featuredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_featured");
					int votedBadgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_user_voted_for_badge");
					int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
					int likesTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes_total");
					int viewsTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views_total");
					int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
					int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
					int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
					int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
					int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
					int isGender = CursorUtil.getColumnIndexOrThrow(cursor, "isDobUpdated");
					int isGenderUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGenderUpdated");
					int isCircleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_circle");
					int emailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
					int isPandaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_panda_profile");
					// Если в результате запроса есть данные (т. е. Cursor не пустой)
					if (cursor.moveToFirst()) {
						boolean _tmpFollowed;
						boolean _tmpVerified;
						// Получаем значения из Cursor по найденным индексам
						// Заполняем всеми полученными данными объект EntityProfile
						String id = cursor.getString(primaryIndex);
						String name = cursor.getString(nameIndex);
						String lastName = cursor.getString(lastNameIndex);
						String username = cursor.getString(usernameIndex);
						String contact = cursor.getString(contactIndex);
						String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
						String profilePic = cursor.getString(profilePicIndex);
						String profileImagePath = cursor.getString(profileImagePathIndex);
						String bio = cursor.getString(bioIndex);
						String birthPlace = cursor.getString(birthPlaceIndex);
						String birthDate = cursor.getString(birthDateIndex);
						long followersCount = cursor.getLong(followersCountIndex);
						long followingCont = cursor.getLong(followingCountIndex);
						int postCount = cursor.getInt(postCountIndex);
						if (cursor.getInt(followedIndex) != 0) {
							_tmpFollowed = true;
						} else {
							_tmpFollowed = false;
						}
						if (cursor.getInt(verifiedIndex) != 0) {
							_tmpVerified = true;
						} else {
							_tmpVerified = false;
						}
						int verifiedMode = cursor.getInt(verifiedModeIndex);
						String status = cursor.getString(statusIndex);
						Integer boosted;
						if (cursor.isNull(boostedIndex)) {
							boosted = null;
						} else {
							boosted = cursor.getInt(boostedIndex);
						}
						int badgeStatus = cursor.getInt(badgeStatusIndex);
						int badgeStar = cursor.getInt(badgeStarIndex);
						int votedReceived = cursor.getInt(votesReceivedIndex);
						boolean _tmpFeatured = cursor.getInt(featuredIndex) != 0;
						boolean _tmpVotedBadge = cursor.getInt(votedBadgeIndex) != 0;
						boolean _tmpBlocked = cursor.getInt(blockedIndex) != 0;
						long likesTotal = cursor.getLong(likesTotalIndex);
						long viewsTotal = cursor.getLong(viewsTotalIndex);
						long updatedDate = cursor.getLong(updatedDateIndex);
						Date _tmpDate = new Date(updatedDate);
						Integer gender;
						if (cursor.isNull(genderIndex)) {
							gender = null;
						} else {
							gender = cursor.getInt(genderIndex);
						}
						String email;
						if (cursor.isNull(emailIndex)) {
							email = null;
						} else {
							email = cursor.getString(emailIndex);
						}
						String country;
						if (cursor.isNull(countryIndex)) {
							country = null;
						} else {
							country = cursor.getString(countryIndex);
						}
						String city;
						if (cursor.isNull(cityIndex)) {
							city = null;
						} else {
							city = cursor.getString(cityIndex);
						}
						boolean _tmpGender = cursor.getInt(isGender) != 0;
						boolean _tmpGenderUpdated = cursor.getInt(isGenderUpdatedIndex) != 0;
						boolean _tmpIsCircle = cursor.getInt(isCircleIndex) != 0;
						boolean _tmpEmailVerified = cursor.getInt(emailVerifiedIndex) != 0;
						boolean _tmpPanda = cursor.getInt(isPandaIndex) != 0;
						result = new EntityProfile(id, name,
								lastName, username,
								contact, countryCode,
								profilePic, profileImagePath,
								bio, birthPlace,
								birthDate, followersCount,
								followingCont, postCount,
								_tmpFollowed, _tmpVerified,
								verifiedMode, status,
								boosted, badgeStatus,
								badgeStar, votedReceived,
								_tmpFeatured, _tmpVotedBadge,
								_tmpBlocked, likesTotal,
								viewsTotal, _tmpDate,
								gender, email,
								country, city,
								_tmpGender, _tmpGenderUpdated,
								_tmpIsCircle, _tmpEmailVerified,
								_tmpPanda);
					}
				} finally {
					// Закрываем Cursor после использования
					// Освобождаем RoomSQLiteQuery
					cursor.close();
					query.release();
				}
				return result;
			}
			case 1: {
				Cursor cursor = DbUtil.query(this.dao.database, this.query);
				EntityProfileStats stats;
				try {
					int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
					int likesTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes_total");
					int viewsTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views_total");
					int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
					if (cursor.moveToFirst()) {
						String userId = cursor.getString(userIdIndex);
						long likesTotal = cursor.getLong(likesTotalIndex);
						long viewsTotal = cursor.getLong(viewsTotalIndex);
						long updatedDate = cursor.getLong(updatedDateIndex);
						Date _tmpDate = new Date(updatedDate);
						stats = new EntityProfileStats(userId, likesTotal, viewsTotal, _tmpDate);
					} else {
						stats = null;
					}
				} finally {
					cursor.close();
					query.release();
				}
				return stats;
			}
			default: {
				Cursor cursor = DbUtil.query(this.dao.database, this.query);
				EntityProfile result = null;
				try {
					int primaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
					int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
					int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
					int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
					int contactIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contact");
					int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
					int profilePicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_pic");
					int profileImagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_image_path");
					int bioIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
					int birthPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birth_place");
					int birthDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tob");
					int followersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followers_count");
					int followingCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "following_count");
					int postCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "post_count");
					int followedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_followed");
					int verifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_verified");
					int verifiedModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "verified_mode");
					int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
					int boostedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_boosted");
					int badgeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "badge_status");
					int badgeStarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "garbebex_star_badge");
					int votesReceivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vote_received");
					int featuredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_featured");
					int votedBadgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_user_voted_for_badge");
					int blockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_blocked");
					int likesTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likes_total");
					int viewsTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "views_total");
					int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
					int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
					int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
					int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
					int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
					int isGender = CursorUtil.getColumnIndexOrThrow(cursor, "isDobUpdated");
					int isGenderUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isGenderUpdated");
					int isCircleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_circle");
					int emailVerifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEmailVerified");
					int isPandaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_panda_profile");
					if (cursor.moveToFirst()) {
						boolean _tmpFollowed;
						boolean _tmpVerified;
						String id = cursor.getString(primaryIndex);
						String name = cursor.getString(nameIndex);
						String lastName = cursor.getString(lastNameIndex);
						String username = cursor.getString(usernameIndex);
						String contact = cursor.getString(contactIndex);
						String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
						String profilePic = cursor.getString(profilePicIndex);
						String profileImagePath = cursor.getString(profileImagePathIndex);
						String bio = cursor.getString(bioIndex);
						String birthPlace = cursor.getString(birthPlaceIndex);
						String birthDate = cursor.getString(birthDateIndex);
						long followersCount = cursor.getLong(followersCountIndex);
						long followingCont = cursor.getLong(followingCountIndex);
						int postCount = cursor.getInt(postCountIndex);
						if (cursor.getInt(followedIndex) != 0) {
							_tmpFollowed = true;
						} else {
							_tmpFollowed = false;
						}
						if (cursor.getInt(verifiedIndex) != 0) {
							_tmpVerified = true;
						} else {
							_tmpVerified = false;
						}
						int verifiedMode = cursor.getInt(verifiedModeIndex);
						String status = cursor.getString(statusIndex);
						Integer boosted;
						if (cursor.isNull(boostedIndex)) {
							boosted = null;
						} else {
							boosted = cursor.getInt(boostedIndex);
						}
						int badgeStatus = cursor.getInt(badgeStatusIndex);
						int badgeStar = cursor.getInt(badgeStarIndex);
						int votedReceived = cursor.getInt(votesReceivedIndex);
						boolean _tmpFeatured = cursor.getInt(featuredIndex) != 0;
						boolean _tmpVotedBadge = cursor.getInt(votedBadgeIndex) != 0;
						boolean _tmpBlocked = cursor.getInt(blockedIndex) != 0;
						long likesTotal = cursor.getLong(likesTotalIndex);
						long viewsTotal = cursor.getLong(viewsTotalIndex);
						long updatedDate = cursor.getLong(updatedDateIndex);
						Date _tmpDate = new Date(updatedDate);
						Integer gender;
						if (cursor.isNull(genderIndex)) {
							gender = null;
						} else {
							gender = cursor.getInt(genderIndex);
						}
						String email;
						if (cursor.isNull(emailIndex)) {
							email = null;
						} else {
							email = cursor.getString(emailIndex);
						}
						String country;
						if (cursor.isNull(countryIndex)) {
							country = null;
						} else {
							country = cursor.getString(countryIndex);
						}
						String city;
						if (cursor.isNull(cityIndex)) {
							city = null;
						} else {
							city = cursor.getString(cityIndex);
						}
						boolean _tmpGender = cursor.getInt(isGender) != 0;
						boolean _tmpGenderUpdated = cursor.getInt(isGenderUpdatedIndex) != 0;
						boolean _tmpIsCircle = cursor.getInt(isCircleIndex) != 0;
						boolean _tmpEmailVerified = cursor.getInt(emailVerifiedIndex) != 0;
						boolean _tmpPanda = cursor.getInt(isPandaIndex) != 0;
						result = new EntityProfile(id, name,
								lastName, username,
								contact, countryCode,
								profilePic, profileImagePath,
								bio, birthPlace,
								birthDate, followersCount,
								followingCont, postCount,
								_tmpFollowed, _tmpVerified,
								verifiedMode, status,
								boosted, badgeStatus,
								badgeStar, votedReceived,
								_tmpFeatured, _tmpVotedBadge,
								_tmpBlocked, likesTotal,
								viewsTotal, _tmpDate,
								gender, email,
								country, city,
								_tmpGender, _tmpGenderUpdated,
								_tmpIsCircle, _tmpEmailVerified,
								_tmpPanda);
					}
				} finally {
					// Запрос здесь не освобождается — это делает finalize()
					cursor.close();
				}
				return result;
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		switch (mode) {
			case 2:
				query.release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
