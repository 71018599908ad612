package io.garbebex.auth.domain.manager.phone

import android.app.Activity
import android.content.Context
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.activityresult.ArgsHolder
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest

/**
 * Offers the phone numbers saved on the device (the Play services hint picker) and hands the one
 * the user picks to the callback given to [onStart]. The result launcher is registered on the
 * screen when the fetcher is built, since a screen takes registrations only while it is created.
 */
class PhoneNumberFetcher(
    phoneNumberResolver: ArgsHolder,
    private val context: Context,
) {
    private var callback: ((String) -> Unit)? = null

    private val launcher = phoneNumberResolver.registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        // A dismissed picker or an empty pick gives no number.
        if (result.resultCode == Activity.RESULT_OK) {
            val credential = result.data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
            credential?.id?.let { callback?.invoke(it) }
        }
    }

    fun onStart(callback: (String) -> Unit) {
        this.callback = callback
        val request = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        val intent = Credentials.getClient(context).getHintPickerIntent(request)
        launcher.launch(IntentSenderRequest.Builder(intent.intentSender).build())
    }
}
