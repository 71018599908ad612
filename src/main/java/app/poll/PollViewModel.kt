package app.poll

import app.contract.PollRepository

/**
 * Built only by app.di13.DefinitionLambda case 26, from the poll repository; nothing calls a member
 * on it.
 */
class PollViewModel(@Suppress("UNUSED_PARAMETER") repository: PollRepository)
