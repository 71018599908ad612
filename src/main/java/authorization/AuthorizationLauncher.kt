/*
 * Starts the authorization screen for a result and tells the caller whether the user ended up
 * authorized. The constructor registers the launcher. launch stores the callback and starts the
 * screen through a PendingIntent. onAuthResult picks the outcome and then clears the callback.
 * Only one callback is held, so a second launch before a result arrives replaces the first, and
 * the first is never called.
 */
package authorization

import io.garbebex.app.R
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import io.auth.domain.entity.authorization.Authorization
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * AndroidX requires result registration before the caller reaches STARTED. Registration happens
 * here during construction, so the caller must build this object early in its lifecycle.
 */
class AuthorizationLauncher(
    val userSession: UserSessionStore,
    private val context: Context,
    resultCaller: ActivityResultCaller
) {
    private var onResult: ((authorized: Boolean) -> Unit)? = null
    private val launcher = resultCaller.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ::onAuthResult
    )

    fun launch(
        source: String,
        target: AuthorizationTarget,
        onResult: (authorized: Boolean) -> Unit
    ) {
        this.onResult = onResult
        val intent = Intent(context, AuthorizationActivity::class.java).apply {
            putExtra("key_source", source)
            // This cast throws ClassCastException if the target object does not implement
            // Parcelable.
            putExtra("TARGET", target as Parcelable)
            putExtra("_animation_enabled", true)
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // repeated launch carries the current source and target. FLAG_IMMUTABLE is the mutability
        // flag that newer Android targets require.
        val pendingIntent = PendingIntent.getActivity(
            context,
            666,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )!!
        val request = IntentSenderRequest.Builder(pendingIntent.intentSender).build()
        val requestOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        launcher.launch(request, requestOptions)
    }

    private fun onAuthResult(result: ActivityResult) {
        val data = result.data
        val authorized = data?.getBooleanExtra(AuthorizationActivity.RESULT_KEY, false)
        // On RESULT_OK the returned extra is ignored and the stored session decides the outcome:
        // only Authorization.Full reports true. On any other result code the extra is used, and
        // missing data counts as false.
        if (result.resultCode == Activity.RESULT_OK) {
            CoroutineScope(Dispatchers.Main).launch {
                val authorization = async { userSession.getAuthorization() }
                if (authorization.await() == Authorization.Full) {
                    onResult?.invoke(true)
                    onResult = null
                } else {
                    onResult?.invoke(false)
                    onResult = null
                }
            }
        } else {
            onResult?.invoke(authorized == true)
            onResult = null
        }

    }
}
