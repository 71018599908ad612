// A stand-in for firebase-inappmessaging's engagement metrics logger interface (the library is not served), under the
// name the merged dispatcher's import gives it: one member, handing an encoded metrics payload on for sending
// (app.multiplex.TaggedDispatcher.sendPayload schedules it on a datatransport Transport).
package inappmessaging

fun interface MetricsLogger {
    fun sendPayload(payload: ByteArray?)
}
