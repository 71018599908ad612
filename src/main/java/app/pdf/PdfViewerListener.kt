/*
 * Implements the c_2 callbacks for the PDF viewer. All bodies are empty except q and e, and both
 * of those go through a_2.e with the held activity. q passes a new o5.e_2 made from the activity
 * and 3. e passes a lambda that calls settings.e(false).
 */
package app.pdf

import com.acutecoder.pdf.PdfViewer.PageAlignMode
import com.acutecoder.pdf.PdfViewer.PageRotation
import com.acutecoder.pdf.PdfViewer.PageScrollMode
import com.acutecoder.pdf.PdfViewer.PageSpreadMode
import state.H_2
import n8.a_2
import app.koin.lambdas.c_2
import app.koin.lambdas.y_2

class PdfViewerListener(val activity: y_2, val settings: H_2) : c_2 {

    /**
     * Alignment, page, scroll, rotation, spread, limit and byte callbacks are accepted and
     * ignored, so the viewer's reports have no effect here.
     */
    override fun i(requestedMode: PageAlignMode, mode: PageAlignMode?) {

    }

    override fun l(value: Int) {

    }

    override fun k(flag: Boolean) {

    }

    override fun b(first: Float, second: Float, third: Float) {

    }

    override fun d(first: Int, second: Int) {
    }

    override fun c(value: Int) {
    }

    override fun a(value: Float) {
    }

    override fun h(text: String?) {
    }

    override fun w(text: String?) {
    }

    override fun f(flag: Boolean) {
    }

    override fun o(flag: Boolean) {
    }

    override fun g(flag: Boolean) {
    }

    override fun s(scrollMode: PageScrollMode) {
    }

    override fun t(rotation: PageRotation) {
    }

    override fun p(value: Int) {
    }

    override fun u(requestedLimit: o5.l_2, appliedLimit: o5.l_2) {
    }

    override fun x(first: Int, second: Int, flag: Boolean) {
    }

    override fun r(first: Float, second: Float, third: Float) {
    }

    override fun v(properties: o5.b?) {
    }

    override fun n(bytes: ByteArray?) {
    }

    override fun y(spreadMode: PageSpreadMode) {
    }

    override fun m() {
    }

    override fun j() {
    }

    override fun q() {
        // The o5.e_2 object is created when q is called, before a_2.e receives it.
        a_2.e(activity, o5.e_2(activity, 3))
    }

    override fun e() {
        // settings.e(false) runs only when the lambda is invoked, not at the moment e builds it.
        a_2.e(activity) { settings.e(false) }
    }
}
