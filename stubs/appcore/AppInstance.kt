// The Firebase app under the name the app's code uses (appcore.AppInstance): the served FirebaseApp.
// checkNotDeleted (private there) is its public check that the app was not deleted, which reading the
// application context makes.
package appcore

import com.google.firebase.FirebaseApp

typealias AppInstance = FirebaseApp

fun FirebaseApp.checkNotDeleted() {
    applicationContext
}
