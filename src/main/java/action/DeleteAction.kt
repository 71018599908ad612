package action

import app.ui5.ActionConfig

/** The toolbar's delete action (the platform's delete icon); a tap runs [onClick]. */
fun DeleteAction(onClick: () -> Unit): ActionConfig =
    ActionConfig(iconRes = android.R.drawable.ic_menu_delete, onClick = onClick)
