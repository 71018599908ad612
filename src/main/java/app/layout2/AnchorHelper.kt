/*
 * Holds two untyped slots, host and value, whose contents depend on the constructor used, and each
 * method casts them to the types it needs. A method therefore works only on an instance built by
 * the matching constructor; any other pairing ends in a failing cast. Mode 3 builds the concurrent
 * map and counter that getIndex shares across threads. The (index, JsonObject) constructor pairs a
 * target object with an anchor name for putAnchorInfo. The callback constructor feeds onBind, and
 * the (host, value) constructor supplies launchIntent, getRoot and the image show and hide
 * callbacks.
 */
package app.layout2

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import image.Image
import imageholder.ImageHolder
import io.garbebex.valtara.ui.view.effects.impl.GifView
import io.common.ui.views.image.ext.loadImage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.core.content.ContextCompat
import callbacks.ValueCallback2
import seats.SeatValidator
import binding.ResultCallback
import anchor.AnchorInfo
import json.JsonArray
import json.JsonElement
import json.JsonNumber
import json.JsonObject
import json.JsonStrings

public class AnchorHelper : ResultCallback, ImageHolder {
  public var host: Any? = null

  public var value: Any? = null

  constructor(mode: Int) {
    // Mode 3 starts getIndex's counter at 0. Mode 4 holds two atomic counters, and any other mode
    // a HashMap with a SparseArray.
    when (mode) {
      3 -> {
        host = ConcurrentHashMap<Any, Any>()
        value = AtomicInteger(0)
      }
      4 -> {
        host = AtomicInteger()
        value = AtomicInteger()
      }
      else -> {
        var map: HashMap<Any, Any> = HashMap()
        var array: SparseArray<Any> = SparseArray()
        host = map
        value = array
      }
    }
  }

  constructor(host: Any?, value: Any?) {
    this.host = host
    this.value = value
  }

  constructor(callback: ValueCallback2?) {
    this.host = callback
    value = ConcurrentHashMap<Any, Any>()
  }

  /**
   * Index 0 gives "top" and 1 gives "bottom". Any other index is logged and keeps "top", and the
   * chosen name becomes the key putAnchorInfo writes under.
   */
  constructor(index: Int, obj: JsonObject?) {
    host = obj
    var str: String = "top"
    if (index != 0) {
      if (index == 1) {
        str = "bottom"
      } else {
        Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
      }
    }
    value = str
  }

  constructor() {
  }

  // Returns the index assigned to the key, handing out the next counter value on first use.
  public fun getIndex(name: String): Int {
    var map: ConcurrentHashMap<String, Int> = host as ConcurrentHashMap<String, Int>
    // The unlocked read is a fast path. The locked re-check means two threads asking for the same
    // new name get one counter value. Example: with an empty map and counter 0, "a" gets 0, "b"
    // gets 1, and "a" again gets 0.
    var cached: Int? = map.get(name)
    var result: Int
    if (cached != null) {
      result = cached
    } else {
      result = synchronized(map) {
        var current: Int? = map.get(name)
        if (current != null) {
          current
        } else {
          var next: Int = (value as AtomicInteger).getAndIncrement()
          map.putIfAbsent(name, next)
          next
        }
      }
    }
    return result
  }

  public fun launchIntent(context: Context, uri: Uri) {
    var intent: Intent = host as Intent
    // The uri is written into the held Intent itself, so the last uri set stays on it. value is
    // the optional Bundle of start options and may be null.
    intent.setData(uri)
    ContextCompat.startActivity(context, intent, value as Bundle?)
  }

  public fun putAnchorInfo(anchorInfo: AnchorInfo, margin: Float, goneMargin: Float) {
    // The name is chosen as in the JsonObject constructor, with unknown indexes logged and treated
    // as "top".
    var index: Int = anchorInfo.horizontalIndex
    var horizontal: String = "top"
    if (index != 0) {
      if (index == 1) {
        horizontal = "bottom"
      } else {
        Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
      }
    }
    var jsonArray: JsonElement = JsonArray(CharArray(0))
    // The array holds the quoted anchor, the quoted side name, the margin and the gone margin in
    // that order. Example: horizontalIndex 1 with margins 8 and 0 stores its anchor, "bottom", 8.0
    // and 0.0.
    jsonArray.add(JsonStrings.quote(anchorInfo.anchor.toString()))
    jsonArray.add(JsonStrings.quote(horizontal))
    jsonArray.add(JsonNumber(margin))
    jsonArray.add(JsonNumber(goneMargin))
    (host as JsonObject).put(value as String, jsonArray)
  }

  public override fun onBind(image: Image) {
    var callback: ValueCallback2 = host as ValueCallback2
    callback(image)
  }

  public override fun getRoot(): View = host as CoordinatorLayout

  public override fun onShowImage(image: Image) {
    // The image is loaded first and started only if it is Animatable. The view is then shown and
    // flagged as rendered.
    var gifView: GifView = value as GifView
    gifView.loadImage(image)
    if (image is Animatable) {
      (image as Animatable).start()
    }
    gifView.setVisibility(View.VISIBLE)
    gifView.rendered = true
  }

  public override fun onHideImage(image: Image) {
    (value as GifView).setVisibility(View.GONE)
  }

  companion object {
    @JvmStatic
    public fun fromList(list: List<Any?>): SeatValidator {
      // An empty list yields SeatValidator.EMPTY instead of a new validator.
      return if (list.isEmpty()) SeatValidator.EMPTY else SeatValidator(list)
    }
  }
}
