/*
 * Holds two untyped slots, owner and state, set by whichever constructor is used and cast by each
 * callback, so every callback needs the matching constructor. Package preload callbacks pass
 * results to the GamePreloadState in state, then fill the RequestBuilder in owner and send it
 * through RequestDispatcher. Chat action callbacks hand the RoomMessage in state to the
 * VideoRoomFragment in owner. The EditText constructor wires a watcher and a shared editable
 * factory. The path-string constructor pairs with fillPath, which parses the string into an
 * android Path once and caches it in state. The parser keeps its current point in companion fields
 * shared by all instances.
 */
package app.ui3

import android.graphics.Path
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.graphics.PointF as FlingCurve
import app.download.PkgDownloadListener
import app.milenix.DiamondsClickListener
import app.room.message.RoomMessage
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.components.billing.domain.entity.BillingError
import io.diamonds.api.acquire.PaymentGatewayOption
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.StringTokenizer
import callbacks.ValueCallback2
import gamepkg.PkgInfo as BattleNavManager
import diamondsui.MilenixAction
import request.RequestBuilder
import request.RequestDispatcher
import binding.ResultCallback
import app.chat.popup.ChatActionCallbacks
import edittext.DynamicLayoutFactory
import edittext.EditTextWatcher
import tech.sud.mgp.core.ISudListenerPreloadMGPkg
import tech.sud.mgp.core.PkgDownloadStatus
import saver.StateSaverListener
import markers.CrashlyticsMarkerStore
import gamepreload.GamePreloadState
import billing.purchase.PurchaseDetails

class SdkHelper : ResultCallback, StateSaverListener, ChatActionCallbacks, PkgDownloadListener, DiamondsClickListener {
  public val owner: Any?

  public var state: Any? = null

  constructor() {
    // Default: state is a DataOutputStream writing into the byte buffer held in owner, so bytes
    // written through state accumulate in owner.
    owner = ByteArrayOutputStream(512)
    state = DataOutputStream(owner as OutputStream)
  }

  constructor(owner: Any?, state: Any?) {
    this.owner = owner
    this.state = state
  }

  constructor(gamePreloadState: GamePreloadState, builder: RequestBuilder) {
    // The preload callbacks onSuccess, onError(code) and onStatusChanged expect exactly this
    // pairing.
    this.state = gamePreloadState
    this.owner = builder
  }

  // Path data with commas is normalized to space-separated arguments.
  constructor(pathData: String) {
    // Example: "M0,0L10,5" becomes "M0 0L10 5", so fillPath can split arguments on spaces. state
    // stays null, so the first fillPath call parses.
    owner = if (pathData.contains(",", false)) pathData.replace(",", " ") else pathData
  }

  public override fun getRoot(): View = owner as FrameLayout

  public override fun onStart() {
  }

  public override fun onProgress(downloaded: Long, total: Long) {
  }

  public override fun onSuccess(result: String?, data: BattleNavManager?) {
    var gamePreloadState: GamePreloadState = state as GamePreloadState
    // Each listener is told of success before the list is cleared, so a listener registered later
    // is not called for this result.
    for (listener: ISudListenerPreloadMGPkg in gamePreloadState.listeners as ArrayList<ISudListenerPreloadMGPkg>) {
      listener.onPreloadSuccess(gamePreloadState.gameId)
    }
    gamePreloadState.clearListeners()
    var builder: RequestBuilder = owner as RequestBuilder
    // Code 0 with the message "success" marks the reply as a success; data travels as its result.
    builder.code = 0
    builder.message = "success"
    builder.result = data
    RequestDispatcher.send(builder)
  }

  public open override fun onError(error: BillingError?) {
    // Only a user cancel runs the optional Function0 held in state. When state is null, nothing
    // runs.
    if (error == BillingError.UserCanceled) {
      var billingError: Function0<*>? = state as Function0<*>?
      if (billingError != null) {
        billingError()
      }
    } else {
      BillingError.UserCanceled
    }
  }

  public override fun onError(code: Int, message: String?, data: BattleNavManager?) {
    // Unlike onSuccess, listeners are reached through notifyError and are not cleared here. The
    // caller's code and message are sent as they are.
    var gamePreloadState: GamePreloadState = state as GamePreloadState
    gamePreloadState.notifyError(code, message)
    var builder: RequestBuilder = owner as RequestBuilder
    builder.code = code
    builder.message = message
    builder.result = data
    RequestDispatcher.send(builder)
  }

  public override fun onAction(event: MilenixAction?) {
  }

