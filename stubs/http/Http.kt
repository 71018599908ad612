// Stand-ins for the HTTP client's call, response and callback under the names the app's suspend adapter
// uses (http.*): the served OkHttp Call and Response, and a callback whose failure carries any Throwable.
package http

typealias HttpCall = okhttp3.Call
typealias HttpResponse = okhttp3.Response

interface ResponseCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)
    fun onFailure(call: HttpCall, error: Throwable)
}
