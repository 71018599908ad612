// Stand-in: the shrunk name of googleid's sign-in option factory; it hands on to the served
// GetSignInWithGoogleOption.Builder (com.google.android.libraries.identity.googleid).
package Q8

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

/** The Sign in with Google option for the server client id. */
fun b(serverClientId: String): GetSignInWithGoogleOption =
    GetSignInWithGoogleOption.Builder(serverClientId).build()
