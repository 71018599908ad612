/*
 * Implements several unrelated callback and storage roles in one class, and the two untyped fields
 * dataSource and helper take a different meaning in each role. For preferences they hold a file
 * name and a WeakReference<Context>. For the event log they hold an EventDatabaseHelper and a
 * Logger, and for the installation record a lazily created File and a FirebaseAppInfo. For spans
 * dataSource is a lazily built SpannableBuilder, and for game preloading the fields hold GameInfo
 * and GamePreloadState. Every method casts the fields to its role's types, so calling a method on
 * an instance built for another role throws ClassCastException.
 */
package app.storage

import logging.Logger
import debug.DebugLog
import preloading.PackagePreloader
import engineloading.EngineFiveLoader
import coreloading.CorePreloader
import patterns.EventPatterns
import eventdb.EventDatabaseHelper
import requests.ImageRequest
import app.accessibility.ResultCallback
import app.executors.FirebaseAppInfo
import app.valtara.effects.EffectListView
import app.room.asset2.EffectUserColor
import callbacks.ErrorListener
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import com.clevertap.android.sdk.db.Table
import com.google.firebase.installations.local.PersistedInstallation
import gamecore.PreloadType
import io.garbebex.valtara.ui.view.effects.EffectView
import io.garbebex.valtara.ui.view.effects.EntranceEffectView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject
import stats.RequestBuilder
import routing.ActionRouter
import emoji.SpanInfo
import emoji.SpanWrapper
import emoji.SpannableBuilder
import emoji.SpannableHandler
import spans.SpanFactory
import tech.sud.mgp.core.GameInfo
import tech.sud.mgp.logger.SudLogger
import gamepreload.GamePreloadState
import listeners.PreloadCallback

class AppDataStore : ResultCallback, SpannableHandler, EffectListView, ErrorListener {
    /**
     * Its type is chosen per role by the constructor caller; applySpan and getInstallationFile may
     * also fill it in on first use when it is still null.
     */
    @JvmField
    var dataSource: Any? = null
    /**
     * Holds a role-specific collaborator and is never reassigned after construction.
     */
    @JvmField
    var helper: Any? = null

    constructor(dataSource: Any?, helper: Any?) {
        this.dataSource = dataSource
        this.helper = helper
    }

    constructor()

    override fun setEffects(layers: List<*>) {
    }

    /**
     * When the Context has been collected, nothing is removed, and otherwise the removal is
     * applied asynchronously.
     */
    fun removePref(key: String) {
        val preferences = getPreferences() ?: return
        preferences.edit().remove(key).apply()
    }

    /**
     * Detaches the EffectView held in helper from the EntranceEffectView held in dataSource as
     * soon as rendering starts.
     */
    override fun onRenderStart() {
        val effectView = dataSource as EntranceEffectView
        val entityColorsMap = helper as EffectView
        effectView.removeView(entityColorsMap)
    }

    /**
     * Handles the result of the core-installed check, and an inactive GamePreloadState makes it
     * ignore the result entirely. When the core is installed it preloads the game package with a
     * PreloadCallback. Otherwise it downloads the core package from path, first building a
     * "checkoutGameRuntime" request for the game's mgId.
     */
    override fun onMessage(path: String?, extra: String?, isInstalled: Boolean) {
        val this_ = helper as GamePreloadState

        if (!this_.isActive) {
            return
        }

        DebugLog.log("BelmeNexPkgPreloadTask", "isCoreInstalled isInstalled=$isInstalled")
        SudLogger.d(
            GamePreloadState.TAG, "isCoreInstalled isInstalled=$isInstalled"
        )
        val gameInfo = dataSource as GameInfo

        if (isInstalled) {
            DebugLog.log("BelmeNexPkgPreloadTask", "preload core is installed")
            SudLogger.d(
                GamePreloadState.TAG,
                "preload core is installed"
            )
            val engine = gameInfo.engine
            val mgId = gameInfo.mgId
            val version = gameInfo.version
            val callback = PreloadCallback(4, this_, gameInfo)
            val registry = this_.engineLoaders
            // only engines 1 and 5 have a preloader
            val loader: PackagePreloader
            if (1 == engine) {
                loader = registry.corePreloader as CorePreloader
            } else {
                // Any engine other than 1 or 5 ends here, so no preload starts and no callback is
                // invoked.
                if (5 != engine) {
                    return
                }
                loader = registry.engineFiveLoader as EngineFiveLoader
            }
            loader.preload(engine, mgId, version, callback)
        } else {
            val hashMap = RequestBuilder("checkoutGameRuntime")

            hashMap.addParam(1, "engine")
            hashMap.addParam(3, "package_type")
            hashMap.gameId = gameInfo.mgId.toString()
            // The ImageRequest receives the same state and game info, so the download result can
            // continue the flow.
            this_.packageLoader.loadPackage(
                gameInfo.engine, PreloadType.PreloadPackageCore, path, ImageRequest(
                    this_, gameInfo,
                    hashMap, 24, false
                )
            )
        }
    }


