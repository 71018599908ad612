/*
 * A contract whose canHandle tests a Uri and whose resolve turns it, with a string map, into an
 * EntryPointStore.
 */
package app.deeplink;

import android.net.Uri;

import java.util.Map;

public interface DeeplinkResolver {
  boolean canHandle(Uri uri);

  entrypoint.EntryPointStore resolve(Uri uri, Map<String, String> map);
}
