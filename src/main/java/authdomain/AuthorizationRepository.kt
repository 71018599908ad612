package authdomain

/**
 * The sign-in repository as the DI and the auth use cases hold it (AuthorizationRepositoryImpl
 * implements it). It declares no members: the use cases' calls (checkMobileNumber,
 * checkUser(TokenRequest), registerUser(username = ...)) match none of the Impl's.
 */
interface AuthorizationRepository
