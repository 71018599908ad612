// Stand-in for Gson's SerializedName annotation under the name json.SerializedName that the app's
// code uses: it hands on to com.google.gson.annotations.SerializedName, so Gson reads the names.
package json

typealias SerializedName = com.google.gson.annotations.SerializedName
