// Stand-in for Gson's SerializedName annotation under the shrunk names that the app's code uses
// (Hb.b and Hb.SerializedName): both hand on to com.google.gson.annotations.SerializedName, so Gson
// reads the names as written.
package Hb

typealias b = com.google.gson.annotations.SerializedName

typealias SerializedName = com.google.gson.annotations.SerializedName
