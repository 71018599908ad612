package callcontrols

/** The name under which ControlsView holds its listener: [controls.ControlsListener]. */
typealias ControlsListener = controls.ControlsListener
