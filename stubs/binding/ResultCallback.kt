// A stand-in for androidx.viewbinding.ViewBinding under the name that the app's merged code uses
// (binding.ResultCallback): its one member, getRoot(), is what SdkHelper and AnchorHelper override.
package binding

typealias ResultCallback = androidx.viewbinding.ViewBinding
