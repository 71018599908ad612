// Stand-in for firebase-auth's shrunk class zzc (firebase-auth is not served): an OAuth credential
// of a sign-in provider, as the app's parcel creator builds it.
package com.google.firebase.auth

import com.google.android.gms.internal.firebase_auth_api.zzaic

class zzc(
    val providerId: String?,
    val idToken: String?,
    val accessToken: String?,
    val webSignInCredential: zzaic?,
    val pendingToken: String?,
    val secret: String?,
    val rawNonce: String?,
)
