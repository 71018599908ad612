package belmenex

/**
 * Holds a popup shown over a view and the Handler that posts its timed hide. A click
 * (ClickHandler 11) drops the pending hide and closes the popup at once; handler must be an
 * android.os.Handler and popupWindow a PopupWindow or null.
 */
class BelmeNexHolder(
    @JvmField val handler: Any,
    @JvmField var popupWindow: Any?,
)
