// Stand-in for firebase-auth's GetTokenResult (firebase-auth is not served): the ID token of a user.
package com.google.firebase.auth

class GetTokenResult(val token: String?)
