// Stand-in for firebase-auth's AuthCredential (firebase-auth is not served): what a provider's sign-in
// hands to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

open class AuthCredential(val provider: String)
