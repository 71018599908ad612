package appstate

// Registered in KoinModuleBuilder (dataModule); nothing else names it yet, so it declares no members.
class PrefsDataStore
