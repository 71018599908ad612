package callcontrols

/** The name under which ControlsMenuView holds its listener: [controls.ControlsMenuListener]. */
typealias MenuListener = controls.ControlsMenuListener
