package support

import io.common.resources.TextProvider

/** A support message shown under an input field (for example a length error). */
data class SupportNotice(val text: TextProvider)
