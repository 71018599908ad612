package items

/**
 * A list item whose click runs onClick (ClickHandler 4).
 */
class ClickableItem(val onClick: () -> Unit)
