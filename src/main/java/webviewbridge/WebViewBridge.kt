package webviewbridge

/**
 * Registered in the web view Koin module (modules.DiDefinitions, IndexedLambda 3) and built there
 * through its plain constructor; nothing in the app reads a member of it yet.
 */
class WebViewBridge
