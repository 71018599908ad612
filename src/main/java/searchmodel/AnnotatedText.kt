package searchmodel

/**
 * The support message under the search fields, under the name the search code uses.
 */
typealias AnnotatedText = support.SupportNotice
