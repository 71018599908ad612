// Stand-in for Remote Config's client-side exception (firebase-config is not served).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : FirebaseException(message, cause!!)
