/*
 * Holds a MutableStateFlow of banners, seeded with an empty list, and runs the banner-obtaining
 * work on the IO dispatcher through withContext.
 */
package io.garbebex.astro.domain;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import app.flow.transform.FlowFactory;

import continuation.Continuation2;

import kotlin.Unit;

import banner.BannerApi;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HomeBannerProvider {
    public final BannerApi bannerApi;
    public final MutableStateFlow bannersFlow;

    public HomeBannerProvider(BannerApi bannerApi) {
        this.bannerApi = bannerApi;
        this.bannersFlow = FlowFactory.create(EmptyList.INSTANCE);
    }

    public final Object obtainBanners(Continuation2 continuation2) {
        Object result = CoroutineBuilders.withContext(CoroutineDispatchers.IO, new HomeBannerProvider$obtainBanners$2(this, null), continuation2);
        // If withContext suspends, the COROUTINE_SUSPENDED marker is passed up to the caller;
        // otherwise the result is dropped and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
