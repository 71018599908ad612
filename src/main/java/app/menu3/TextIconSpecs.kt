package app.menu3

import app.textspec.TextIconSpec
import io.common.resources.TextProvider

/**
 * TextIconSpec in the named form that MenuItemMapper builds it with; the Java class takes the same
 * five values in this order (ProfileBannerProvider passes them positionally: title, drawable, view
 * tag id, badge id, second tag id or -1).
 */
internal fun TextIconSpec(
    title: TextProvider.ResText,
    iconRes: Int,
    tagRes: Int,
    badgeId: Int,
    secondaryTagRes: Int,
): TextIconSpec = app.textspec.TextIconSpec(title, iconRes, tagRes, badgeId, secondaryTagRes)
