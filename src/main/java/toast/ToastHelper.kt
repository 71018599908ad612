/*
 * Shows a custom-view toast through ToastBuilder. Each method inflates a layout, puts the message
 * in its textText view, and sets a duration of 3000 and the cancelable flag. It then passes the
 * builder to MultiHolder.attachPreDrawListener.
 */
package toast

import io.garbebex.app.R
import android.app.Activity
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.core.content.ContextCompat
import app.belmenex.MultiHolder
import update.ToastBuilder

class ToastHelper {

    fun showToast(activity: Activity, message: String) {

        val view = LayoutInflater.from(activity).inflate(R.layout.toast_view, null)

        val back = view.findViewById<AppCompatTextView>(R.id.textText)
        back.text = message

        val toast = ToastBuilder(activity)
        toast.duration = 3000
        toast.cancelable = true
        toast.contentView = view
        MultiHolder(toast).attachPreDrawListener()
    }

    /**
     * Being an extension declared inside the class, this can be called only with a ToastHelper in
     * scope, such as within with(helper); a null iconRes leaves the layout's own icon untouched.
     */
    fun FragmentActivity.showToastWithIcon(message: String?, iconRes: Int?) {

        val view = LayoutInflater.from(this).inflate(R.layout.toast_view_with_icon, null)

        val back = view.findViewById<AppCompatTextView>(R.id.textText)
        back.text = message

        if (iconRes != null) {
            val icon = view.findViewById<ImageView>(R.id.ivIcon)
            icon.setImageDrawable(ContextCompat.getDrawable(this, iconRes))
        }

        val toast = ToastBuilder(this)
        toast.duration = 3000
        toast.cancelable = true
        toast.contentView = view

        MultiHolder(toast).attachPreDrawListener()
    }
}
