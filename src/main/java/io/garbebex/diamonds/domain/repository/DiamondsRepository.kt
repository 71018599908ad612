package io.garbebex.diamonds.domain.repository

/**
 * The diamonds store's server calls under the name the purchase screens and repositories import:
 * the full repository.DiamondsRepository, which DiamondsRepositoryImpl implements.
 */
interface DiamondsRepository : repository.DiamondsRepository
