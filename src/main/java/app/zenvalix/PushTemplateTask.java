/*
 * Callable that carries out one push-template action for a PushTemplateReceiver, using the
 * captured context, intent and extras. When receiver.z is set it hands the intent to
 * NotificationHelper. Otherwise it dispatches on the ordinal of receiver.h to one of five static
 * receiver methods. Every path returns null, and any Throwable is logged instead of propagated.
 */
package app.zenvalix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.notification.NotificationHelper;

import com.clevertap.android.pushtemplates.PushTemplateReceiver;
import com.clevertap.android.pushtemplates.TemplateRenderer;
import com.clevertap.android.pushtemplates.TemplateType;

import java.util.concurrent.Callable;

public final class PushTemplateTask implements Callable {

    public final PushTemplateReceiver receiver;
    public final Context context;
    public final Intent intent;
    public final Bundle extras;

    public PushTemplateTask(Context context, Intent intent, Bundle extras, PushTemplateReceiver receiver) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        try {
            if (receiver.z) {
                NotificationHelper.prepare(context);
                NotificationHelper.process(context, intent);
                return null;
            }

            TemplateType templateType = receiver.h;
            // A null template type ends the task with no action.
            if (templateType == null) {
                return null;
            }
            Bundle extras = this.extras;
            // Dispatch by the ordinal of the template type
            switch (templateType.ordinal()) {
                case 2:
                    PushTemplateReceiver.e(receiver, context, extras);
                    return null;

                case 3:
                    PushTemplateReceiver.a(context, intent, extras, receiver);
                    return null;

                case 4:
                    PushTemplateReceiver.b(receiver, context, extras);
                    return null;

                case 5:
                    PushTemplateReceiver.c(receiver, context, extras);
                    return null;

                case 8:
                    PushTemplateReceiver.d(context, intent, extras, receiver);
                    return null;
            }

            return null;

        } catch (Throwable t) {
            // The throwable is passed along so its stack trace reaches Logcat; the task still
            // returns null.
            Log.e("PushTemplateTask", "Template rendering failed: " + t.getLocalizedMessage(), t);
            int logLevel = PushTemplateLog.level;
            TemplateRenderer.LogLevel[] levels = TemplateRenderer.LogLevel.values();
            return null;
        }
    }
}
