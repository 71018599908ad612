/*
 * Collects unrelated helpers behind one abstract type. Subclasses supply atomic compare-and-set
 * steps, thread and state callbacks, and reflection lookups, while the companion holds static
 * helpers that Java code can call directly. These helpers build Bundle, Parcel and TextView
 * values, read and check the current Facebook access token, read SQLite foreign-key and index
 * rows, look up system properties, and set up a player's media metrics session. The Compose part
 * draws section headers, shimmer placeholders and a strip of road tiles, with RoadView measuring
 * space and handing it to RoadTiles. The three mutable companion fields are process-wide, and all
 * callers share them.
 */
package app.util4

import F.s_2
import F.t_2
import I.p_2
import I.v_2
import androidx.media3.common.util.Log
import K.k_2
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.analytics.PlayerId
import analytics.AnalyticsClient
import android.content.Context
import android.database.Cursor
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.graphics.Insets
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import filter.DateRangeFilter
import filter.RangeSelectableDates
import io.garbebex.games.domain.entity.RoadType
import io.garbebex.valtara.ui.home.community.games.v2.components.GamingFeedContentType
import io.common.resources.TextProvider
import io.common.resources.resolveText
import io.common.ui.compose.components.shimmer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.compose.koinInject
import road.RoadAssets
import theme.appColors
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Properties
import java.util.TreeMap

abstract class GameBoardContent {

  abstract fun onStateChanged(waiter: t1.e_2, next: t1.e_2)
  abstract fun onThreadState(waiter: t1.e_2, thread: Thread)

  abstract fun compareAndSetStatus(future: t1.f_2, expect: t1.b, update: t1.b): Boolean
  abstract fun compareAndSetTail(future: t1.f_2, expect: t1.e_2, update: t1.e_2): Boolean
  abstract fun compareAndSetState(future: t1.f_2, expect: Any, update: Any): Boolean
  abstract fun getDeclaredConstructor(type: Class<*>): Constructor<*>?
  abstract fun getAccessorMethod(type: Class<*>, field: Field): Method?
  abstract fun isSupported(type: Class<*>): Boolean

  abstract fun getCollectionFieldNames(type: Class<*>): Array<String>

