// A stand-in for a font request under the name the app's code uses (fontrequest.FontHolder): callback = the
// fontrequest.FontCallback that hears its result.
package fontrequest

class FontHolder(@JvmField val callback: Any?)
