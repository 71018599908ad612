package footeritem

/** A section's footer row (ItemSpacingDecoration gives it its own insets). */
interface FooterItem
