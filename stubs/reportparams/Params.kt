// A stand-in for the Sud game SDK's request parameters (no registry serves the SDK) under the name the app's code
// uses (reportparams.Params): the extra headers a stats report is sent with.
package reportparams

class Params {
    @JvmField
    val headers: MutableMap<String, String> = HashMap()
}
