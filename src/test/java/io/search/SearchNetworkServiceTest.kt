package io.search

import api.SearchApi
import app.network.errors.ResponseErrorMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.garbebex.network.response.BaseResponse
import io.search.internal.data.SearchNetworkService
import kotlinx.coroutines.runBlocking
import network.dto.AstroProfileResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class SearchNetworkServiceTest {

    private fun serviceAnswering(json: String): SearchNetworkService {
        val type = object : TypeToken<BaseResponse<List<AstroProfileResponse>>>() {}.type
        val body: BaseResponse<List<AstroProfileResponse>> = Gson().fromJson(json, type)
        val api = object : SearchApi {
            override suspend fun search(params: Map<String, Any>) = Response.success(body)
        }
        return SearchNetworkService(api, ResponseErrorMapper(Gson()))
    }

    @Test
    fun aSuccessfulCallCountsOnlyWithAnAcceptedBodyCode() = runBlocking {
        val found = serviceAnswering("""{"code":200,"data":[{"id":"7"}]}""").searchMembers(1, "astro")
        assertEquals("7", found.getOrNull()!!.single().id)

        val refused = serviceAnswering("""{"code":500,"data":[]}""").searchMembers(1, "astro")
        assertTrue(refused.isFailure)
    }
}
