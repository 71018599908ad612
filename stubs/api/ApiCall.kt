// Retrofit's call and call adapter under the names the app's code gives them (api.ApiCall = retrofit2.Call,
// api.ApiCallAdapter = retrofit2.CallAdapter), and api.ExecutorApiCall, a stand-in for Retrofit's
// package-private executor call: it hands the delegate call's callbacks to the callback executor.
package api

import java.util.concurrent.Executor
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

typealias ApiCall = Call<Any?>

typealias ApiCallAdapter = CallAdapter<Any?, Any?>

class ExecutorApiCall(private val callbackExecutor: Executor, private val delegate: ApiCall?) : ApiCall {
    private val call: ApiCall get() = delegate!!

    override fun enqueue(callback: Callback<Any?>) {
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(c: Call<Any?>, response: Response<Any?>) {
                callbackExecutor.execute {
                    if (call.isCanceled) callback.onFailure(this@ExecutorApiCall, java.io.IOException("Canceled"))
                    else callback.onResponse(this@ExecutorApiCall, response)
                }
            }

            override fun onFailure(c: Call<Any?>, t: Throwable) {
                callbackExecutor.execute { callback.onFailure(this@ExecutorApiCall, t) }
            }
        })
    }

    override fun execute(): Response<Any?> = call.execute()
    override fun isExecuted(): Boolean = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled(): Boolean = call.isCanceled
    override fun clone(): ApiCall = ExecutorApiCall(callbackExecutor, call.clone())
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
