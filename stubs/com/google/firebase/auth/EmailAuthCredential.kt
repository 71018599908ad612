// Stand-in for firebase-auth's EmailAuthCredential (firebase-auth is not served): the credential
// of an e-mail sign-in, as the app's parcel creator builds it.
package com.google.firebase.auth

class EmailAuthCredential(
    val email: String?,
    val password: String?,
    val signInLink: String?,
    val cachedState: String?,
    val isForLinking: Boolean,
)
