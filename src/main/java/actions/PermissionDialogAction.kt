package actions

import app.dispatch3.SwitchAction

/**
 * The settings dialog's action for a denied camera and microphone request, under the name the paid-chat
 * callback builds it by: SwitchAction, whose case 20 asks the paid-chat fragment's parent again.
 */
typealias PermissionDialogAction = SwitchAction
