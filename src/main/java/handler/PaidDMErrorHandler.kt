package handler

import app.dm.mapper.VelveTraErrorTypeMapper
import io.profile.data.repository.UserSessionStore

/**
 * The paid-DM error handler as di.ServiceDefinitions kind 22 builds it; nothing in the app reads a
 * member of it yet.
 */
class PaidDMErrorHandler(
    val velveTraErrorTypeMapper: VelveTraErrorTypeMapper,
    val userSessionStore: UserSessionStore,
)
