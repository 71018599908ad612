/*
 * Wraps the rooms feed API's paged endpoints in suspend functions that each return an Either
 * instead of throwing. Every method follows the same path: it builds a mutable parameter map
 * starting from skip and limit, adds optional entries only when they are present, and calls one
 * SolriNoApi method. A response counts as success only when its status is successful and its body
 * (or the body's data) is non-null. Other responses go through ResponseErrorMapper, and any thrown
 * Throwable becomes a failure unchanged.
 */
package io.garbebex.network.service.rooms.feed

import app.network.errors.ResponseErrorMapper
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.garbebex.network.entity.rooms.ApiQuizFeed
import io.garbebex.network.entity.rooms.ApiSolriNo
import io.garbebex.network.entity.rooms.ApiRoomPageType
import io.garbebex.network.response.Either
import app.rooms.network.SolriNoApi

class ValtaRaFeedNetworkService(
    private val errorParser: ResponseErrorMapper,
    private val roomsFeedApi: SolriNoApi
) {

    /**
     * Turns filters into a JSON object whose keys each map to an array; null items become JSON
     * null instead of being dropped, so {"size": ["M", null]} becomes {"size":["M",null]}.
     */
    private fun Map<String, List<String?>>.toJsonObject(): JsonObject {
        val parent = JsonObject()
        forEach { (key, value) ->
            val list = JsonArray()
            value.forEach { item ->
                list.add(if (item == null) JsonNull.INSTANCE else JsonPrimitive(item))
            }
            parent.add(key, list)
        }
        return parent
    }

    suspend fun getValtaRaFeed(
        skip : Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        type: ApiRoomPageType,
        filters: Map<String, List<String?>>,
        serverToken: String?,
        lat: Float?,
        lng: Float?
    ) : Either<ApiSolriNo> {


        return try {

            // The body's "type" is always the fixed "feedV3", whatever the type argument; that
            // argument only feeds pageType. A null category or subCategory stays in the map as a
            // null value.
            val param = hashMapOf<String, Any?>(
                "skip" to skip,
                "limit" to limit,
                "category" to category,
                "subCategory" to subCategory,
                "type" to "feedV3"
            )

            // Location is sent only when both coordinates exist, as [lat, lng]. With lat 10.5 and
            // lng null, the key is left out entirely.
            if(lat != null && lng != null){
                param["location"] = listOf(lat, lng)
            }

            // An empty filter map leaves the key out rather than sending an empty object.
            if(filters.isNotEmpty()){
                param["filters"] = filters.toJsonObject()
            }

            // The token is added only when non-null, so a first request carries no serverToken
            // key.
            serverToken?.let { param.put("serverToken", it) }

            val response = roomsFeedApi.fetchSolriNoV3(
                body = param,
                pageType = type.value
            )

            val result = response.body()

            // A successful status with an empty body is still treated as a failure and passed to
            // the error mapper.
            if(response.isSuccessful && result != null){
                Either(result)
            }else{
                Either.failure(errorParser.parseError(response))
            }

        }catch (ex : Throwable){
            // Network and parsing exceptions are returned as-is, without going through
            // errorParser.
            Either.failure(ex)
        }
    }

    suspend fun getValtaRaFeedFollowing(
        skip : Int,
        limit: Int,
        type: ApiRoomPageType,
        serverToken: String?
    ): Either<ApiSolriNo> {

        return try {

            val param = hashMapOf<String, Any?>(
                "skip" to skip,
                "limit" to limit
            )

            serverToken?.let { param.put("serverToken", it) }

            // The following feed sends only skip, limit and the optional token. Category, filters
            // and location are not part of this request, and feedType is fixed to "following".
            val response = roomsFeedApi.fetchSolriNoByType(
                params = param,
                pageType = type.value,
                feedType = "following"
            )

            val result = response.body()

            if(response.isSuccessful && result != null){
                Either(result)
            }else{

                Either.failure(errorParser.parseError(response))
            }

        }catch (ex : Throwable){
            Either.failure(ex)
        }
    }

    suspend fun getSelveRenFeed(
        skip: Int,
        limit: Int,
        category: String?,
        subCategory: String?,
        type : ApiRoomPageType,
        filters :  Map<String, List<String?>>,
        serverToken: String?,
        lat: Float?,
        lng: Float?


    ) : Either<Pair<String,List<Any>>>
    {

        return try {

            val param = hashMapOf<String, Any?>(
                "skip" to skip,
                "limit" to limit,
                "category" to category,
                "subCategory" to subCategory,
                "type" to "feedV3"
            )

            if(lat != null && lng != null){
                param["location"] = listOf(lat, lng)
            }

            if(filters.isNotEmpty()){
                param["filters"] = filters.toJsonObject()
            }

            serverToken?.let { param.put("serverToken", it) }

            val response = roomsFeedApi.fetchRoomsFeedV3(
                params = param,
                pageType = type.value
            )

            // Success depends on the body's data field here, so a body whose data is null fails
            // just like a missing body.
            val result = response.body()?.data
            if(response.isSuccessful && result != null){
                // The response's serverToken is returned alongside the data. When it is absent,
                // the caller receives an empty string rather than null.
                Either(Pair(response.body()?.serverToken?: "", result))
            }else{
                Either.failure(errorParser.parseError(response))
            }

        }catch (ex : Throwable){
            Either.failure(ex)
        }
    }

    suspend fun getSelveRenFeedFollowing(
        skip : Int,
        limit: Int,
        type : ApiRoomPageType,
        serverToken: String?
    ): Either<Pair<String,List<Any>>> {

        return try {

            val param = hashMapOf<String, Any?>(
                "skip" to skip,
                "limit" to limit
            )

            serverToken?.let { param.put("serverToken", it) }

            val response = roomsFeedApi.fetchRoomsFeedList(
                params = param,
                pageType = type.value,
                feedType = "following"
            )

            // Same rule as the general feed: a null body or a null data field sends the response
            // to the error mapper.
            val result = response.body()?.data
            if(response.isSuccessful && result != null){
                // Again, a missing serverToken is turned into an empty string in the returned
                // pair.
                Either(Pair(response.body()?.serverToken?: "", result))
            }else{
                Either.failure(errorParser.parseError(response))
            }

        }catch (ex : Throwable){
            Either.failure(ex)
        }
    }

    suspend fun getQuizFeed(
        skip: Int,
        limit: Int,
        serverToken: String?
    ) : Either<ApiQuizFeed> {

        return try {

            val param = hashMapOf<String, Any?>(
                "skip" to skip,
                "limit" to limit,
            )

            serverToken?.let { param.put("serverToken", it) }

            // The page type is always Quiz and feedType is always "all"; callers can vary only
            // paging and the token.
            val response = roomsFeedApi.fetchQuizFeed(
                params = param,
                pageType = ApiRoomPageType.Quiz.value,
                feedType = "all"
            )

            val result = response.body()

            if (response.isSuccessful && result != null) {
                Either(result)
            } else {
                Either.failure(errorParser.parseError(response))
            }


        }catch (ex : Throwable){

            Either.failure(ex)
        }


    }
}
