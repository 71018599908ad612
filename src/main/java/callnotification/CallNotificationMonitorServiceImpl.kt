package callnotification

import notificationservice.CallNotificationMonitorService

// Built by KoinModuleBuilder (SelveRenManagerModule: factoryOf, bound to CallNotificationMonitorService).
// Nothing else names it yet, so it declares no members.
class CallNotificationMonitorServiceImpl : CallNotificationMonitorService
