package io.garbebex.valtara.ui.creator

import app.base3.GarbebexActivityNavigator

/**
 * What the go-live dialog injects: the activity navigator whose creator form its primary button opens
 * (GoLiveDialogClickListener reads it as the dialog's navigator).
 */
typealias CreatorGoLiveViewModel = GarbebexActivityNavigator
