package io.garbebex.report.ui.details

import io.garbebex.R
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.RejectReason
import app.adapter3.TextItemAdapter
import app.databinding2.LayoutBaseBinding
import app.valtara.membersheet.BaseBottomSheet
import app.ui.compose.setEdgePadding
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di9.DispatchLambda
import org.koin.core.parameter.ParametersHolder

class ReportCategoryFragment : BaseBottomSheet<LayoutBaseBinding>(R.layout.layout_base) ,
    View.OnClickListener{
    /**
     * The report target of the fragment's arguments goes to the Koin factory as its parameter
     * (DispatchLambda 25 throws if the fragment was created without one).
     */
    internal val viewModel: ReportViewModel by viewModel { DispatchLambda(this, 25).invoke() as ParametersHolder }

    /**
     * Kept so closeEvent can dismiss the dialog later; it stays null until the first RejectReason,
     * hence the safe call on dismiss.
     */
    private var reportDialog: AlertDialog? = null

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val reportAdapter = TextItemAdapter().apply {
            // A tapped row's text becomes the report reason; the view model drops taps while a
            // request is still loading.
            onItemClick = { viewModel.submitReport(it) }
        }
        (binding as LayoutBaseBinding).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding as LayoutBaseBinding).recyclerView.adapter = reportAdapter
        (binding as LayoutBaseBinding).recyclerView.setEdgePadding(5, true)
        (binding as LayoutBaseBinding).imageView.setOnClickListener { dismissAllowingStateLoss() }
        (binding as LayoutBaseBinding).recyclerView.setEdgePadding(5, true)

        // A null emission becomes an empty list. The as? cast skips the update if the adapter is
        // not a TextItemAdapter.
        viewModel.reasons.observe(this){
            ((binding as LayoutBaseBinding).recyclerView.adapter as? TextItemAdapter)?.submitList(it ?: emptyList())
        }

        viewModel.events.observe(this){
            // Only RejectReason values get a branch; anything else emitted here is ignored.
            when(it){
               is RejectReason->{
                   val text = it.reason
                   // Inflated with a null parent because the AlertDialog supplies its own window
                   // for the view.
                   val dialog = layoutInflater.inflate(R.layout.layout_report_dialog,null)
                    reportDialog = AlertDialog.Builder(requireContext())
                       .setView(dialog)
                       .create()
                reportDialog!!.show()
                   // Neither outside taps nor back close this dialog; only the dismiss in the
                   // closeEvent observer does, about three seconds after a successful submit.
                   reportDialog!!.setCanceledOnTouchOutside(false)
                   reportDialog!!.setCancelable(false)
                   // A transparent window background removes the default dialog frame, so only the
                   // inflated layout is visible.
                   reportDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

               }

            }

        }

        viewModel.closeEvent.observe(this){
            // The comparison ignores case and accepts either of two fixed strings; any other
            // reason skips straight to closing.
            if (it.equals("Copyright Infringement",true)||it.equals("कॉपीराइट  उल्लंघन",true)){
                val url = "https://legal.example/copyright"
                val builder = FixedAwesomeWebViewBuilder(requireContext())
                builder.d = false
                builder.e = false
                builder.a(url)
            }
            // The dialog is dismissed before the sheet. dismissAllowingStateLoss avoids the
            // exception a normal dismiss throws after state has been saved.
            reportDialog?.dismiss()
            dismissAllowingStateLoss()
        }

        viewModel.loading.observe(this){
            (binding as LayoutBaseBinding).progressBar.isVisible = it
        }
    }

    override fun onClick(view: View){
        // Acts only on the imageView id; clicks from any other view are ignored.
        if (view.id == R.id.imageView){
            dismissAllowingStateLoss()
        }

    }



}