  companion object {

    // @JvmField makes this a plain static field with no accessor, and it is not volatile, so
    // threads get no visibility guarantee when it changes.
    @JvmField
    var enabled: Boolean = false

    // Null until some caller assigns a client; readers must handle the null case.
    @JvmField
    var analyticsClient: AnalyticsClient? = null

    @JvmField
    var chuckerRepository: com.chuckerteam.chucker.internal.data.repository.a_2? = null

    // Each manufacturer list holds lower-case names for containsAny, which matches
    // case-sensitively, so the brand and manufacturer strings must be lower-cased before they are
    // compared.
    @JvmField
    val huaweiBrands = arrayOf("huawei")
    @JvmField
    val vivoBrands = arrayOf("vivo")
    @JvmField
    val xiaomiBrands = arrayOf("xiaomi")
    @JvmField
    val oppoBrands = arrayOf("oppo")
    // Lists with two entries are aliases, and a match on either one counts.
    @JvmField
    val leecoBrands = arrayOf("leeco", "letv")
    @JvmField
    val qikuBrands = arrayOf("360", "qiku")
    @JvmField
    val zteBrands = arrayOf("zte")
    @JvmField
    val oneplusBrands = arrayOf("oneplus")
    @JvmField
    val nubiaBrands = arrayOf("nubia")
    @JvmField
    val coolpadBrands = arrayOf("coolpad", "yulong")
    @JvmField
    val lgBrands = arrayOf("lg", "lge")
    @JvmField
    val googleBrands = arrayOf("google")
    @JvmField
    val samsungBrands = arrayOf("samsung")
    @JvmField
    val meizuBrands = arrayOf("meizu")
    @JvmField
    val lenovoBrands = arrayOf("lenovo")
    @JvmField
    val smartisanBrands = arrayOf("smartisan", "deltainno")
    @JvmField
    val htcBrands = arrayOf("htc")
    @JvmField
    val sonyBrands = arrayOf("sony")
    @JvmField
    val gioneeBrands = arrayOf("gionee", "amigo")
    @JvmField
    val motorolaBrands = arrayOf("motorola")

    @JvmStatic
    fun getInsets2(insets: WindowInsetsCompat, typeMask: Int): Insets {
      // Returns the insets for every type bit set in typeMask, combined by WindowInsetsCompat.
      return insets.getInsets(typeMask)
    }

    @JvmStatic
    fun getStringList(bundle: Bundle, key: String): List<String> {
      // A missing key, or a value that is not a string array list, gives null here and so an empty
      // list.
      val values = bundle.getStringArrayList(key)
      // Copies before wrapping, so later changes to the Bundle's list do not show through the
      // returned read-only list.
      return if (values == null) emptyList() else Collections.unmodifiableList(ArrayList(values))
    }

    @JvmStatic
    fun containsAny(brand: String, manufacturer: String, vararg names: String): Boolean {
      for (name in names) {
        when {
          brand.contains(name) || manufacturer.contains(name) -> return true
        }
      }

      return false
    }

    @JvmStatic
    fun isAccessTokenValid(): Boolean {
      // True only when a current token exists and its expiry is not in the past; a token that
      // expires at exactly now still counts as valid.
      return AccessToken.getCurrentAccessToken()?.let {
        val now = Date()
        !now.after(it.expires)
      } ?: false
    }

    /** True if the string has a non-ASCII character or a letter. */
    @JvmStatic
    fun containsLetter(s: String): Boolean {
      // An empty string gives false, and so does a pure ASCII string such as "123-45" that has
      // digits and punctuation only.
      for (c in s) {
        when {
          c.code >= 128 || Character.isLetter(c) -> return true
        }
      }
      return false
    }

    @JvmStatic
    fun sha1Hex(s: String): String {
      // Hashes the UTF-8 bytes, so the same text gives the same digest whatever the platform's
      // default charset.
      val msg = s.toByteArray(Charsets.UTF_8)
      val digest = MessageDigest.getInstance("SHA-1").digest(msg)

      var result = ""
      for (b in digest) {
        // The Formatter prints a negative Byte as its unsigned value, so -1 becomes "ff". The 20
        // digest bytes always give 40 lower-case hex characters.
        result += String.format("%02x", b)
      }

      return result
    }

    @JvmStatic
    fun getCollection(scope: hC.q_2, kindFilter: hC.f_2 = hC.f_2.m): Collection<*> {
      // Passes the filter, which defaults to hC.f_2.m, and hC.l_2.b straight through to scope and
      // returns whatever it yields.
      return scope.b(kindFilter, hC.l_2.b)
    }

    /**
     * Orders two packed values: the one with a non-zero low half comes first,
     * otherwise they compare by the float stored in the high half.
     */
    @JvmStatic
    fun compareLongFloats(a: Long, b: Long): Int {
      // The low 32 bits act as a flag. For a = 1 and b = 0x3F80000000000000, a's flag is set and
      // b's is not, so the result is -1 without comparing any floats.
      val aIsNaN = a.toInt() != 0
      val bIsNaN = b.toInt() != 0
      if (aIsNaN != bIsNaN) return if (aIsNaN) -1 else 1

      // The arithmetic shift followed by toInt keeps exactly the upper 32 bits, which are then
      // read as IEEE float bits.
      val floatA = Float.fromBits((a shr 32).toInt())
      val floatB = Float.fromBits((b shr 32).toInt())
      // Reduces the difference to -1, 0 or 1: 1.5 against 1.0 gives 0.5 and so 1. A NaN difference
      // gives NaN, which toInt turns into 0.
      return Math.signum(floatA - floatB).toInt()
    }

    @JvmStatic
    fun createMetricsSession(context: Context, player: ExoPlayer, addListener: Boolean, playerName: String): PlayerId {
      // Looks up the service by its string name with a nullable cast, so a device without it takes
      // the fallback path instead of throwing.
      val mediaMetricsManager = context.getSystemService("media_metrics") as MediaMetricsManager?
      val listener = if (mediaMetricsManager == null) {
        null
      } else {
        MediaMetricsListener.create(context)
      }
      if (listener == null) {
        Log.w("ExoPlayerImpl", "MediaMetricsService unavailable.")
        // Without a listener, the player still gets a PlayerId, but its session id is
        // LOG_SESSION_ID_NONE and no listener is attached.
        return PlayerId(LogSessionId.LOG_SESSION_ID_NONE, playerName)
      }

      // With addListener false, the returned id still carries the listener's session, but the
      // player does not report events to that listener.
      if (addListener) {
        player.addAnalyticsListener(listener)
      }

      return PlayerId(listener.getLogSessionId(), playerName)
    }

    @JvmStatic
    fun isWrappedTag(plainText: String): Boolean {
      // Accepts "[...]" or "<ct<...>ct>". "[]" counts, while a lone "[" fails because it does not
      // end with "]".
      return (plainText.startsWith("[") && plainText.endsWith("]"))
        || (plainText.startsWith("<ct<") && plainText.endsWith(">ct>"))
    }

    @JvmStatic
    fun readForeignKeyList(cursor: Cursor): List<f4.c_2> {
      val idColumnIndex = cursor.getColumnIndex("id")
      val seqColumnIndex = cursor.getColumnIndex("seq")
      val fromColumnIndex = cursor.getColumnIndex("from")
      val toColumnIndex = cursor.getColumnIndex("to")
      val columns = buildList {
        while (cursor.moveToNext()) {
          val id = cursor.getInt(idColumnIndex)
          val seq = cursor.getInt(seqColumnIndex)
          val from = cursor.getString(fromColumnIndex)
          val to = cursor.getString(toColumnIndex)
          add(f4.c_2(id, seq, from, to))
        }
      }
      // sorted() uses f4.c_2's natural order, so rows come back in a fixed order whatever order
      // the cursor returned them in.
      return columns.sorted()
    }

    @JvmStatic
    fun readIndexInfo(database: androidx.sqlite.db.SupportSQLiteDatabase, name: String, derivedFromUnique: Boolean): androidx.room.util.TableInfo.Index? {
      // index_xinfo lists key and auxiliary columns; use closes the cursor on every path, early
      // returns included.
      database.query("PRAGMA index_xinfo(`$name`)").use {
        val seqnoColumnIndex = it.getColumnIndex("seqno")
        val cidColumnIndex = it.getColumnIndex("cid")
        val nameColumnIndex = it.getColumnIndex("name")
        val descColumnIndex = it.getColumnIndex("desc")
        // If any expected column is missing, no Index is built and null is returned.
        if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
          return null
        }

        val mapColumn = TreeMap<Int, String>()
        val mapOrder = TreeMap<Int, String>()
        while (it.moveToNext()) {
          if (it.getInt(cidColumnIndex) < 0) {
            // Skip SQLITE_INDEX_COLUMN_ROWID or SQLITE_INDEX_COLUMN_DYNAMIC.
            continue
          }
          val seqno = it.getInt(seqnoColumnIndex)
          val columnName = it.getString(nameColumnIndex)
          // Any positive desc value means descending; 0 means ascending.
          val order = if (it.getInt(descColumnIndex) > 0) "DESC" else "ASC"
          // Both TreeMaps are keyed by seqno, so the lists come out in index order. Rows seqno 1
          // "b" desc and seqno 0 "a" asc give [a, b] and [ASC, DESC]. A repeated seqno overwrites
          // the earlier row.
          mapColumn[seqno] = columnName
          mapOrder[seqno] = order
        }

        // The two maps share their keys, so the column list and the order list line up position by
        // position.
        val lst = mapColumn.values.toList()

        return androidx.room.util.TableInfo.Index(name, derivedFromUnique, lst, mapOrder.values.toList())
      }
    }

