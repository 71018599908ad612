/*
 * Runnable that saves the given notification through the notification setup by running
 * SaveNotificationTransaction to completion.
 */
package io.garbebex.diamonds.domain.push;

import coroutines.CoroutineBuilders;

import holder.EglCore;

import app.notifications.setup.NotificationSetup;

public final class ShowNotificationTask implements Runnable {

    public final NotificationSetup controller;
    public final EglCore notification;

    public ShowNotificationTask(NotificationSetup controller, EglCore notification) {
        this.controller = controller;
        this.notification = notification;
    }

    @Override
    public final void run() {
        // runBlocking holds the thread that calls run until the transaction coroutine completes,
        // so run returns only after the save has finished.
        CoroutineBuilders.runBlocking(
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) ->
                        new SaveNotificationTransaction(
                        controller,
                        notification).invoke(c$));
    }
}
