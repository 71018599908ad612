package notificationservice

// Registered in KoinModuleBuilder (SelveRenManagerModule) as the type CallNotificationMonitorServiceImpl is bound to.
// Nothing else names it yet, so it declares no members.
interface CallNotificationMonitorService
