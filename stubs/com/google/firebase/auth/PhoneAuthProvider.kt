// Stand-in for firebase-auth's PhoneAuthProvider (firebase-auth is not served): only the token that
// asks for a verification code to be sent again.
package com.google.firebase.auth

class PhoneAuthProvider private constructor() {
    class ForceResendingToken
}
