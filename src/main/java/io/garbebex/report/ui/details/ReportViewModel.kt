/*
 * Runs the report flow for one ReportTarget. On creation it builds the localized reason list for
 * the target's kind, and submitReport sends the chosen reason through a ReportTargetHolder taken
 * from Koin. The fragment receives state through LiveData: reasons, loading, events (a
 * RejectReason on success) and closeEvent, set three seconds after a success. loading also acts as
 * a guard, so a second submit is dropped while a request is running.
 */
package io.garbebex.report.ui.details

import io.garbebex.R
import account.AccountRepository
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter3.RejectReason
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData
import app.report.binding.ReportTargetHolder
import app.ui.support2.DbUtil
import io.report.api.launcher.ReportTarget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.games.ResourceHelper

class ReportViewModel(
    internal val reportTarget: ReportTarget,
    private val reasonProvider: ResourceHelper,
    private val settings: AccountRepository,
    application: Application
) : AppViewModel(application) , KoinComponent{

    /**
     * inject() resolves against the container returned by DbUtil.koin() rather than the global
     * default.
     */
    override fun getKoin(): Koin = DbUtil.koin()

    val reasons = MutableLiveData<List<String>>()
    val loading = MutableLiveData(false)
    /**
     * Receives a value only after a successful submit; it carries the submitted reason.
     */
    val events = MutableLiveData<RejectReason>()
    val closeEvent = EventLiveData<String>()

    init {
        // Runs once per view model. viewModelScope runs on the main thread, which lets the list be
        // written with reasons.value.
        viewModelScope.launch {
            val resources = reasonProvider.context
            // Used as an expression without else, so these branches must cover every ReportTarget.
            // Post gets ten reasons, Comment and Message share the same ten, and User gets three.
            val reportOptions = when(reportTarget){
                is ReportTarget.Post -> {
                    // This is the only list that includes label_copyright_infringement.
                    listOf(
                        resources.resources.getString(R.string.label_sexual_content),
                        resources.resources.getString(R.string.report_type_nude),
                        resources.resources.getString(R.string.label_self_harm),
                        resources.resources.getString(R.string.report_type_misbehaviour),
                        resources.resources.getString(R.string.report_type_inappropriate),
                        resources.resources.getString(R.string.label_adult_content),
                        resources.resources.getString(R.string.label_minor_safety_risk),
                        resources.resources.getString(R.string.report_type_scam),
                        resources.resources.getString(R.string.label_copyright_infringement),
                        resources.resources.getString(R.string.label_alcohol_or_smoking)
                    )
                }
                is ReportTarget.Comment, is ReportTarget.Message -> {
                    listOf(
                        resources.resources.getString(R.string.report_type_spam),
                        resources.resources.getString(R.string.report_type_privacy_violation),
                        resources.resources.getString(R.string.report_type_nudity),
                        resources.resources.getString(R.string.report_type_abuse),
                        resources.resources.getString(R.string.label_violence),
                        resources.resources.getString(R.string.report_type_misbehaviour),
                        resources.resources.getString(R.string.report_type_illegal),
                        resources.resources.getString(R.string.label_minor_safety_risk),
                        resources.resources.getString(R.string.report_type_scam),
                        resources.resources.getString(R.string.report_type_violence)
                    )
                }
                is ReportTarget.User -> {
                    listOf(
                        resources.resources.getString(R.string.report_type_misbehaviour),
                        resources.resources.getString(R.string.label_account_abuse),
                        resources.resources.getString(R.string.report_type_impersonation)
                    )
                }
            }
            reasons.value = reportOptions
        }
    }

    fun submitReport(reason: String){
        // When called on the main thread, viewModelScope's immediate dispatcher sets loading to
        // true before launch returns. A quick second tap therefore sees true and exits here.
        if (loading.value == true) return
        viewModelScope.launch {
            loading.value =  true
            // requestLazy is declared below init but read only here, after construction, so the
            // order of initialization does no harm.
            val requester = requestLazy.value
            // Comment and Message both use sendEntityReport with the type codes "1" and "2", and
            // Post also passes the current user id. source and repository are asserted non-null,
            // so a holder without them throws inside the coroutine and loading stays true.
            val response = when(requester.target){
                is ReportTarget.Comment -> requester.source!!.sendEntityReport("1", requester.target.commentId, reason)
                is ReportTarget.Message -> requester.source!!.sendEntityReport("2",requester.target.messageId, reason)
                is ReportTarget.Post -> requester.source!!.sendReport(requester.repository!!.getUserId(), requester.target.postId, reason)
                is ReportTarget.User -> requester.source!!.sendUserReport(requester.target.userId, reason)
            }
            // On success the fragment's dialog is triggered first, and closing follows 3000 ms
            // later.
            if (response.isSuccess){
                response.getOrNull()
                events.value = RejectReason(reason)
                // A separate coroutine lets loading reset right away instead of after the delay.
                // It is cancelled along with viewModelScope if the view model is cleared first.
                viewModelScope.launch {
                    delay(3000L)
                    closeEvent.value = reason
                }
                loading.value = false
            }
            // On failure only loading is reset; no event is sent, so the sheet stays open for
            // another attempt.
            response.exceptionOrNull()?.let {
                loading.value = false
            }
        }
    }

    /**
     * Resolved on first access with reportTarget as its Koin parameter, then reused for every
     * later submit.
     */
    private val requestLazy = inject<ReportTargetHolder> { parametersOf(reportTarget) }
}
