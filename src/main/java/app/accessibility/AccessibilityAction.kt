package app.accessibility


/**
 * Accessibility action data.
 */
data class AccessibilityAction(
	/** Label which is presented to the user and describes the nature of the action. */
	val label: String?,
	/**
	 * The callback that is invoked when an accessibility service wants to execute this action.
	 */
	val action: Function<*>?
)
