/*
 * Reports login attempts and successes to the analytics manager, each event carrying the login
 * type, possibly null, and the source.
 */
package app.login

import analytics3.AnalyticsManager

class LoginAnalytics constructor(val tracker: AnalyticsManager) {
   fun logLoginAttempted(type: String?, source: String) {
      tracker.trackEvent("Login_Attempted", mapOf("Type" to type, "Source" to source))
   }

   fun logLoginSuccessful(type: String?, source: String) {
      tracker.trackEvent("Login_Successful", mapOf("Type" to type, "Source" to source))
   }
}