  public open override fun onReport() {
    // onReport, onPin and onRemove all need owner to be a VideoRoomFragment and state to be a
    // RoomMessage.
    var fragment: VideoRoomFragment = owner as VideoRoomFragment
    var roomMessage: RoomMessage = state as RoomMessage
    fragment.reportMessage(roomMessage)
  }

  public open override fun restoreValue(scope: androidx.compose.runtime.saveable.SaverScope?, value: Any?): Any? {
    // Restoring is delegated to the Function2 held in owner.
    var restoreHelper: Function2<androidx.compose.runtime.saveable.SaverScope?, Any?, Any?> =
      owner as Function2<androidx.compose.runtime.saveable.SaverScope?, Any?, Any?>
    return restoreHelper(scope, value)
  }

  public open override fun transform(value: Any?): Any? {
    // Transforming is delegated to the callback held in state.
    var valueCallback: ValueCallback2 = state as ValueCallback2
    return valueCallback(value)
  }

  public open override fun onPin() {
    var fragment: VideoRoomFragment = owner as VideoRoomFragment
    var roomMessage: RoomMessage = state as RoomMessage
    fragment.pinMessage(roomMessage)
  }

  public open override fun onRemove() {
    var fragment: VideoRoomFragment = owner as VideoRoomFragment
    var roomMessage: RoomMessage = state as RoomMessage
    fragment.removeMessage(roomMessage)
  }

  public override fun onStatusChanged(downloaded: Long, total: Long, status: PkgDownloadStatus?) {
    var gamePreloadState: GamePreloadState = state as GamePreloadState
    gamePreloadState.notifyStatus(downloaded, total, status)
  }

  public open override fun onPurchaseSuccess(plan: PurchaseDetails?, option: PaymentGatewayOption?) {
    // A null owner drops the purchase silently; the payment option is not used.
    if (owner !== null) {
      var valueCallback: ValueCallback2 = owner as ValueCallback2
      valueCallback(plan)
    }
  }

  public fun createMarkerFile() {
    // owner is the marker filename and state the store whose rootDir is the parent directory. An
    // existing file is left as is, and only an IOException is caught and logged.
    var filename: String = owner as String
    try {
      var dataFile: CrashlyticsMarkerStore = state as CrashlyticsMarkerStore
      File(dataFile.rootDir as File, filename).createNewFile()
    } catch (e: IOException) {
      Log.e("FirebaseCrashlytics", "Error creating marker: " + filename, e)
    }
  }