    /**
     * Reports any failure to the preload state with code -1 and the throwable's toString text.
     */
    override fun onError(throwable: Throwable) {
        val exc = throwable.toString()
        (helper as GamePreloadState).onPreloadFailed(-1, exc)
    }

    override fun onRenderEnd() {

    }

    /**
     * Always returns true, so span handling is never stopped early, and spans whose flags have bit
     * 0x4 set are skipped. The builder is created from the text of the first call only. Later
     * calls add their spans to that same builder even when they pass different text.
     */
    override fun applySpan(text: CharSequence?, start: Int, end: Int, spanInfo: SpanInfo): Boolean {
        return if (spanInfo.flags and 0x4 > 0) {
            true
        } else {
            if (dataSource == null) {
                // Text that is already Spannable is wrapped directly, while plain text is first
                // copied into a SpannableString.
                dataSource = SpannableBuilder(if (text is Spannable) text else SpannableString(text))
            }
            helper as SpanFactory
            val spanWrapper = SpanWrapper(spanInfo)
            (dataSource as SpannableBuilder).setSpan(spanWrapper, start, end, 33)
            true
        }
    }

    /**
     * Returns null until applySpan has added at least one span.
     */
    override fun getSpannable(): SpannableBuilder? {
        return dataSource as SpannableBuilder?
    }

    override fun getRoot(): View {
        return dataSource as LinearLayout
    }

    /**
     * Lazily creates the installation file handle under the app's files directory, with the app's
     * persistence key in its name. The check is repeated inside the lock so that two racing
     * threads do not both build the handle. ensureNotDeleted runs before the app's context is
     * used.
     */
    fun getInstallationFile(): File {
        if (this.dataSource == null) {
            synchronized(this) {
                if (this.dataSource == null) {
                    val firebaseApp = helper as FirebaseAppInfo
                    firebaseApp.ensureNotDeleted()
                    this.dataSource = File(
                        firebaseApp.applicationContext.filesDir,
                        "PersistedInstallation." + firebaseApp.getPersistenceKey() + ".json"
                    )
                }
            }
        }
        return this.dataSource as File
    }

    /**
     * Returns 0 both when the key is absent and when the Context is gone, so callers cannot tell
     * the two cases apart.
     */
    fun getLongPref(key: String): Long {
        val preferences = getPreferences()
            ?: return 0

        return preferences.getLong(key, 0)
    }

    /**
     * Uses the prefs file named by dataSource, in private mode, and returns null once the weakly
     * held Context has been garbage collected.
     */
    fun getPreferences(): SharedPreferences? {
        val context = (helper as WeakReference<Context>).get() ?: return null

        return context.getSharedPreferences(dataSource as String, Context.MODE_PRIVATE)
    }

    /**
     * The default is returned both for a missing key and for a missing Context.
     */
    fun getStringPref(key: String, default: String?): String? {
        val preferences = getPreferences()
            ?: return default

        return preferences.getString(key, default)
    }

    /**
     * Silently does nothing without a Context, and the write is applied asynchronously.
     */
    fun putLongPref(value: Long, key: String) {
        val preferences = getPreferences()
            ?: return

        preferences.edit().putLong(key, value).apply()
    }

    fun putStringPref(key: String, value: String) {
        val preferences = getPreferences()
            ?: return

        preferences.edit().putString(key, value).apply()
    }

    /**
     * Forwards the selection straight to ActionRouter; null is passed through unchanged.
     */
    override fun setSelectedEffect(effectUserColor: EffectUserColor?) {
        ActionRouter.selectEffect(effectUserColor)
    }

