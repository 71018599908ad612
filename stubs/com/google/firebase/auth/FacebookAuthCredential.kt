// Stand-in for firebase-auth's FacebookAuthCredential (firebase-auth is not served): the credential
// of a Facebook sign-in, holding its access token.
package com.google.firebase.auth

class FacebookAuthCredential(val accessToken: String?)
