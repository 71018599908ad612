/*
 * Forwards a picked place to callback. h passes on the ARG_SELECTED_PLACE string and ignores other
 * keys or a missing value, while onActivityResult passes the ActivityResult on unchanged.
 */
package app.flow

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.p0_2
import functions.Callback
import results.ResultCallback

class SearchPlaceResultListener(val callback: Callback) : p0_2,
    ResultCallback<Any?> {


    override fun onActivityResult(p0: Any?) {
        val result = p0 as ActivityResult?
        callback.invoke(result)
    }

    override fun h(bundle: Bundle, key: String) {
        if (key != "ARG_SELECTED_PLACE") return
        val place = bundle.getString("ARG_SELECTED_PLACE")
            ?: return
        callback.invoke(place)
    }
}
