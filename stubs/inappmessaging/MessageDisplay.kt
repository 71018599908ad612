// A stand-in for firebase-inappmessaging's message display interface (the library is not served): a registered display
// is handed each triggered message with the callbacks it reports impressions, clicks and dismissals to.
package inappmessaging

fun interface MessageDisplay {
    fun displayMessage(message: Any?, callbacks: R2.e_2)
}
