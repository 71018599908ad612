// The API 26 autofill call that the app's code makes through one helper (autofill.AutofillApi26): View.getAutofillId.
package autofill

import android.view.View
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi

@RequiresApi(26)
object AutofillApi26 {
    @JvmStatic
    fun getAutofillId(view: View): AutofillId? = view.autofillId
}
