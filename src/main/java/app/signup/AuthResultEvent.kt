package app.signup

import android.content.Intent

/** Sign-up event: registration finished; [result] is the intent handed back to the caller. */
class AuthResultEvent(val result: Intent) : SignUpEvent() {
    /** The same intent, under the name the sign-up screen reads. */
    val intent: Intent get() = result
}
