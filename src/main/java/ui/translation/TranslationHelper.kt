/*
 * Carries platform view-translation data between the system and Compose semantics nodes. One
 * function builds requests from node text, and another writes translated text back through each
 * node's setText action. Responses are ignored below API 31 and are applied on the main thread.
 * Nodes are found by the same id, converted to Int, in both directions.
 */
package ui.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import app.accessibility.SemanticsAction
import app.accessibility.SemanticsActionKeys
import app.callback.ValueCallback2
import app.compose.SemanticsNodeHolder
import app.common.translation.TranslationCompat
import app.runtime.MultiTaskRunnable
import ui.text.Request2
import java.util.function.Consumer

internal object TranslationHelper {
    fun onTranslationResponses(
        owner: androidx.compose.ui.contentcapture.a_2,
        values: LongSparseArray<ViewTranslationResponse>
    ) {
        if (Build.VERSION.SDK_INT < 31) {
            return
        }
        // Responses are applied on the main thread only
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(owner, values)
        } else {
            // Off the main thread, owner and values are handed to a posted runnable instead of
            // being applied here.
            owner.a.post(MultiTaskRunnable(29, owner, values))
        }
    }

    fun buildTranslationRequests(
        owner: androidx.compose.ui.contentcapture.a_2,
        ids: LongArray,
        states: IntArray,
        consumer: Consumer<ViewTranslationRequest>
    ) {
        // Ids with no node, or whose node has no text list, produce no request. The list entries
        // are joined with newlines, so ["Hi", "there"] becomes "Hi\nthere".
        ids.forEach { id ->
            val node = (owner.c().f(id.toInt()) as SemanticsNodeHolder?)?.node
            if (node != null) {
                TranslationCompat.beginRequests();
                TranslationCompat.newRequestBuilder(owner.a.autofillId, node.g).apply {
                    val content =
                        (androidx.compose.ui.semantics.a_2.a(node.d, androidx.compose.ui.semantics.c_2.u) as List<*>?)
                            ?.joinToString(separator = "\n")
                    if (content != null) {
                        TranslationCompat.setRequestValue(
                            this,
                            TranslationRequestValue.forText(Request2(text = content))
                        )
                        // A request reaches the consumer only when text content was found.
                        consumer.accept(build())
                    }
                }
            }
        }
    }

    @JvmStatic
    fun applyTranslationResponses(
        owner: androidx.compose.ui.contentcapture.a_2,
        values: LongSparseArray<ViewTranslationResponse>
    ) {
        // Entries are walked by position, and each one's value is then fetched again by its key.
        for (index in 0 until values.size()) {
            val id = values.keyAt(index)
            val value = values[id]?.let(TranslationCompat::getResponseValue)
            // A response with no value or no text is skipped.
            val text = value?.text ?: continue
            val node = (owner.c().f(id.toInt()) as SemanticsNodeHolder?)?.node
            if (node != null) {
                (androidx.compose.ui.semantics.a_2.a(node.d, SemanticsActionKeys.setText) as SemanticsAction<*>?)
                    ?.let(SemanticsAction<*>::action)?.let {
                        (it as ValueCallback2?)?.invoke(Request2(text = text.toString()))
                    }
            }
        }
    }
}
