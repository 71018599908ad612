package bridge

/** The web pages' JavaScript bridge base under the name the payment and levels screens import. */
typealias JsBridge = json.JsBridge
