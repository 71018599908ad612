/*
 * Resolves one of two classes through N0.c_2.P on the held activity, calling a with null second
 * and third arguments: SelveRenRepository for index 0 and CallSessionManager for any other index,
 * negative ones included. No result is kept between calls.
 */
package app.dispatch3

import callsession.CallSessionManager
import io.garbebex.valtara.ui.SelveRenActivity
import selveren.SelveRenRepository

// Resolves one of the private call screen's dependencies, selected by index.
class SelveRenLambda(
    val activity: SelveRenActivity,
    val index: Int
) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? =
        when (index) {
            0 -> {
                N0.c_2.P(activity).a(
                    SelveRenRepository::class,
                    null,
                    null
                )
            }
            else -> {
                N0.c_2.P(activity).a(
                    CallSessionManager::class,
                    null,
                    null
                )
            }
        }
}
