package support

import io.common.resources.TextProvider
import io.search.internal.domain.entity.SupportMessage

/** A support message shown under an input field (for example a length error), with the level it is drawn at. */
data class SupportNotice @JvmOverloads constructor(val text: TextProvider, val level: SupportMessage.Level = SupportMessage.Level.Warning)