    @JvmStatic
    fun containsStatus(flags: Int, flag: Int): Boolean {
      // True only when every bit of flag is set: flags 0b0110 with flag 0b0010 gives true, with
      // flag 0b0011 gives false, and flag 0 always gives true.
      return (flags and flag) == flag
    }

    @Composable
    @JvmStatic
    fun draggableScrollable(
      modifier: Modifier,
      state: v_2,
      orientation: Orientation,
      enabled: Boolean,
      reverseScrolling: Boolean,
      flingBehavior: p_2?,
      interactionSource: k_2?,
      bringIntoViewSpec: P.e_2? = null,
    ): Modifier {
      val context = LocalContext.current
      // The composition local may hold null, which selects the fixed fallback effect instead of
      // building a new one.
      val overscrollConfiguration = androidx.compose.foundation.r_2.a.current as s_2?
      val overscrollEffect: t_2 = if (overscrollConfiguration != null) {
        // Keyed on context and configuration, so the effect is rebuilt only when one of them
        // changes and kept across other recompositions.
        remember(context, overscrollConfiguration) {
          androidx.compose.foundation.b(context, overscrollConfiguration)
        }
      } else {
        F.r_2.b
      }
      val clip = if (orientation == Orientation.Vertical) F.e_2.c else F.e_2.b
      // The reverse flag passed on is reverseScrolling unchanged only for non-vertical scrolling
      // in a right-to-left layout. Every other case inverts it, so a vertical scroll with
      // reverseScrolling false passes true.
      return androidx.compose.foundation.gestures.l_2.b(
        modifier.then(clip).then(overscrollEffect.e()),
        state,
        orientation,
        overscrollEffect,
        enabled,
        if (LocalLayoutDirection.current == LayoutDirection.Rtl && orientation != Orientation.Vertical) reverseScrolling else !reverseScrolling,
        flingBehavior,
        interactionSource,
        bringIntoViewSpec,
      )
    }

