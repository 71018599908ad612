package webbridge

/**
 * The bridge a web screen hands its page (BaseWebViewActivity.getJsBridge): the same class as
 * json.JsBridge under the name CreatorFormActivity uses.
 */
typealias WebBridge = json.JsBridge
