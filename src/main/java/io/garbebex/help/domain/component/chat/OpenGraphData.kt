package io.garbebex.help.domain.component.chat

import app.chat.message.LinkPreviewState

/** The Open Graph metadata of one page, as a link preview. */
class OpenGraphData(val ogData: LinkPreviewState)