  constructor(text: EditText) {
    this.owner = text
    // The watcher is attached before the factory is set.
    var watcher: EditTextWatcher = EditTextWatcher(text)
    this.state = watcher
    text.addTextChangedListener(watcher)
    // Double-checked locking on DynamicLayoutFactory.lock creates the factory once for all
    // EditTexts.
    if (DynamicLayoutFactory.instance == null) {
      synchronized(DynamicLayoutFactory.lock) {
        if (DynamicLayoutFactory.instance == null) {
          var instance: DynamicLayoutFactory = DynamicLayoutFactory()
          try {
            // Class.forName with initialize false looks the class up without running its static
            // initializer. A failed lookup is swallowed and the factory is still published.
            var changeWatcherClass: Class<*> = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, DynamicLayoutFactory::class.java.getClassLoader())
            DynamicLayoutFactory.changeWatcherClass = changeWatcherClass
          } catch (e: Throwable) {
          }
          DynamicLayoutFactory.instance = instance
        }
      }
    }
    text.setEditableFactory(DynamicLayoutFactory.instance)
  }

  public fun fillPath(destPath: Path) {
    // A non-null state is the path parsed by an earlier call and is copied without parsing again.
    var cachedPath: Path? = state as Path?
    if (cachedPath !== null) {
      destPath.set(cachedPath)
      return
    } else {
      var path: Path = Path()
      // The shared current point and subpath start are reset to the origin, since they otherwise
      // carry over from the last parsed path.
      lastPoint = FlingCurve(0.0f, 0.0f)
      subpathStart = lastPoint
      // With delimiters returned, each command letter is its own token and the text between
      // letters is one argument token. Example: "M0 0L10 5Z" yields "M", "0 0", "L", "10 5", "Z".
      var tokenizer: StringTokenizer = StringTokenizer(owner as String, "MLHVCSQRAZmlhvcsqraz", true)
      var str: String = ""
      while (tokenizer.hasMoreTokens()) {
        var token: String = tokenizer.nextToken()
        if (token.length != 0) {
          // A command token only records the current command, and the next argument token is drawn
          // with it. Z and z take no arguments, so they are applied at once. Argument text before
          // any command goes with an empty name, which draws nothing.
          if (PathCommands.commands.contains(token)) {
            if (token == "Z" || token == "z") {
              applyPathSegment(path, token, StringTokenizer("", ""))
              str = token
            } else {
              str = token
            }
          } else {
            // Arguments split on spaces. Numbers past the sixth are read but ignored, so "L10 5 20
            // 5" draws only the line to (10, 5).
            applyPathSegment(path, str, StringTokenizer(token, " "))
          }
        }
      }
      // The parsed path is cached so later calls copy it.
      state = path
      destPath.set(path)
      return
    }
  }

  companion object {
    // Current point and start of the current subpath, carried between segments of one path.
    private var lastPoint: FlingCurve = FlingCurve(0.0f, 0.0f)
    private var subpathStart: FlingCurve = FlingCurve(0.0f, 0.0f)

    // Applies one path command, reading up to six numeric arguments from the tokens.
    @JvmStatic
    public fun applyPathSegment(path: Path, name: String, tokens: StringTokenizer) {
      var index: Int = 0
      var x1: Float = 0.0f
      var y1: Float = 0.0f
      var x2: Float = 0.0f
      var y2: Float = 0.0f
      var x3: Float = 0.0f
      var y3: Float = 0.0f
      // A number that fails to parse ends reading. Values already parsed are kept, and the rest
      // stay 0.
      try {
        while (tokens.hasMoreTokens()) {
          var str: String = tokens.nextToken()
          if (str.length != 0) {
            if (index == 0) {
              x1 = str.toFloat()
            }
            if (index == 1) {
              y1 = str.toFloat()
            }
            if (index == 2) {
              x2 = str.toFloat()
            }
            if (index == 3) {
              y2 = str.toFloat()
            }
            if (index == 4) {
              x3 = str.toFloat()
            }
            if (index == 5) {
              y3 = str.toFloat()
            }
            index++
          }
        }
      } catch (e: Exception) {
      }
      // Absolute commands take their last coordinates as the new current point; relative ones add
      // them to the old point. Example: current (10, 5) with "l 2 3" gives (12, 8).
      var pointF: FlingCurve = lastPoint
      if (name == "M") {
        path.moveTo(x1, y1)
        pointF = FlingCurve(x1, y1)
        subpathStart = pointF
      } else if (name == "m") {
        path.rMoveTo(x1, y1)
        pointF = FlingCurve(pointF.x + x1, pointF.y + y1)
        subpathStart = pointF
      }
      if (name == "L") {
        path.lineTo(x1, y1)
        pointF = FlingCurve(x1, y1)
      } else if (name == "l") {
        path.rLineTo(x1, y1)
        pointF = FlingCurve(pointF.x + x1, pointF.y + y1)
      }
      if (name == "C") {
        path.cubicTo(x1, y1, x2, y2, x3, y3)
        pointF = FlingCurve(x3, y3)
      } else if (name == "c") {
        path.rCubicTo(x1, y1, x2, y2, x3, y3)
        pointF = FlingCurve(pointF.x + x3, pointF.y + y3)
      }
      if (name == "Q") {
        path.quadTo(x1, y1, x2, y2)
        pointF = FlingCurve(x2, y2)
      } else if (name == "q") {
        path.rQuadTo(x1, y1, x2, y2)
        pointF = FlingCurve(pointF.x + x2, pointF.y + y2)
      }
      // H and V read only the first number. For V it is the y value, even though it is stored in
      // x1.
      if (name == "H") {
        path.lineTo(x1, pointF.y)
        pointF = FlingCurve(x1, pointF.y)
      } else if (name == "h") {
        path.rLineTo(x1, 0.0f)
        pointF = FlingCurve(pointF.x + x1, pointF.y)
      }
      if (name == "V") {
        path.lineTo(pointF.x, x1)
        pointF = FlingCurve(pointF.x, x1)
      } else if (name == "v") {
        path.rLineTo(0.0f, x1)
        pointF = FlingCurve(pointF.x, pointF.y + x1)
      }
      // After a close, the current point returns to the subpath start. Example: "M5 5 L10 10 Z"
      // leaves it at (5, 5).
      lastPoint = pointF
      if (name == "Z") {
        path.close()
        lastPoint = subpathStart
        return
      }
      if (name == "z") {
        path.close()
        lastPoint = subpathStart
        return
      }
    }
  }
}