    @JvmStatic
    fun LazyGridScope.addSectionHeader(title: String) {
      // The key comes from the title's hash, so two headers with equal titles in one grid get the
      // same key, and titles must differ. The span covers the whole row, and the shared
      // contentType lets header slots be reused.
      item(key = title.hashCode(), span = { GridItemSpan(maxLineSpan) }, contentType = GamingFeedContentType.SectionHeader) {
        SectionTitle(Modifier, title)
      }
    }

    @JvmStatic
    fun isPointInRect(rect: Rect, px: Float, py: Float): Boolean {
      // Every edge is inclusive: for a rect from (0,0) to (10,10), the point (10,5) is inside. A
      // rect whose left exceeds its right never contains a point.
      val x = px <= rect.right && rect.left <= px
      val y = py <= rect.bottom && rect.top <= py
      return x && y
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun createAccessTokenFromJson(jsonObject: JSONObject): AccessToken {
      // Only formats up to version 1 are read; a higher version throws FacebookException before
      // any other field is parsed.
      val version = jsonObject.getInt("version")
      if (version > 1) {
        throw FacebookException("Unknown AccessToken serialization format.")
      }
      val token = jsonObject.getString("token")
      // Missing required keys throw JSONException. Times are epoch milliseconds and become Date
      // objects below.
      val expiresAt = jsonObject.getLong("expires_at")
      val permissionsArray: JSONArray = jsonObject.getJSONArray("permissions")
      val declinedPermissionsArray: JSONArray = jsonObject.getJSONArray("declined_permissions")
      val expiredPermissionsArray: JSONArray? = jsonObject.optJSONArray("expired_permissions")
      val lastRefresh = jsonObject.getLong("last_refresh")
      // valueOf throws IllegalArgumentException when the stored name matches no AccessTokenSource
      // constant.
      val source = AccessTokenSource.valueOf(
        jsonObject.getString("source")
      )
      val applicationId = jsonObject.getString("application_id")
      val userId = jsonObject.getString("user_id")
      // The optional fields fall back to an empty expired-permission list, Date(0) for data access
      // expiry, and a null graph domain.
      val dataAccessExpirationTime = jsonObject.optLong("data_access_expiration_time", 0L)
      val graphDomain = jsonObject.optString("graph_domain", null)

      val permissions = com.facebook.internal.Utility.jsonArrayToStringList(permissionsArray)
      val declinedPermissions = com.facebook.internal.Utility.jsonArrayToStringList(declinedPermissionsArray)
      val expiredPermissions =
        if (expiredPermissionsArray == null) ArrayList()
        else com.facebook.internal.Utility.jsonArrayToStringList(expiredPermissionsArray)

      return AccessToken(
        token,
        applicationId,
        userId,
        permissions,
        declinedPermissions,
        expiredPermissions,
        source,
        Date(expiresAt),
        Date(lastRefresh),
        Date(dataAccessExpirationTime),
        graphDomain
      )
    }

    @JvmStatic
    fun setProviderText(view: TextView, p: TextProvider?) {
      // A null provider clears the view's text instead of leaving the old value in place.
      view.text = if (p != null) p.resolveText(view.context) else null
    }

    @JvmStatic
    fun setHtmlText(view: TextView, p: TextProvider?) {
      val value = if (p != null) p.resolveText(view.context) else null
      view.text = if (value != null) {
        // Raw newlines collapse in HTML, so they become <br> first: "a\nb" shows as two lines.
        HtmlCompat.fromHtml(value.toString().replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
      } else {
        null
      }
    }

    @JvmStatic
    fun getCurrentAccessToken(): AccessToken? = AccessToken.getCurrentAccessToken()

    @JvmStatic
    fun writeParcelable(parcel: Parcel, parcelable: Parcelable?) {
      // Writes a 1 or 0 presence marker before the body; the reader must read that int first and
      // read the object only when it is 1.
      if (parcelable != null) {
        parcel.writeInt(1)
        parcelable.writeToParcel(parcel, 0)
      } else {
        parcel.writeInt(0)
      }
    }

    /**
     * Reads a system property through getprop, then build.prop, then
     * SystemProperties, falling back to the lower-cased build display id.
     */
    @JvmStatic
    fun getSystemProperty(property: String): String {
      var value = ""
      // An empty property name skips all three lookups and goes straight to the display-id
      // fallback.
      if (!TextUtils.isEmpty(property)) {
        var input: BufferedReader? = null
        try {
          // Runs getprop and keeps only the first line of its output; an IOException leaves value
          // empty so the next source is tried.
          val p = Runtime.getRuntime().exec(arrayOf("getprop", property))
          input = BufferedReader(InputStreamReader(p.inputStream), 1024)
          value = input.readLine() ?: ""
        } catch (ex: IOException) {
        } finally {
          try {
            input?.close()
          } catch (ignored: IOException) {
          }
        }

        if (TextUtils.isEmpty(value)) {
          try {
            val properties = Properties()
            // Any failure here, such as an unreadable file, is swallowed and leaves value
            // unchanged.
            FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
            value = properties.getProperty(property, "")
          } catch (ignored: Exception) {
          }
        }

        // The reflection lookup runs only on releases before Android P.
        if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
          try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            value = systemProperties.getMethod("get", String::class.java, String::class.java)
                    .invoke(systemProperties, property, "") as String
          } catch (ignored: Exception) {
          }
        }
      }

      // A result of "unknown" from any source counts as empty. With no output from getprop, the
      // key missing from build.prop, and API 28 or above, the lower-cased Build.DISPLAY is
      // returned.
      if (TextUtils.isEmpty(value) || value == "unknown") {
        try {
          val display = android.os.Build.DISPLAY
          if (!TextUtils.isEmpty(display)) {
            value = display.lowercase()
          }
        } catch (ignored: Throwable) {
        }
      }
      // Never returns an empty string; when every source fails, the result is "unknown".
      return if (TextUtils.isEmpty(value)) "unknown" else value
    }

