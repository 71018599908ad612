/*
 * Holds two public, mutable fields: an ActionDispatcher and a launcher for Intent-based activity
 * results.
 */
package io.components.billing.upi;

import app.binding2.ActionDispatcher;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public final class UpiPaymentInfo {
    public ActionDispatcher primary;
    public ActivityResultLauncher<Intent> secondary;
}
