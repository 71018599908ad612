/*
 * A zero-argument function over an options view: each call passes getOptions() to onOptionsChanged
 * if that callback is set, then returns Unit.
 */
package io.garbebex.valtara.ui.poll.create

import kotlin.jvm.internal.FunctionReferenceImpl

private class AddOptionFunction(var optionsView:CreatePollOptionsView):FunctionReferenceImpl(0,optionsView,CreatePollOptionsView::class.java,"onOptionsUpdated", "onOptionsUpdated()V",0),
    () -> Any? {
    override fun invoke(): Any? {
       with(optionsView){
           onOptionsChanged?.invoke(getOptions())
       }
       return Unit
    }

}
