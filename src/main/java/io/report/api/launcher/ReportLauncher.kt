package io.report.api.launcher

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import io.garbebex.report.ui.details.ReportCategoryFragment

/**
 * Opens the report sheet (ReportCategoryFragment) for a target: the sheet reads the target from its
 * ARG_REPORT_TARGET argument (its Koin parameters, DispatchLambda 25).
 */
class ReportLauncher {
    fun open(fragmentManager: FragmentManager, target: ReportTarget) {
        ReportCategoryFragment().apply { arguments = bundleOf("ARG_REPORT_TARGET" to target) }
            .show(fragmentManager, ReportCategoryFragment::class.java.simpleName)
    }
}
