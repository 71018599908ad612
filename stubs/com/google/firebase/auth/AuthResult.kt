// Stand-in for firebase-auth's AuthResult (firebase-auth is not served): the signed-in user of a sign-in.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
