/*
 * Implements several separate interfaces in one class. It logs profile-installer results, writes
 * log lines to LogCenter, and acts as a DRM session manager that turns protected formats into
 * error sessions. It also supplies token-refresh parameters and builds a fixed retry policy. The
 * three level-logging methods need LogCenter to be initialized first, or they throw. The DRM
 * lifecycle methods hold no state.
 */
package profile.installer

import android.os.Looper
import android.util.Log
import androidx.media3.common.Format
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import app.core.EventDispatcher
import app.core.StartListener
import app.dispatch.ComposeNodeHelper
import app.valtara.mapping.PlatformCompatHelper
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import logs.Logger2
import androidx.media3.exoplayer.drm.DrmSessionManager
import retry.RetryOptions
import androidx.media3.exoplayer.analytics.PlayerId as LooperListener
import drm.DrmLifecycle
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher as DrmSessionHost
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as SessionReference
import com.facebook.AccessTokenManager.RefreshTokenInfo as TokenKeyProvider
import policy.RetryPolicy
import policy.RetryPolicyFactory
import limits.RetryLimits
import logcore.LogCenter
import java.io.Serializable
import org.json.JSONObject

class AppIntegrationHelper() : Logger2, DrmSessionManager, DrmLifecycle, EventDispatcher,
    TokenKeyProvider, RetryPolicyFactory {

    /**
     * Fixed request values exposed through the token-refresh interface.
     */
    override val graphPath: String = "refresh_access_token"
    override val grantType: String = "ig_refresh_token"

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Joins tag and message with an arrow separator and prints the result at level 2. The line is
     * built before the initialization check, and the method throws IllegalStateException if
     * LogCenter is not ready.
     */
    override fun logVerbose(tag: String, message: String) {
        val line = ComposeNodeHelper.joinLogParts(StringBuilder().append(tag), " -> ", message)
        if (!LogCenter.isInitialized) {
            throw IllegalStateException("Do you forget to initialize XLog?")
        }
        LogCenter.logger.println(2, line)
    }

    /**
     * Same flow as logVerbose, but it prints at level 3.
     */
    override fun logWarning(tag: String, message: String) {
        val line = ComposeNodeHelper.joinLogParts(
            StringBuilder().append(tag), " -> ", message
        )
        if (!LogCenter.isInitialized) {
            throw IllegalStateException("Do you forget to initialize XLog?")
        }
        LogCenter.logger.println(3, line)
    }

    /**
     * Same flow again, printing at level 4.
     */
    override fun logInfo(tag: String, message: String) {
        val line = ComposeNodeHelper.joinLogParts(StringBuilder().append(tag), " -> ", message)
        if (!LogCenter.isInitialized) {
            throw IllegalStateException("Do you forget to initialize XLog?")
        }
        LogCenter.logger.println(4, line)
    }

    /**
     * Maps result codes to their names. Code 9 and any unknown code map to an empty message.
     */
    override fun logInstallResult(resultCode: Int, param: Serializable?) {
        val resultString: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with param cast to Throwable, so param must be a
        // Throwable or null. Every other code is logged at debug level and param is ignored.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultString, param as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultString)
        }
    }

    /**
     * The listener's onStart is called at once, on the caller's thread.
     */
    override fun notifyStarted(listener: StartListener) {
        listener.onStart()
    }

    override fun setPlayer(looper: Looper, callback: LooperListener) {}

    override fun onListenerRemoved(callback: StartListener) {}

    /**
     * This feeds the same drmInitData test that acquireSession uses.
     */
    override fun getCryptoType(param: Format): Int {
        // Returns 1 when param.drmInitData is set and 0 otherwise.
        return if (param.drmInitData != null) 1 else 0
    }

    /**
     * Nothing is ever pre-acquired; every call returns the empty reference.
     */
    override fun preacquireSession(
        type: DrmSessionHost?, value: Format
    ): SessionReference {
        return SessionReference.EMPTY
    }

    /**
     * Any value with drmInitData set yields a holder wrapping an UnsupportedDrmException session error.
     * Without drmInitData, no session is returned.
     */
    override fun acquireSession(
        type: DrmSessionHost?, value: Format
    ): DrmSession? {
        // Error code carried by the DrmSessionException inside the returned error session.
        val drmExceptionTag = 6001
        return if (value.drmInitData != null) ErrorStateDrmSession(
            DrmSessionException(
                UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME),
                drmExceptionTag
            )
        ) else null
    }

    /**
     * Prepare and release do nothing, because this manager allocates no resources.
     */
    override fun prepare() {}

    override fun release() {}

    /**
     * The JSON parameters are ignored, and the policy comes from the shared factory method.
     */
    override fun createFromJson(platformCompatHelper: PlatformCompatHelper, params: JSONObject): RetryPolicy {
        return createRetryPolicy(platformCompatHelper)
    }

    companion object {
        /**
         * The deadline is the current time plus 3,600,000 ms, which is one hour. Each call
         * computes it fresh, so two policies built at different times expire at different times.
         */
        fun createRetryPolicy(platformCompatHelper: PlatformCompatHelper): RetryPolicy {
            return RetryPolicy(
                System.currentTimeMillis() + 3_600_000,
                RetryLimits(8, 17),
                RetryOptions(
                    true,
                    false,
                    false
                ),
                10.0,
                1.2,
                60
            )
        }
    }
}
