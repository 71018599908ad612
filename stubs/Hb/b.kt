// Stand-in for Gson's SerializedName annotation under the shrunk name that the app's code uses
// (Hb.b): it hands on to com.google.gson.annotations.SerializedName, so Gson reads the names as written.
package Hb

typealias b = com.google.gson.annotations.SerializedName
