// Stand-in for the display state a layout node holds (BaseBinding kind 20); no members are used.
package display

open class DisplayState
