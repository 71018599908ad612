package io.auth.data.repository

/**
 * A type app.fcm.handler.ServiceProvider 24 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class AuthRepository
