package io.search.internal.ui.root

import android.os.Looper
import api.SearchApi
import app.component.ComponentHolder
import app.database.factory.DatabaseProvider
import app.featureconfig.RemoteFeatureConfig
import app.holders.ServiceHolder
import app.network.errors.ResponseErrorMapper
import app.network3.NetworkEnvironmentResolver
import app.profile.model2.MemberProfile
import app.settings.AppSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import db.DatabaseHolder
import environment.EnvironmentResolver
import io.common.resources.TextProvider
import io.garbebex.app.R
import io.garbebex.network.response.BaseResponse
import io.search.internal.data.SearchNetworkService
import io.search.internal.data.SearchRepository
import kotlinx.coroutines.runBlocking
import network.dto.AstroProfileResponse
import network.mapper2.AstroProfileMapper
import network.mapper2.AstroProfileResponseMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.config7.RequestConfigPair
import retrofit2.Response
import searchui.LoadMore
import java.lang.reflect.Proxy
import java.time.Duration

/** The member search: typed text becomes one search after the pause, its members are shown, a failure shows the error, and saved members fill the empty screen. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val queries = mutableListOf<Map<*, *>>()
    private val database = DatabaseHolder(DatabaseProvider(context, Any()))

    private fun viewModelAnswering(json: String): SearchViewModel {
        val gson = Gson()
        val body: BaseResponse<List<AstroProfileResponse>> =
            gson.fromJson(json, object : TypeToken<BaseResponse<List<AstroProfileResponse>>>() {}.type)
        val api = Proxy.newProxyInstance(SearchApi::class.java.classLoader, arrayOf(SearchApi::class.java)) { _, _, args ->
            queries += args[0] as Map<*, *>
            Response.success(body)
        } as SearchApi
        val environment = EnvironmentResolver(ServiceHolder(NetworkEnvironmentResolver(AppSettings(context)), RemoteFeatureConfig(RequestConfigPair(null, null))))
        val repository = SearchRepository(
            SearchNetworkService(api, ResponseErrorMapper(gson)), database,
            AstroProfileResponseMapper(ComponentHolder(environment)), AstroProfileMapper()
        )
        return SearchViewModel(repository, context)
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun typedTextSearchesOnceAndShowsTheMembers() {
        val viewModel = viewModelAnswering(
            """{"code":200,"data":[{"id":"m1","name":"Asha","level":"7","avatarPath":"a.png"},{"id":"","name":"NoId","level":"1"}]}"""
        )
        viewModel.updateQuery("as")
        viewModel.updateQuery("ash")
        settle()

        assertEquals(listOf(mapOf("q" to "ash", "page" to 1)), queries)
        val member = viewModel.uiState.value.results.single()
        assertEquals("m1" to 7, member.id to member.level)
        assertNull(viewModel.uiState.value.errorText)
        assertFalse(viewModel.canSubmit)
    }

    @Test
    fun theNextPageIsAddedBelowTheFirst() {
        val members = (1..6).joinToString(",") { """{"id":"m$it","name":"Asha $it","level":"1"}""" }
        val viewModel = viewModelAnswering("""{"code":200,"data":[$members]}""")
        viewModel.updateQuery("ash")
        settle()
        viewModel.onEvent(LoadMore)
        settle()

        assertEquals(listOf(1, 2), queries.map { it["page"] })
        val firstPage = (1..6).map { "m$it" }
        assertEquals(firstPage + firstPage, viewModel.uiState.value.results.map { it.id })
    }

    @Test
    fun aRefusedSearchShowsTheCommonError() {
        val viewModel = viewModelAnswering("""{"code":500,"msg":"down"}""")
        viewModel.updateQuery("ash")
        settle()

        assertEquals(emptyList<Any>(), viewModel.uiState.value.results)
        assertEquals(R.string.common_error, (viewModel.uiState.value.errorText as TextProvider.ResText).text)
    }

    @Test
    fun savedMembersFillTheEmptyScreen() {
        runBlocking {
            database.provider.getDatabase().searchDao()
                .insertSearchedMember(MemberProfile("m2", "Ravi", "u", 3, 4.5f, emptyList(), emptyList(), 2, 1L))
        }
        val viewModel = viewModelAnswering("""{"code":200,"data":[]}""")
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.uiState.value.emptyItems.isEmpty() && System.currentTimeMillis() < deadline) settle()

        assertEquals(listOf("m2"), viewModel.uiState.value.emptyItems.map { it.id })
    }
}
