// A stand-in for Chucker's HTTP inspector interceptor (com.chuckerteam.chucker.api, built from its builder; the
// library is not served): records nothing and passes every request through unchanged.
package com.chuckerteam.chucker.api;

import httpinspect.InspectorBuilder;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class b implements Interceptor {
    public final InspectorBuilder builder;

    public b(InspectorBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