    /**
     * Removes rows from userEventLogs when the row count is above the threshold, deleting the rows with the smallest lastTs values.
     */
    fun trimEvents() {
        // Both values are bound positionally to the query. For example, with 12000 rows, 12000 >
        // 11520, so the LIMIT becomes 12000 - 9216 = 2784 and the oldest 2784 rows by lastTs are
        // deleted. With 11000 rows the LIMIT is 0 and nothing is deleted. Errors are logged and
        // swallowed.
        val logger = helper as Logger
        val logTag = Table.EVENTS
        try {
            val query = """
            DELETE FROM userEventLogs
            WHERE (normalizedEventName, deviceID) IN (
                SELECT normalizedEventName, deviceID
                FROM userEventLogs
                ORDER BY lastTs ASC 
                LIMIT (
                SELECT CASE 
                    WHEN COUNT(*) > ? THEN COUNT(*) - ?
                    ELSE 0
                END 
                FROM userEventLogs
                )
            );
        """.trimIndent()

            val eventsHelper = dataSource as EventDatabaseHelper
            eventsHelper.writableDatabase.execSQL(
                query,
                arrayOf(11520, 9216)
            )

            logger.verbose("If row count is above 11520 then only keep 9216 rows in userEventLogs")
        } catch (ex: Exception) {
            logger.verbose("Error cleaning up extra events in userEventLogs.", ex)
        }
    }

    /**
     * Checks for the presence of an event in the database.
     @param deviceID The unique identifier for the device where the event occurred.
     @param normalizedEventName The standardized name of the event to check.
     * @return True if the event exists, false otherwise.
     */
    fun eventExists(deviceID: String, normalizedEventName: String): Boolean {
        val logTag = Table.EVENTS
        // Despite its name, this array holds the bound arguments, in the same order as the two
        // placeholders.
        val projection = arrayOf(deviceID, normalizedEventName)
        val query = """
            SELECT EXISTS(
                SELECT 1 
                FROM userEventLogs 
                WHERE deviceID = ? AND normalizedEventName = ?
            ) AS eventExists;
        """.trimIndent()

        return try {
            val eventsDatabase = dataSource as EventDatabaseHelper
            // EXISTS yields exactly one row holding 1 or 0, so moveToFirst normally succeeds. Any
            // query failure is logged and reported as false.
            val cursor = eventsDatabase.readableDatabase.rawQuery(query, projection)
            cursor?.use {
                if (it.moveToFirst()) {
                    return it.getInt(it.getColumnIndexOrThrow("eventExists")) == 1
                }
            }

            false
        } catch (ex: Exception) {
            (helper as Logger).verbose("Could not fetch records out of database userEventLogs.", ex)
            false
        }
    }

