package app.sms

/**
 * Built by app.modules.DependencyFactory 28 through its plain constructor; nothing in the app
 * reads a member of it yet.
 */
class SmsListener
