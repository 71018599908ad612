package app.dispatch3

import links.LinkClickHandler

/**
 * What SpanLinkMovement calls back on a link tap: the text view and its dispatcher.
 */
typealias SpanOwner = LinkClickHandler
