package io.search.internal.data

import app.profile.model2.MemberProfile
import db.DatabaseHolder
import io.garbebex.network.response.Either
import network.mapper2.AstroProfileMapper
import network.mapper2.AstroProfileResponseMapper
import io.garbebex.app.R
import model.SearchedMember
import searchquery.SearchQuery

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
        val entities = database.provider.getDatabase().searchDao().getSearchedMembers(limit)
        return entities.map {
            profileMapper.convert(it) as SearchedMember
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
                result.getValue().forEach {
                    val profile = try{
                        dtoMapper.map(it)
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

    /**
     * The stored members for the screen's empty state (the query is not used: the most recent
     * ones are shown whatever was typed).
     */
    suspend fun getResultsFromCache(query: String, limit: Int): List<SearchedMember> =
        getSearchedProfiles(limit).orEmpty().filterNotNull()

    /**
     * One page of searchMembers as the screen's state; a page with more than 5 members lets the
     * screen ask for the next one.
     */
    suspend fun search(query: SearchQuery): SearchResource {
        val result = searchMembers(query.page, query.text)
        return if (result.isSuccess) {
            val members = result.getValue().orEmpty().filterNotNull()
            SearchResource(SearchPage(members, members.size > 5))
        } else {
            SearchResource(null, error = true, message = R.string.common_error)
        }
    }

    /** Keeps a picked member among the recently searched, stamped with the time it was saved. */
    suspend fun saveMemberProfile(member: SearchedMember) {
        database.provider.getDatabase().searchDao().insertSearchedMember(
            MemberProfile(
                member.id, member.name, member.avatarUrl, member.level, member.rating, member.skills,
                member.preferredLanguages, member.experience, System.currentTimeMillis()
            )
        )
    }
}
