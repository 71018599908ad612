/*
 * Gathers unrelated interface implementations in one class: a SHA-256 digest factory, seat text
 * binding, ByteBuffer-backed media sources, billing and cache callbacks that do nothing, and
 * Facebook SDK log output with string redaction. The logging methods share
 * LogReplacements.stringsToReplace. redactString and registerAccessToken add entries, and every
 * log call applies all entries before printing, so a string is hidden only in messages logged
 * after it is registered. The companion also lends out one shared float array.
 */
package app.util2

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.widget.TextView
import billing.BillingOutcome
import com.android.billingclient.api.BillingClientStateListener as BillingResponseListener
import cache.FloatCache
import com.bumptech.glide.load.Option.CacheKeyUpdater as KeyUpdater
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import digest.DigestHolder
import factory.MessageDigestFactory
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.RoomSeatState
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import logging.LogReplacements
import seat.SeatTextBinder
import video.ByteBufferDataSource
import video.MediaSourceInitializer

public class SdkLogger :
  MessageDigestFactory,
  KeyUpdater<Any>,
  MediaSourceInitializer<ByteBuffer>,
  BillingResponseListener,
  SeatTextBinder<RoomSeat> {

  override fun reset() {
    // Do nothing.
  }

  /**
   * Each call returns a new MessageDigest in a DigestHolder; the checked NoSuchAlgorithmException
   * is rethrown unchecked so the interface method need not declare it.
   */
  override fun createDigest(): Any {
    try {
      val messageDigest: MessageDigest = MessageDigest.getInstance(NO_SALT_SHA_256)

      return DigestHolder(messageDigest)
    } catch (e: NoSuchAlgorithmException) {
      throw RuntimeException(e)
    }
  }

  override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
    // Do nothing.
  }

  override fun onBillingSetupFinished(billingResult: BillingOutcome) {
    // Do nothing.
  }

  override fun onBillingServiceDisconnected() {
    // Do nothing.
  }

  override fun bindText(model: RoomSeat, view: TextView) {
    // Locked seats show a fixed string resource instead of their label.
    if (model.state == RoomSeatState.Locked) {
      view.setText(2132017468)
    } else {
      view.text = model.label
    }
  }

  @Throws(IOException::class)
  override fun setDataSource(extractor: MediaExtractor, data: ByteBuffer) {
    // The same ByteBufferDataSource wrapper feeds both this extractor overload and the retriever
    // overload below.
    extractor.setDataSource(ByteBufferDataSource(data))
  }

  override fun setDataSource(retriever: MediaMetadataRetriever, data: ByteBuffer) {
    retriever.setDataSource(ByteBufferDataSource(data))
  }

  override fun clear() {
    // Do nothing.
  }

  override fun bindSubtitle(model: RoomSeat, view: TextView, position: Int) {
    val state = model.state
    // Example: a locked seat gets empty text and GONE so the subtitle takes no space; any other
    // state shows the resource formatted with the seat id and is made VISIBLE.
    val text = if (state == RoomSeatState.Locked) {
      ""
    } else {
      view.context.getString(2132017469, model.id)
    }
    view.text = text
    view.visibility = if (state == RoomSeatState.Locked) View.GONE else View.VISIBLE
  }

  public fun getScale(w: Float, h: Float): Float {
    // Returns 1 regardless of width and height.
    return 1f
  }

  /** Logs [string] with every registered replacement applied, prefixing the tag with "FacebookSDK.". */
  public fun log(behavior: LoggingBehavior, priority: Int, tag: String, string: String) {
    if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
      var message = string
      // Iterating under the same lock that redactString and registerAccessToken take keeps the map
      // from changing mid-loop; entries apply in turn, so a replacement can itself be matched by a
      // later key.
      synchronized(this) {
        for ((key, value) in LogReplacements.stringsToReplace.entries) {
          message = message.replace(key, value)
        }
      }
      // Example: tag "Graph" becomes "FacebookSDK.Graph", while "FacebookSDK.Graph" is left as it
      // is.
      Log.println(priority, if (!tag.startsWith("FacebookSDK.")) "FacebookSDK.$tag" else tag, message)
      if (behavior == LoggingBehavior.DEVELOPER_ERRORS) {
        // Prints a stack trace from this call so developer errors show where they were logged.
        Exception().printStackTrace()
      }
    }
  }

  public fun log(behavior: LoggingBehavior, tag: String, string: String) {
    log(behavior, Log.DEBUG, tag, string)
  }

  public fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
    // Checking the behavior before String.format skips formatting when it is disabled; the
    // four-argument log checks it again.
    if (FacebookSdk.isLoggingBehaviorEnabled(behavior)) {
      log(behavior, Log.DEBUG, tag, String.format(format, *Arrays.copyOf(args, args.size)))
    }
  }

  /** Hides [accessToken] in later log messages unless logging of access tokens is enabled. */
  @Synchronized
  public fun registerAccessToken(accessToken: String) {
    // When access-token logging is enabled, the token stays visible in output.
    if (!FacebookSdk.isLoggingBehaviorEnabled(LoggingBehavior.INCLUDE_ACCESS_TOKENS)) {
      redactString(accessToken)
    }
  }

  /** Replaces [original] with a placeholder in later log messages. */
  @Synchronized
  public fun redactString(original: String) {
    LogReplacements.stringsToReplace[original] = "ACCESS_TOKEN_REMOVED"
  }

  companion object {
    private const val NO_SALT_SHA_256 = "SHA-256"

    /** Returns the shared float buffer, creating it on first use. */
    @JvmStatic
    fun getCachedFloats(): FloatArray {
      var floats = FloatCache.floats
      if (floats == null) {
        // Later calls return this same array, so every caller shares its 91 values.
        floats = FloatArray(91)
        FloatCache.floats = floats
      }
      return floats
    }
  }
}
