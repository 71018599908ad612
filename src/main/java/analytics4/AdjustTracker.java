/*
 * Starts the Adjust SDK once CleverTap reports its id and links the two: the CleverTap id becomes
 * an Adjust global partner parameter and a Firebase user property. Attribution changes go to an
 * AdjustAttributionListener built from the same application and session. The install event carries
 * the event store's token as its deviceId callback parameter, and is skipped once the user store's
 * prefs hold key_adjust_track as true.
 */
package analytics4;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.holders.CredentialsTokenSource;

import app.multiplex.TaggedDispatcher;

import io.garbebex.analytics.service.AdjustAttributionListener;

public final class AdjustTracker implements OnInitCleverTapIDListener {
    public final Application application;
    public final CleverTapAnalytics session;

    public AdjustTracker(Application application, CleverTapAnalytics cleverTapAnalytics) {
        this.application = application;
        this.session = cleverTapAnalytics;
    }

    /** CleverTap hands its id here once it has one (CleverTapAnalytics.initialize asks for it). */
    @Override
    public final void onInitCleverTapID(String cleverTapId) {
        initAdjust(cleverTapId);
    }

    /**
     * The id str is sent to both Adjust and Firebase, and the SDK is started with initSdk before
     * the partner parameter is added or any event is tracked.
     */
    public final void initAdjust(String str) {
        AdjustConfig adjustConfig = new AdjustConfig(this.application, "YOUR_ADJUST_APP_TOKEN", "production");
        adjustConfig.setUrlStrategy(java.util.Arrays.asList("adjust.net.in", "adjust.com"), true, false);
        adjustConfig.setOnAttributionChangedListener(new AdjustAttributionListener(this.application, this.session));
        Adjust.initSdk(adjustConfig);
        Adjust.addGlobalPartnerParameter("clevertapId", str);
        CleverTapAnalytics cleverTapAnalytics = this.session;
        // The install event is sent only until it has been recorded as tracked
        if (!((Boolean) cleverTapAnalytics.getUserStore().getPrefs().getValue(Boolean.FALSE, "key_adjust_track")).booleanValue()) {
            adjustConfig.setOnEventTrackingSucceededListener(new TaggedDispatcher(cleverTapAnalytics, 21));
            // The prefs lookup defaults to FALSE, so on a fresh install with no stored key this
            // event is built and sent.
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            // The event store must be a CredentialsTokenSource, or this cast throws
            // ClassCastException.
            adjustEvent.addCallbackParameter("deviceId", ((CredentialsTokenSource) cleverTapAnalytics.getEventStore()).getToken());
            Adjust.trackEvent(adjustEvent);
        }
        // The same id is set as the ct_objectId Firebase user property whether or not the install
        // event was sent.
        FirebaseAnalytics.getInstance(this.application).setUserProperty("ct_objectId", str);
    }
}
