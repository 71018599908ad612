// Firebase's data transport runtime under the names the app's code uses (delivery.*): DeliveryContext = the
// served TransportContext; DeliveryRuntime.getInstance().uploader.upload(context, attempt) sends the events
// queued for that context now and records the outcome (the served Uploader.logAndUpdateState).
package delivery

import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader

typealias DeliveryContext = TransportContext

class DeliveryRuntime private constructor(private val runtime: TransportRuntime) {
    val uploader: DeliveryUploader
        get() = DeliveryUploader(runtime.uploader)

    class DeliveryUploader(private val uploader: Uploader) {
        fun upload(context: TransportContext, attemptNumber: Int) {
            uploader.logAndUpdateState(context, attemptNumber)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): DeliveryRuntime = DeliveryRuntime(TransportRuntime.getInstance())
    }
}
