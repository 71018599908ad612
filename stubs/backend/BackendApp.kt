// The Firebase app under the name the app's code gives it (backend.BackendApp = com.google.firebase.FirebaseApp).
package backend

typealias BackendApp = com.google.firebase.FirebaseApp
