// Stand-in for the SVGA player SDK's parse-completion callback (not served by any registry) under the name the
// app's code uses (sheet.SvgaLoadCallback): target = the view the parsed item goes to.
package sheet

class SvgaLoadCallback(@JvmField val target: Any?)
