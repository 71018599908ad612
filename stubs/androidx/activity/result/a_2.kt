// The served androidx.activity ActivityResultRegistry under the shrunk name the app's code uses (androidx.activity.result.a_2):
// CameraImageCapture registers its camera contract on it; di18 hands it in as a Koin parameter.
package androidx.activity.result

typealias a_2 = ActivityResultRegistry
