package io.garbebex.diamonds.data.repository

import repository.DiamondsRepository

/** The diamonds offers repository app.di24.DiDefinitions (case 12) builds over the diamonds repository; no caller reads a member of it. */
class DiamondsOffersRepositoryImpl(private val repository: DiamondsRepository)
