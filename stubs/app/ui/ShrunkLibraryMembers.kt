// Library members under the short names a shrinker gave them, as the merged holders of app.ui
// (TypedHolder) read them on the served classes: OkHttp's Response (d code, e isSuccessful, f headers,
// g body), Headers (m toMultimap), ResponseBody (h string); RecyclerView's item animator (o0), recycler
// (c, with l = unscrapView), addAnimatingView (h) and postAnimationRunner (a0), reached by reflection where
// the served class keeps them package-private; and the billing proxy activity's result receiver (c).
package app.ui

import android.os.ResultReceiver
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProxyBillingActivityV2
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody

val Response.d: Int get() = code

fun Response.e(): Boolean = isSuccessful

val Response.f: Headers get() = headers

val Response.g: ResponseBody get() = body!!

fun Headers.m(): Map<String, List<String>> = toMultimap()

fun ResponseBody.h(): String = string()

val RecyclerView.o0: RecyclerView.ItemAnimator? get() = itemAnimator

/** The recycler of a RecyclerView (its mRecycler). */
class RecyclerAccess(private val recycler: Any) {
    /** unscrapView: takes the holder out of the scrap list. */
    fun l(holder: RecyclerView.ViewHolder) {
        recycler.javaClass.getDeclaredMethod("unscrapView", RecyclerView.ViewHolder::class.java)
            .apply { isAccessible = true }.invoke(recycler, holder)
    }
}

val RecyclerView.c: RecyclerAccess
    get() = RecyclerAccess(
        RecyclerView::class.java.getDeclaredField("mRecycler").apply { isAccessible = true }.get(this)!!
    )

fun RecyclerView.h(holder: RecyclerView.ViewHolder) {
    RecyclerView::class.java.getDeclaredMethod("addAnimatingView", RecyclerView.ViewHolder::class.java)
        .apply { isAccessible = true }.invoke(this, holder)
}

fun RecyclerView.a0() {
    RecyclerView::class.java.getDeclaredMethod("postAnimationRunner").apply { isAccessible = true }.invoke(this)
}

/** The result receiver the proxy activity was started with (the first of its ResultReceiver fields that is set). */
val ProxyBillingActivityV2.c: ResultReceiver?
    get() = ProxyBillingActivityV2::class.java.declaredFields
        .filter { it.type == ResultReceiver::class.java }
        .firstNotNullOfOrNull { it.isAccessible = true; it.get(this) as ResultReceiver? }

/** kotlin.Lazy's value under its JVM getter name, as the merged holders read it. */
fun <T> Lazy<T>.getValue(): T = value
