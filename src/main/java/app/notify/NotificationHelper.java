package app.notify;

/**
 * Base of the screen states a view model publishes (app.screenstate.IdleState, ErrorState,
 * screenstate.SuccessState); a screen tells them apart by their type.
 */
public abstract class NotificationHelper {
}