    /**
     * Saves the Cloudbridge dataset id, endpoint and access key when all three are present.
     *
     * @param dataMap Cloudbridge settings keyed by "dataset_id", "endpoint" and "access_key"
     */
    @JvmStatic
    fun saveCloudBridgeSettings(dataMap: HashMap<String, Any?>) {
      val context = FacebookSdk.getApplicationContext()
      // Returns without writing when no preferences object comes back.
      val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE)
                ?: return

      val datasetID = dataMap["dataset_id"]
      val url = dataMap["endpoint"]
      val accessKey = dataMap["access_key"]
      // If any of the three values is missing, nothing is written and the previously saved values
      // stay.
      if (datasetID != null && url != null && accessKey != null) {
        val prefEditor = sharedPrefs.edit()
        // Values are stored with toString(), so a numeric dataset id is saved as its text form.
        // apply() writes asynchronously.
        prefEditor.putString("dataset_id", datasetID.toString())
        prefEditor.putString("endpoint", url.toString())
        prefEditor.putString("access_key", accessKey.toString())
        prefEditor.apply()
        // The access key is masked as "****" in the log; only the dataset id and endpoint are
        // printed.
        com.facebook.internal.Logger.log(
          LoggingBehavior.APP_EVENTS,
          "Q7.a",
          " \n" +
                  "\n" +
                  "Saving Cloudbridge settings from saved Prefs: \n" +
                  "================\n" +
                  " DATASETID: %s\n" +
                  " URL: %s \n" +
                  " ACCESSKEY: %s \n" +
                  "\n" +
                  " ",
          datasetID,
          url,
          "****")
      }
    }

    @Composable
    @JvmStatic
    fun SectionTitle(modifier: Modifier, text: String) {
      // Shows one line, ellipsized when too long, in titleMedium resized to 18sp, with padding
      // above and below it.
      Text(
        text = text,
        modifier = modifier.padding(top = 16.dp, bottom = 8.dp),
        color = colorResource(2131099877),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp),
      )
    }

    @Composable
    @JvmStatic
    fun SectionHeaderPlaceholder() {
      // Two shimmer bars of 120x20 and 100x24 dp sit at opposite ends of a padded full-width row.
      Row(
        modifier = Modifier
          .background(MaterialTheme.colorScheme.appColors().placeholder.background)
          .fillMaxWidth()
          .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Spacer(Modifier.width(120.dp).height(20.dp).shimmer())
        Spacer(Modifier.width(100.dp).height(24.dp).shimmer().clip(MaterialTheme.shapes.large))
      }
    }

    @Composable
    @JvmStatic
    fun RoadView(roadType: RoadType, roadAssets: RoadAssets = koinInject()) {
      val density = LocalDensity.current
      // Converts the pixel constraints to dp as plain floats, which RoadTiles takes as its width
      // and height, and always shows the finish tile.
      BoxWithConstraints {
        val width = with(density) { constraints.maxWidth.toDp().value }
        val height = with(density) { constraints.maxHeight.toDp().value }
        RoadTiles(roadAssets.tilesFor(roadType), width, height, roadAssets.finishTileFor(roadType), true)
      }
    }

    @Composable
    @JvmStatic
    fun RoadTiles(tiles: List<Int>, width: Float, height: Float, endTile: Int, showEnd: Boolean) {
      Row(modifier = Modifier.fillMaxSize().background(Color.Gray)) {
        // Shuffled once and remembered without a key, so the order stays the same across
        // recompositions, even if a different tiles list is passed later.
        val shuffledTiles = remember { tiles.toMutableList().also { Collections.shuffle(it) } }
        // Tiles are laid out to fill the width, leaving room for the end tile when it is shown.
        val tileSize = height / 50.0f * 32.0f
        val availableWidth = width - tileSize / 2
        // With height 50 and width 400, tileSize is 32 and availableWidth is 384. When the end
        // tile is shown, the count is 384 / 31, which truncates to 12, and each tile is 32 wide;
        // without it, the count is 12 and each tile is 400 / 12, about 33.3.
        val count = (availableWidth / (if (showEnd) tileSize - 1 else tileSize)).toInt()
        val tileWidth = if (showEnd) availableWidth / count else width / count
        for (index in 0 until count) {
          // The index wraps with mod, so when more slots than tiles are needed, tiles repeat in
          // their shuffled order.
          val tile = shuffledTiles[index.mod(shuffledTiles.size)]
          Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(tile)),
            contentDescription = "",
            modifier = Modifier.width(tileWidth.dp).fillMaxSize(),
            contentScale = ContentScale.Crop,
          )
        }
        if (showEnd) {
          // The finish tile comes last and takes whatever width the fixed-width tiles before it
          // leave in the row.
          Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(endTile)),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
          )
        }
      }
    }
  }
}
