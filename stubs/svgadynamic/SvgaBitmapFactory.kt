// Stand-in for the SVGA player SDK's dynamic entity (replacement images/texts; not served by any registry): empty.
package svgadynamic

class SvgaBitmapFactory
