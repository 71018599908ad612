/*
 * Holds the promo screen state for one promo id. promoState starts from InitialPromo, and the
 * constructor at once hands a PromoViewModel$fetchPromo$1 block to A_2.p. That block is given this
 * view model, so it can reach the repository, the acquire manager, the error handler and the id.
 */
package io.garbebex.diamonds.ui.promo;

import DC.A_2;

import GC.g_2;

import androidx.lifecycle.ViewModel;

import errors.DiamondsErrorHandler;

import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.promo.PromoState;

import promodata.InitialPromo;

import repository.DiamondsRepository;

public final class PromoViewModel extends ViewModel {
    public final DiamondsRepository promoRepository;
    public final AcquireDiamondsManagerImpl acquireUseCase;
    public final DiamondsErrorHandler tracker;
    public final String promoId;
    public final MutableStateFlow<PromoState> promoState;
    
    public PromoViewModel(DiamondsRepository promoRepository, AcquireDiamondsManagerImpl acquireUseCase,
            DiamondsErrorHandler tracker, String promoId) {
        this.promoRepository = promoRepository;
        this.acquireUseCase = acquireUseCase;
        this.tracker = tracker;
        this.promoId = promoId;
        // promoState is set before the fetch block on the next line is created, so the block never
        // sees an unset state flow.
        promoState = g_2.c(new PromoState(InitialPromo.INSTANCE));
        A_2.p(androidx.lifecycle.k_2.m(this), null, null, new PromoViewModel$fetchPromo$1(this, null), 3);
    }
}
