package io.search.internal.data

import db.DatabaseHolder
import io.garbebex.network.response.Either
import network.mapper2.AstroProfileMapper
import network.mapper2.AstroProfileResponseMapper
import model.SearchedMember

class SearchRepository(
        internal val networkService: SearchNetworkService,
        private val database: DatabaseHolder,
        private val dtoMapper: AstroProfileResponseMapper,
        private val profileMapper: AstroProfileMapper

) {

    /**
     * Reads up to limit stored members from the database and maps each one, without any network
     * call.
     */
    suspend fun getSearchedProfiles(limit: Int): List<SearchedMember?>? {
        val entities = database.provider.getDatabase().sessionComponent().getSearchedMembers(limit)
        return entities.map {
            profileMapper.mapFromEntity(it)
        }
    }

    /**
     * Successful results keep the response order; an empty response gives an empty list.
     */
    suspend fun searchMembers(page: Int, query: String): Either<List<SearchedMember?>?> {
        val result = networkService.searchMembers(page, query)
        return if(result.isSuccess){
            // Responses that fail to map are left out.
            val profiles = arrayListOf<SearchedMember>().apply {
                result.value.forEach {
                    val profile = try{
                        dtoMapper.toAstroProfile(it)
                    }catch (ex: Throwable){
                      null
                    }
                    // A null from the mapper is dropped just like a thrown error, so one bad entry
                    // never fails the page.
                    if(profile != null)
                        add(profile)
                }
            }
            Either(profiles)
        }
        else
            Either(result.value)
    }
}
