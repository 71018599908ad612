/*
 * A profile dialog that shows a user's name and avatar and starts a countdown timer tied to the
 * dialog each time it is filled.
 */
package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding3.ProfileTitleBinding
import app.timers.CallbackCountDownTimer
import dialog.BaseDialog

class UserProfileDialog(context: Context) :
    BaseDialog(context, 2132083308) {
    lateinit var binding: ProfileTitleBinding

    init {
        setUp()
    }

    fun showProfile( userID : String,  userName : String , avatarUrl: String) {
        if(!isShowing){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558602, null, false)
            setContentView(binding.root)
            show()
        }
        // Text and avatar are set on every call, so calling again while showing updates the
        // content in place; each call also starts another timer.
        binding.title.setText(userName)
        binding.avatar.run{
           setUserId(userID)
            setFirstName( userName)
            setImageUri(avatarUrl)
        }

        CallbackCountDownTimer(this,7).start()

    }



}
