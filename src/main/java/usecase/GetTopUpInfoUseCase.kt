package usecase

import repository.DiamondsRepository

/** Gives the top-up screen the diamonds repository that lists the top-up users. */
class GetTopUpInfoUseCase(val repository: DiamondsRepository)
