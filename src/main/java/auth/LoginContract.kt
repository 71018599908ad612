package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity

/**
 * Opens the login screen (AuthorizationActivity with the LOGIN target, as AuthorizationLauncher
 * does) and answers whether it ended with RESULT_OK.
 */
class LoginContract(private val source: String = "MENU") : ActivityResultContract<Unit, Boolean>() {

    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(context, AuthorizationActivity::class.java).apply {
            putExtra("key_source", source)
            putExtra("TARGET", AuthorizationTarget.LOGIN as Parcelable)
            putExtra("_animation_enabled", true)
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
