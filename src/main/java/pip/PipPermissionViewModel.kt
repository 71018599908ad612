package pip

import checkbox.CheckboxViewModel
import settings.RoomSettings

/**
 * The view model of PipPermissionDialog: its checkbox turns the picture-in-picture alert off for
 * later rooms.
 */
class PipPermissionViewModel(prefs: RoomSettings) : CheckboxViewModel(prefs)
