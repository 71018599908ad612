/*
 * Handles a Uri by passing c_2.c, a MetadataReaderImpl$parseDuration$2 block built from this
 * instance and the Uri, and the caller's continuation to A_2.z, and returns whatever that call
 * returns.
 */
package io.garbebex.valtara.component.metadata;

import DC.A_2;
import DC.I_2;

import KC.c_2;
import KC.d_2;

import ZA.b;

import android.content.Context;
import android.net.Uri;

import app.uri.UriHandler;

public final class MetadataReaderImpl implements UriHandler {
    public final Context context;

    public MetadataReaderImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Object handle(Uri uri, b continuation) {
        d_2 dispatcher = I_2.a;
        return A_2.z(
                c_2.c,
                new MetadataReaderImpl$parseDuration$2(this, uri, null),
                continuation);
    }
}
