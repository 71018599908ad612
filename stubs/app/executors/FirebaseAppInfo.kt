// Firebase's FirebaseApp under the name that the app's code uses (app.executors.FirebaseAppInfo).
// Java callers name com.google.firebase.FirebaseApp itself.
package app.executors

typealias FirebaseAppInfo = com.google.firebase.FirebaseApp
