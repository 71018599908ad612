/*
 * Connects a ProviderBuilder to a Custom Tabs service. On connect, it may prepare the service,
 * opens a session with an immutable PendingIntent and the LiveRoomStateHolder as callback, and
 * stores that session on the builder. Callers set onConnected or onFailed before connecting; at
 * most one of them runs per connection, and both are cleared afterwards. On disconnect, the
 * builder's session is cleared.
 */
package customtabs;

import packages.PackageSupport;

import app.di.EventSendTask;

import app.deeplink.LiveRoomStateHolder;

import app.runtime.MultiTaskRunnable;

import remote.TabsService;

import provider.ProviderBuilder;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.List;

import browser.CustomTabsClient;
import browser.CustomTabsServiceConnection;
import browser.CustomTabsSession;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public MultiTaskRunnable onConnected;
    public EventSendTask onFailed;
    public final ProviderBuilder request;
    public final LiveRoomStateHolder sessionCallback;

    public CustomTabsConnection(ProviderBuilder provider, LiveRoomStateHolder holder) {

        this.request = provider;
        this.sessionCallback = holder;
    }

    @Override

    public final void onCustomTabsServiceConnected(ComponentName cn, CustomTabsClient client) {
        ProviderBuilder builder = this.request;
        PackageManager pm = ((Context) builder.context).getPackageManager();
        List<String> list = PackageSupport.supportedPackages;
        String str = builder.packageName;
        // included is true only when builder.packageName appears in
        // PackageSupport.supportedPackages.
        boolean included = list.contains(str);
        // only a listed package below the required version gets the extra service call
        boolean assertPackage = false;
        if (included && !PackageSupport.hasMinimumVersion(pm, str, 368300000)) {
            assertPackage = true ;
        }
        if (assertPackage) {
            // A RemoteException from prepare is ignored, so session setup below still goes ahead.
            try {
                ((TabsService) client.service).prepare();
            } catch (RemoteException unused) {
            }
        }
        // The request code comes from the builder. FLAG_IMMUTABLE stops whoever holds this
        // PendingIntent from filling in the empty Intent.
        PendingIntent Pi = PendingIntent.getActivity(client.context, builder.requestCode, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        CustomTabsSession session = client.newSession(this.sessionCallback, Pi);
        // The session is stored even when it is null, so builder.session also reflects a failed
        // attempt.
        builder.session = session;
        MultiTaskRunnable runnable;
        // onConnected needs a non-null session. If there is a session but onConnected is unset,
        // neither callback runs.
        if (session != null && (runnable = this.onConnected) != null) {
            runnable.run();
        } else if (session == null){
            EventSendTask task =  this.onFailed;
            if (task != null) {
                task.run();
            }
        }
        // Both callbacks are cleared so a later reconnect does not run them again; they must be
        // set anew before each connection.
        this.onConnected = null;
        this.onFailed = null;
    }

    @Override

    public final void onServiceDisconnected(ComponentName componentName) {
        // The builder holds no session from here until the next successful connect.
        this.request.session = null;
    }
}
