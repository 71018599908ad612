package logoutreason

import com.bumptech.glide.d_2

/**
 * The logout reason when the server answers 401 (LogoutOnUnauthorized passes it to the logout manager), under the
 * shrunk base d_2 that the logout types share (as logout.LogoutReason's do). Its only use is that call.
 */
object UnauthorizedLogout : d_2()