    /**
     * Returns -2 when space is short, the new row id on success, and -1 after a failed insert.
     * After a failed insert the database is closed and its file deleted, so later calls start from
     * an empty database.
     */
    fun insertEvent(deviceID: String, eventName: String, normalizedEventName: String): Long {
        val eventsDatabase = dataSource as EventDatabaseHelper
        val isSpaceAvailable = eventsDatabase.hasEnoughSpace()
        val logger = helper as Logger

        if (!isSpaceAvailable) {
            logger.verbose("There is not enough space left on the device to store data, data discarded")
            return -2
        }
        val LOG_TAG = Table.EVENTS

        logger.verbose("Inserting event ${eventName} with deviceID = ${deviceID} in userEventLogs")
        val setTime = EventPatterns.pattern
        val currentTimeInMillis = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put("eventName", eventName)
        contentValues.put("normalizedEventName", normalizedEventName)
        // A new event starts with firstTs equal to lastTs and a count of 1; updateEvent later
        // advances lastTs and count.
        contentValues.put("firstTs", currentTimeInMillis)
        contentValues.put("lastTs", currentTimeInMillis)
        contentValues.put("count", 1)
        contentValues.put("deviceID", deviceID)

        try {
            // CONFLICT_REPLACE means a row violating a uniqueness constraint on the table replaces
            // the existing row, which resets its count and timestamps.
            return eventsDatabase.writableDatabase.insertWithOnConflict(
                "userEventLogs",
                null,
                contentValues,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        } catch (ex: Exception) {
            logger.verbose("Error adding row to table userEventLogs Recreating DB. Exception: " + ex)
            eventsDatabase.close()
            if (!eventsDatabase.databaseFile.delete()) {
                eventsDatabase.logger.debug("Could not delete database")
            }
        }
        return -1
    }

    /**
     * Returns true whenever the statement runs, even if no row matched, because execSQL does not
     * report how many rows were affected. Callers that need a row to exist should check
     * eventExists or call insertEvent first.
     */
    fun updateEvent(deviceID: String, normalizedEventName: String): Boolean {
        val logger = helper as Logger
        val logTag = Table.EVENTS
        val setTime = EventPatterns.pattern
        val currentTimeInMillis = System.currentTimeMillis()

        return try {
            val query = """
            UPDATE userEventLogs 
            SET 
                count = count + 1,
                lastTs = ?
            WHERE deviceID = ? 
            AND normalizedEventName = ?;
        """.trimIndent()
            logger.verbose("Updating event ${normalizedEventName} with deviceID = ${deviceID} in userEventLogs")
            val eventsDatabase = dataSource as EventDatabaseHelper
            eventsDatabase.writableDatabase.execSQL(
                query,
                arrayOf(currentTimeInMillis, deviceID, normalizedEventName)
            )
            true
        } catch (ex: java.lang.Exception) {
            logger.verbose("Could not update event in database userEventLogs.", ex)
            false
        }
    }


    /**
     * Serialises every installation field to JSON, writes it to a temp file in the files directory
     * and then renames that file over the installation file. Because of the rename, a reader sees
     * either the old file or the complete new one. JSON and IO failures are caught here, so the
     * caller gets no signal that the write failed.
     */
    fun writeInstallation(installation: AddToSeatViewModel) {
        try {
            val json = JSONObject()
            json.put(
                "Fid",
                installation.firebaseInstallationId
            )
            json.put(
                "Status",
                installation.registrationStatus.ordinal
            )
            json.put(
                "AuthToken",
                installation.authToken
            )
            json.put(
                "RefreshToken",
                installation.refreshToken
            )
            json.put(
                "TokenCreationEpochInSecs",
                installation.tokenCreationEpochInSecs
            )
            json.put(
                "ExpiresInSecs",
                installation.expiresInSecs
            )
            json.put(
                "FisError",
                installation.fisError
            )
            val firebaseApp = helper as FirebaseAppInfo
            firebaseApp.ensureNotDeleted()
            val createTempFile = File.createTempFile(
                "PersistedInstallation",
                "tmp",
                firebaseApp.applicationContext.filesDir
            )
            try {
                FileOutputStream(createTempFile).use { fileOutputStream ->
                    fileOutputStream.write(json.toString().toByteArray(Charset.forName("UTF-8")))
                }
            } catch (e: IOException) {
                // Removes the partial temp file before rethrowing, and the outer catch then
                // swallows the error.
                createTempFile.delete()
                throw e
            }
            if (createTempFile.renameTo(getInstallationFile())
                .not()) throw IOException("unable to rename the tmpfile to PersistedInstallation")
        } catch (unused: JSONException) {
        } catch (unused: IOException) {
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks and parses it as JSON. A missing file or invalid
     * JSON yields an empty object, so string fields come back null, times come back 0 and the
     * status becomes ordinal 0. A stored Status must be a valid ordinal of RegistrationStatus,
     * otherwise the array lookup throws.
     */
    fun readInstallation(): AddToSeatViewModel {

        val byteArrayOutputStream = ByteArrayOutputStream()
        val bArr = ByteArray(16384)
        val jSONObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                var bytesRead: Int
                while (fileInputStream.read(bArr, 0, 16384).also { bytesRead = it } >= 0) {
                    byteArrayOutputStream.write(bArr, 0, bytesRead)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        return AddToSeatViewModel(
            jSONObject.optString("Fid", null),
            PersistedInstallation.RegistrationStatus.values()[jSONObject.optInt(
                "Status",
                0
            )] ?: throw NullPointerException("Null registrationStatus"),
            jSONObject.optString("AuthToken", null),
            jSONObject.optString("RefreshToken", null),
            jSONObject.optLong("ExpiresInSecs", 0),
            jSONObject.optLong("TokenCreationEpochInSecs", 0),
            jSONObject.optString("FisError", null)
        )
    }
}
