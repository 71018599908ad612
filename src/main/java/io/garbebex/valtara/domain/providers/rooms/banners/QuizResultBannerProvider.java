/*
 * Holds a state flow of banners that starts as an empty list, and offers obtainBanners, a
 * suspend-style method that runs its work on the default dispatcher through withContext.
 */
package io.garbebex.valtara.domain.providers.rooms.banners;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import continuations.Continuation;

import app.flow.transform.FlowFactory;

import kotlin.Unit;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import banners.BannerApi;

public final class QuizResultBannerProvider {
    public final BannerApi repository;
    public final MutableStateFlow banners;

    public QuizResultBannerProvider(BannerApi repository) {
        this.repository = repository;
        this.banners = FlowFactory.mutableStateFlow(EmptyList.INSTANCE);
    }

    public final Object obtainBanners(Continuation continuation) {
        Object coroutine = CoroutineBuilders.withContext(
                CoroutineDispatchers.defaultDispatcher,
                new QuizResultBannerProvider$obtainBanners$2(this, null),
                continuation
        );

        // Follows the suspend-function calling convention: the suspension marker is passed up
        // unchanged so the caller suspends, and any other result is replaced with Unit, so the
        // block's own return value never reaches the caller.
        return coroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutine : Unit.INSTANCE;
    }
}
