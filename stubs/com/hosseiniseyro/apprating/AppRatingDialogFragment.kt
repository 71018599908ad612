// Stand-in for the app-rating dialog library's dialog (not served): stars, an optional comment and
// three buttons, as its "data" argument describes; the host activity hears the answer through
// rating.RatingDialogListener, and the answer is kept in the android_rate_pref_file preferences
// (positive or negative: never ask again; neutral: remind later).
package com.hosseiniseyro.apprating

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import rating.RatingDialogListener
import java.util.Date

class AppRatingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        @Suppress("DEPRECATION")
        val data = arguments?.getSerializable("data") as? AppRatingDialog.Data ?: AppRatingDialog.Data()
        val listener = activity as? RatingDialogListener
        val preferences = context.applicationContext.getSharedPreferences("android_rate_pref_file", 0)
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val note = TextView(context)
        val stars = RatingBar(context).apply {
            numStars = data.a
            stepSize = 1f
            rating = data.b.toFloat()
            setOnRatingBarChangeListener { _, value, _ ->
                note.text = data.o.getOrNull(value.toInt() - 1)
                listener?.onRatingChanged(value.toInt())
            }
        }
        layout.addView(TextView(context).apply { text = data.k.a })
        layout.addView(stars, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        layout.addView(note)
        val comment = EditText(context).apply { hint = data.m.a }
        if (data.p) layout.addView(comment)
        isCancelable = data.q
        return AlertDialog.Builder(context)
            .setTitle(data.j.a)
            .setView(layout)
            .setPositiveButton(data.g.a) { _, _ ->
                preferences.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply()
                listener?.onPositiveButtonClicked(stars.rating.toInt(), comment.text.toString())
            }
            .setNegativeButton(data.h.a) { _, _ ->
                preferences.edit().putBoolean("android_rate_is_agree_show_dialog", false).apply()
                listener?.onNegativeButtonClicked()
            }
            .setNeutralButton(data.i.a) { _, _ ->
                preferences.edit().putLong("android_rate_remind_interval", Date().time).apply()
                listener?.onNeutralButtonClicked()
            }
            .create()
    }
}
