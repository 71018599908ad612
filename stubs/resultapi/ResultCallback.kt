// The served androidx.activity ActivityResultCallback under the name the app's code uses (resultapi.ResultCallback):
// the code's callbacks write their work in onResult; the registry's onActivityResult hands the result on to it.
package resultapi

import androidx.activity.result.ActivityResultCallback

interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(result: O)

    override fun onActivityResult(result: O) = onResult(result)
}
