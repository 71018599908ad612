// A stand-in for Firebase Crashlytics' file store under the name that the app's merged code uses
// (markers.CrashlyticsMarkerStore): the folder that Crashlytics' marker files are created in.
package markers

import java.io.File

class CrashlyticsMarkerStore(@JvmField val rootDir: File)
