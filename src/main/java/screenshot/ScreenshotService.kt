package screenshot

// Registered in KoinModuleBuilder (SelveRenManagerModule); nothing else names it yet, so it declares no members.
class ScreenshotService
