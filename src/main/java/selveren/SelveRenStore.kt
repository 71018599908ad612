package selveren

// Registered in KoinModuleBuilder (SelveRenViewModelModule); nothing else names it yet, so it declares no members.
class SelveRenStore
