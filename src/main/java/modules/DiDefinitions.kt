/*
 * Turns an integer index into one of twenty-two behaviours behind a single one-argument callback,
 * and any index outside that range falls through to the JSON-settings branch. Eight indices (1, 3,
 * 4, 6, 7, 9, 12, 13) are module bodies. Each casts its argument to a Koin Module and registers a
 * run of BeanDefinitions in the root scope, built from a type, a factory callback, a Kind and a
 * list of secondary types. Indices 2, 5 and 8 instead take a BeanDefinition and append one
 * secondary type to it; module bodies 1, 4 and 6 create them and hand them over next to the
 * definition they extend. The remaining indices are small projections, casts and builder settings.
 * The file-wide opt-in to KoinInternalApi covers the bodies' direct use of Module members such as
 * indexPrimaryType, indexSecondaryTypes and eagerInstances.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package modules

import transitions.SizeChangeTransform
import transitions.TransitionScope

import motion.AnimationSpecs
import motion.Easings

import app.diamonds.currency.DiamondHomeIntentFactory

import io.garbebex.games.domain.entity.Car
import io.garbebex.valtara.domain.entity.ChatParticipant

import callbacks.ValueCallback2

import json.JsonConfigBuilder
import sequences.ElementSequence

import org.koin.core.module.Module
import app.scope.ScopeRegistry
import app.auth.token.TokenPreferenceListener
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.auth.domain.usecase.RegisterUserUseCase
import app.viewmodel.ViewModelHolder
import countrycode.CountryCodeRepository as AssetsSource
import countrycode.CountryCodeSource
import countrycode.CountryCodeLookup
import countrycode.CountryCodeMapper
import io.auth.domain.manager.SaveAuthorizationManager
import app.auth.mapper.UserResponseMapper
import app.auth.mapper.RecaptchaMapper
import app.diamonds.discover.DiscoverTab
import discover.DiscoverNavigator
import app.navigation.discover.DiamondsTabLoader
import app.navigation.discover.DiscoverConfig
import app.navigation.discover.DiscoverTabState
import app.diamonds.transaction.SourceWrapper
import app.diamonds.transaction.SourceHolder
import app.diamonds.transaction.OnmetaTransactionRequester
import analytics.AnalyticsTracker
import billing.BillingErrorMessages
import handlers.CacheManager
import handler.DiamondsErrorHandler
import app.deeplink4.DeeplinkParser
import events.EventHandler
import tracking.DiamondsEventTracker
import io.garbebex.diamonds.domain.DiamondsOffersComposer
import io.garbebex.diamonds.domain.usecases.StartOnmetaPurchaseUseCase
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import billing.payment.PurchaseDependencies
import repository.DiamondsRepository
import io.garbebex.diamonds.data.repository.DiamondsRepositoryImpl
import io.garbebex.diamonds.ui.home.DiamondHomeViewModel
import diamond.web.DiamondHistoryViewModel
import app.layout.FeatureListViewModel
import app.payment.DiamondsOfferViewModel
import app.diamonds.store.DiamondStoreViewModel
import io.garbebex.diamonds.ui.home.topup.TopUpViewModel
import io.garbebex.diamonds.ui.home.root.DiamondHomeRootViewModel
import io.garbebex.diamonds.ui.promo.PromoViewModel
import app.profile.bridge.EventNameResolver
import app.webbridge.OpenLevelsEventParser
import app.chat.RoomRepository
import app.webview.WebViewContext
import app.webview.context2.DiamondsContext
import app.vcard.injection.WebViewActivityConfig
import webviewbridge.WebViewBridge
import di.providers.WebViewApplicationContext
import app.banners.model.BannerSectionItem
import app.banner.BannerListItem
import network.mapper.DiamondsBalanceMapper
import network.mapper.DiamondsOfferMapper
import network.mapper.PurchaseConfirmationMapper
import network.mapper.OnmetaTransactionIdMapper
import network.mapper.TransactionInfoMapper
import network.mapper.DiamondUpiTransactionMapper
import network.mapper.TopUpUserMapper
import network.mapper.RazorPayMapper
import network.mapper.UpiOrderMapper
import network.mapper.AstroOfferMapper

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import di.ModuleDefinitions
import factories.IntFactory
import builders.InstanceBuilders
import app.di24.DiDefinitions as DiamondsDefinitions
import balance.DiamondBalanceProvider
import lambdas.IndexedLambda
import app.modules2.sizeAnimationSpec
import helpers.HashCombiner
import app.di.definition.BeanFactoryEntry

import org.koin.core.definition.Kind

import kotlin.reflect.KClass
import koinflags.ModuleFlags

/**
 * Bodies of the dependency module declarations and a few small helper lambdas,
 * selected by [index].
 */
class DiDefinitions(val index: Int) : ValueCallback2 {
    /**
     * Dispatches on the index fixed at construction and casts p1 to whatever that branch expects,
     * so a wrong argument type makes the cast throw before anything happens. Module branches
     * return Unit, and their only effect is what they write into the Module. Value branches return
     * their computed result, which may be null in branch 17.
     */
    override fun invoke(p1: Any?): Any? {
        // Some branches are duplicates. Branches 0 and 20 behave alike, and so do 15 and else: for
        // example, DiDefinitions(15) and DiDefinitions(99) both set the same two JSON flags.
        return when (index) {
            // Projects a ChatParticipant to its memberId. A null or non-participant argument fails
            // the cast.
            0 -> (p1 as ChatParticipant).memberId
            // Registers the user, auth and country-code definitions: two singletons first, then
            // nine factories.
            1 -> {
                val module = p1 as Module
                // DiamondsDefinitions(5) is the callback Koin runs to build the
                // TokenPreferenceListener instance.
                val definition = DiamondsDefinitions(5)
                // Singleton kind means Koin builds one listener per scope and hands the same
                // object to every later lookup.
                val kind = Kind.Singleton
                // With an empty secondary list, the listener can be found only under its own
                // class.
                val list = emptyList<KClass<*>>()
                // Every definition in this branch uses the root scope qualifier, so all of them
                // live in Koin's root scope rather than in any narrower scope.
                val scopeQualifier = ScopeRegistry.rootQualifier
                // The null third argument leaves the definition without a qualifier, so it is
                // looked up by type alone. bindSingle receives the definition and the module, and
                // the handle it returns is what the next check may add to eagerInstances.
                val propagate = HashCombiner.bindSingle(
                    BeanDefinition(
                    scopeQualifier,
                    TokenPreferenceListener::class,
                    null,
                    definition,
                    kind,
                    list
                ), module)
                // In this branch createdAtStart is asked again for each singleton, while branches
                // 4 and 6 read it once. When it is true, the handle joins eagerInstances and Koin
                // builds the instance at startup instead of on first lookup, so this branch adds
                // two eager entries and its factories add none.
                if (ModuleFlags.createdAtStart(module)) {
                    module.eagerInstances.add(propagate)
                }
                // DiamondBalanceProvider (DiamondsDefinitions 16 builds DiamondBalanceProviderImpl), which no module registered.
                val balanceProvider = HashCombiner.bindSingle(BeanDefinition(scopeQualifier, DiamondBalanceProvider::class, null, DiamondsDefinitions(16), kind, list), module)
                // The same eager-start rule as for the listener, applied to the balance-provider
                // handle.
                if (ModuleFlags.createdAtStart(module)) {
                    module.eagerInstances.add(balanceProvider)
                }
                // ModuleDefinitions are used only in this block, for the first three factories and
                // for AssetsSource, which is built with 25 after 26 to 28.
                val anon2 = ModuleDefinitions(26)
                val kind2 = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val i = BeanDefinition(
                    scopeQualifier,
                    CheckUserStatusUseCase::class,
                    null,
                    anon2,
                    kind2,
                    secondaryTypes
                )
                // Factories go straight into the module's primary-type index, wrapped in a
                // BeanFactoryEntry. Only singletons pass through bindSingle and the eager check,
                // here and in every other branch.
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                val anon3 = ModuleDefinitions(27)
                val kind3 = Kind.Factory
                val secondaryTypes2 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    RegisterUserUseCase::class,
                    null,
                    anon3,
                    kind3,
                    secondaryTypes2
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                // ViewModelHolder is also a plain factory, so two lookups return two separate
                // holders rather than a shared one.
                val anon4 = ModuleDefinitions(28)
                val kind4 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    ViewModelHolder::class,
                    null,
                    anon4,
                    kind4,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                // DiDefinitions(2) is created only here. It travels with the AssetsSource
                // definition below, and when invoked with that BeanDefinition it adds
                // CountryCodeMapper to its secondary types.
                val secondaryTypes4 = DiDefinitions(2)
                // AssetsSource is this file's alias for countrycode.CountryCodeRepository, so the
                // definition is keyed by that repository class.
                val anon5 = ModuleDefinitions(25)
                val kind5 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    AssetsSource::class,
                    null,
                    anon5,
                    kind5,
                    secondaryTypes5
                )
                // The entry is kept in a local so that the very object indexed on the next line is
                // the one wrapped in the KoinDefinition after it.
                val entry = BeanFactoryEntry(i4, 0)
                module.indexPrimaryType(entry)
                // The KoinDefinition pairs this module with the AssetsSource entry, and it goes
                // into this call together with the branch-2 callback.
                com.bumptech.glide.d_2.B(KoinDefinition(module, entry), secondaryTypes4)
                // CountryCodeSource is a separate factory with an empty secondary list.
                // CountryCodeMapper is attached only to the AssetsSource definition, not to this
                // one.
                val anon6 = ModuleDefinitions(29)
                val kind6 = Kind.Factory
                val secondaryTypes6 = emptyList<KClass<*>>()
                val i5 = BeanDefinition(
                    scopeQualifier,
                    CountryCodeSource::class,
                    null,
                    anon6,
                    kind6,
                    secondaryTypes6
                )
                module.indexPrimaryType(BeanFactoryEntry(i5, 0))
                // From here the callbacks come from IntFactory 0 to 3, and the other bodies
                // continue the numbering. Each IntFactory index from 0 to 26 appears exactly once
                // in this class.
                val anon7 = IntFactory(0)
                val kind7 = Kind.Factory
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i6 = BeanDefinition(
                    scopeQualifier,
                    CountryCodeLookup::class,
                    null,
                    anon7,
                    kind7,
                    secondaryTypes7
                )
                module.indexPrimaryType(BeanFactoryEntry(i6, 0))
                // SaveAuthorizationManager is a factory, so two callers that each look it up
                // receive different instances.
                val anon8 = IntFactory(1)
                val kind8 = Kind.Factory
                val secondaryTypes8 = emptyList<KClass<*>>()
                val i7 = BeanDefinition(
                    scopeQualifier,
                    SaveAuthorizationManager::class,
                    null,
                    anon8,
                    kind8,
                    secondaryTypes8
                )
                module.indexPrimaryType(BeanFactoryEntry(i7, 0))
                // UserResponseMapper is again a factory with no extra lookup types.
                val anon9 = IntFactory(2)
                val kind9 = Kind.Factory
                val secondaryTypes9 = emptyList<KClass<*>>()
                val i8 = BeanDefinition(
                    scopeQualifier,
                    UserResponseMapper::class,
                    null,
                    anon9,
                    kind9,
                    secondaryTypes9
                )
                module.indexPrimaryType(BeanFactoryEntry(i8, 0))
                val anon10 = IntFactory(3)
                val kind10 = Kind.Factory
                val secondaryTypes10 = emptyList<KClass<*>>()
                // RecaptchaMapper is the branch's last definition and is registered through
                // bindFactory with the module, not with a hand-built BeanFactoryEntry. Branches 1,
                // 3, 7, 9, 12 and 13 all end this way; branches 4 and 6 do not.
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    RecaptchaMapper::class,
                    null,
                    anon10,
                    kind10,
                    secondaryTypes10
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // Option callback for the AssetsSource definition of branch 1. It builds a new list
            // holding the old secondary types plus CountryCodeMapper and assigns it back, so the
            // definition can also be found under CountryCodeMapper. List plus does not remove
            // duplicates, so a second call on the same definition would list the class twice.
            2 -> {
                val beanDefinition = p1 as BeanDefinition<*>
                beanDefinition.secondaryTypes =
                    beanDefinition.secondaryTypes + CountryCodeMapper::class
                Unit
            }
            // Registers the network mappers: ten factories, all in the root scope and all with
            // empty secondary lists.
            3 -> {
                val module = p1 as Module
                // Despite the local name, DiamondsDefinitions(8) is the factory callback for
                // OnmetaTransactionIdMapper. The actual secondary types are the empty list passed
                // as the sixth argument.
                val secondaryTypes = DiamondsDefinitions(8)
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    OnmetaTransactionIdMapper::class,
                    null,
                    secondaryTypes,
                    kind,
                    list
                )
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                // The DiamondsDefinitions indices run out of order here (8, 7, 9, 6, 10, 11). Each
                // one is tied to its type by the BeanDefinition it is passed to, not by its
                // position.
                val secondaryTypes2 = DiamondsDefinitions(7)
                val kind2 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    DiamondsOfferMapper::class,
                    null,
                    secondaryTypes2,
                    kind2,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                val secondaryTypes4 = DiamondsDefinitions(9)
                val kind3 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    PurchaseConfirmationMapper::class,
                    null,
                    secondaryTypes4,
                    kind3,
                    secondaryTypes5
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                val secondaryTypes6 = DiamondsDefinitions(6)
                val kind4 = Kind.Factory
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    DiamondsBalanceMapper::class,
                    null,
                    secondaryTypes6,
                    kind4,
                    secondaryTypes7
                )
                module.indexPrimaryType(BeanFactoryEntry(i4, 0))
                // TransactionInfoMapper uses DiamondsDefinitions(10). Like every mapper here, it
                // is rebuilt on each lookup.
                val secondaryTypes8 = DiamondsDefinitions(10)
                val kind5 = Kind.Factory
                val secondaryTypes9 = emptyList<KClass<*>>()
                val i5 = BeanDefinition(
                    scopeQualifier,
                    TransactionInfoMapper::class,
                    null,
                    secondaryTypes8,
                    kind5,
                    secondaryTypes9
                )
                module.indexPrimaryType(BeanFactoryEntry(i5, 0))
                val secondaryTypes10 = DiamondsDefinitions(11)
                val kind6 = Kind.Factory
                val secondaryTypes11 = emptyList<KClass<*>>()
                val i6 = BeanDefinition(
                    scopeQualifier,
                    DiamondUpiTransactionMapper::class,
                    null,
                    secondaryTypes10,
                    kind6,
                    secondaryTypes11
                )
                module.indexPrimaryType(BeanFactoryEntry(i6, 0))
                // The last four mappers switch to IntFactory 4 to 7, in registration order.
                val anon7 = IntFactory(4)
                val kind7 = Kind.Factory
                val secondaryTypes12 = emptyList<KClass<*>>()
                val i7 = BeanDefinition(
                    scopeQualifier,
                    TopUpUserMapper::class,
                    null,
                    anon7,
                    kind7,
                    secondaryTypes12
                )
                module.indexPrimaryType(BeanFactoryEntry(i7, 0))
                val anon8 = IntFactory(5)
                val kind8 = Kind.Factory
                val secondaryTypes13 = emptyList<KClass<*>>()
                val i8 = BeanDefinition(
                    scopeQualifier,
                    RazorPayMapper::class,
                    null,
                    anon8,
                    kind8,
                    secondaryTypes13
                )
                module.indexPrimaryType(BeanFactoryEntry(i8, 0))
                val anon9 = IntFactory(6)
                val kind9 = Kind.Factory
                val secondaryTypes14 = emptyList<KClass<*>>()
                val i9 = BeanDefinition(
                    scopeQualifier,
                    UpiOrderMapper::class,
                    null,
                    anon9,
                    kind9,
                    secondaryTypes14
                )
                module.indexPrimaryType(BeanFactoryEntry(i9, 0))
                val anon10 = IntFactory(7)
                val kind10 = Kind.Factory
                val secondaryTypes15 = emptyList<KClass<*>>()
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    AstroOfferMapper::class,
                    null,
                    anon10,
                    kind10,
                    secondaryTypes15
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // Registers the diamonds purchase flow, with factories and singletons interleaved. Two
            // definitions carry extra lookup types: AnalyticsTracker through a list given at
            // construction, and PurchaseAnalyticsImpl through branch 5.
            4 -> {
                val module = p1 as Module
                // IntFactory(9) builds DiamondsOffersComposer. IntFactory(8) is used later in this
                // branch, for PurchaseAnalyticsImpl.
                val anon2 = IntFactory(9)
                val kind2 = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    DiamondsOffersComposer::class,
                    null,
                    anon2,
                    kind2,
                    secondaryTypes
                )
                val entry = BeanFactoryEntry(i, 0)
                module.indexPrimaryType(entry)
                // StartOnmetaPurchaseUseCase and OnmetaTransactionRequester come from IntFactory
                // 10 and 11 and are both factories.
                val secondaryTypes2 = IntFactory(10)
                val kind3 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    StartOnmetaPurchaseUseCase::class,
                    null,
                    secondaryTypes2,
                    kind3,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                val secondaryTypes4 = IntFactory(11)
                val kind4 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    OnmetaTransactionRequester::class,
                    null,
                    secondaryTypes4,
                    kind4,
                    secondaryTypes5
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                // DiamondsBillingClient is the first singleton of this branch, so one billing
                // client is shared by every consumer in the root scope.
                val secondaryTypes6 = DiamondsDefinitions(13)
                val kind5 = Kind.Singleton
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    DiamondsBillingClient::class,
                    null,
                    secondaryTypes6,
                    kind5,
                    secondaryTypes7
                )
                val propagate = HashCombiner.bindSingle(i4, module)
                // Read once and reused for every singleton below
                val enabled = ModuleFlags.createdAtStart(module)
                // The single flag read decides for all four singletons of this branch (billing
                // client, error messages, analytics tracker and cache manager). With the flag
                // true, four handles join eagerInstances; with it false, none do.
                if (enabled) {
                    module.eagerInstances.add(propagate)
                }
                // AcquireDiamondsManagerImpl is registered under its implementation class with no
                // secondary types, so it can be requested only by that concrete class.
                val secondaryTypes8 = DiamondsDefinitions(14)
                val kind6 = Kind.Factory
                val secondaryTypes9 = emptyList<KClass<*>>()
                val i5 = BeanDefinition(
                    scopeQualifier,
                    AcquireDiamondsManagerImpl::class,
                    null,
                    secondaryTypes8,
                    kind6,
                    secondaryTypes9
                )
                module.indexPrimaryType(BeanFactoryEntry(i5, 0))
                // InstanceBuilders has its own numbering. InstanceBuilders(15) here and
                // DiamondsDefinitions(15) for CacheManager below are different callbacks despite
                // the equal number.
                val secondaryTypes10 = InstanceBuilders(15)
                val kind7 = Kind.Singleton
                val secondaryTypes11 = emptyList<KClass<*>>()
                val i6 = BeanDefinition(
                    scopeQualifier,
                    BillingErrorMessages::class,
                    null,
                    secondaryTypes10,
                    kind7,
                    secondaryTypes11
                )
                // BillingErrorMessages is a singleton, so the messages object is built once per
                // root scope.
                val propagate2 = HashCombiner.bindSingle(i6, module)
                if (enabled) {
                    module.eagerInstances.add(propagate2)
                }
                val secondaryTypes12 = InstanceBuilders(16)
                val kind8 = Kind.Singleton
                // Also the repository.UserRepository the profile definitions ask for (AnalyticsTracker extends it), the
                // class itself, which the home view model takes, and the profile and astro profile writes it makes
                // (profiledata.AnalyticsTracker, repository.ProfileRepository).
                val secondaryTypes13 = listOf<KClass<*>>(repository.UserRepository::class, io.profile.data.repository.UserRepositoryImpl::class, profiledata.AnalyticsTracker::class, repository.ProfileRepository::class)
                // Here the secondary types are given at construction rather than through an option
                // callback, so the branch indexes them itself right after binding.
                val i7 = BeanDefinition(
                    scopeQualifier,
                    AnalyticsTracker::class,
                    null,
                    secondaryTypes12,
                    kind8,
                    secondaryTypes13
                )
                val propagate3 = HashCombiner.bindSingle(i7, module)
                // This call takes the handle from bindSingle, so it must follow that call. Without
                // it, the four extra types would sit in the definition but lookups by them, such
                // as repository.UserRepository, would not find the tracker.
                module.indexSecondaryTypes(propagate3)
                if (enabled) {
                    module.eagerInstances.add(propagate3)
                }
                // DiamondHomeIntentFactory comes from InstanceBuilders(17) and is a factory.
                val secondaryTypes14 = InstanceBuilders(17)
                val kind9 = Kind.Factory
                val secondaryTypes15 = emptyList<KClass<*>>()
                val i8 = BeanDefinition(
                    scopeQualifier,
                    DiamondHomeIntentFactory::class,
                    null,
                    secondaryTypes14,
                    kind9,
                    secondaryTypes15
                )
                module.indexPrimaryType(BeanFactoryEntry(i8, 0))
                // PurchaseDependencies is built by DiamondsDefinitions(18) and rebuilt on every
                // lookup.
                val secondaryTypes16 = DiamondsDefinitions(18)
                val kind10 = Kind.Factory
                val secondaryTypes17 = emptyList<KClass<*>>()
                val i9 = BeanDefinition(
                    scopeQualifier,
                    PurchaseDependencies::class,
                    null,
                    secondaryTypes16,
                    kind10,
                    secondaryTypes17
                )
                module.indexPrimaryType(BeanFactoryEntry(i9, 0))
                // CacheManager is a singleton built by DiamondsDefinitions(15), and it shares the
                // branch's eager flag.
                val secondaryTypes18 = DiamondsDefinitions(15)
                val kind11 = Kind.Singleton
                val secondaryTypes19 = emptyList<KClass<*>>()
                val i10 = BeanDefinition(
                    scopeQualifier,
                    CacheManager::class,
                    null,
                    secondaryTypes18,
                    kind11,
                    secondaryTypes19
                )
                val propagate4 = HashCombiner.bindSingle(i10, module)
                if (enabled) {
                    module.eagerInstances.add(propagate4)
                }
                // DiamondsEventTracker comes from InstanceBuilders(20) and is a factory, unlike
                // AnalyticsTracker above.
                val secondaryTypes20 = InstanceBuilders(20)
                val kind12 = Kind.Factory
                val secondaryTypes21 = emptyList<KClass<*>>()
                val i11 = BeanDefinition(
                    scopeQualifier,
                    DiamondsEventTracker::class,
                    null,
                    secondaryTypes20,
                    kind12,
                    secondaryTypes21
                )
                module.indexPrimaryType(BeanFactoryEntry(i11, 0))
                // DiDefinitions(5) is created only here, before the definition it serves. It later
                // adds DiamondsErrorHandler to the PurchaseAnalyticsImpl definition.
                val anon3 = DiDefinitions(5)
                val kind13 = Kind.Factory
                // IntFactory(8) builds PurchaseAnalyticsImpl. Its secondary list starts empty and
                // is filled only through branch 5.
                val anon4 = IntFactory(8)
                val i12 = BeanDefinition(
                    scopeQualifier,
                    PurchaseAnalyticsImpl::class,
                    null,
                    anon4,
                    kind13,
                    emptyList()
                )
                // The same pattern as AssetsSource in branch 1: the one indexed entry is wrapped
                // in a KoinDefinition and handed over with its option callback. This is the last
                // step of the branch.
                val entry2 = BeanFactoryEntry(i12, 0)
                module.indexPrimaryType(entry2)
                com.bumptech.glide.d_2.B(KoinDefinition(module, entry2), anon3)
                Unit
            }
            // Option callback for PurchaseAnalyticsImpl. It replaces the secondary list with a
            // copy that also holds DiamondsErrorHandler; for example, an empty list becomes a
            // one-element list of DiamondsErrorHandler.
            5 -> {
                val beanDefinition = p1 as BeanDefinition<*>
                beanDefinition.secondaryTypes =
                    beanDefinition.secondaryTypes + DiamondsErrorHandler::class
                Unit
            }
            // Registers the diamonds repository and the transaction sources, all three of them
            // singletons.
            6 -> {
                val module = p1 as Module
                // DiDefinitions(8) is created only here. It appends DiamondsRepository, so lookups
                // by that type can reach the implementation registered next.
                val anon3 = DiDefinitions(8)
                val anon4 = IntFactory(12)
                val kind14 = Kind.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                // The definition's primary type is the implementation class
                // DiamondsRepositoryImpl. The repository type comes only from branch 8.
                val i = BeanDefinition(
                    scopeQualifier,
                    DiamondsRepositoryImpl::class,
                    null,
                    anon4,
                    kind14,
                    secondaryTypes
                )
                val propagate = HashCombiner.bindSingle(i, module)
                // Read once and reused for every singleton below
                val enabled = ModuleFlags.createdAtStart(module)
                if (enabled) {
                    module.eagerInstances.add(propagate)
                }
                // Unlike branches 1 and 4, the handle from bindSingle, not a BeanFactoryEntry,
                // goes into the KoinDefinition. This happens after the eager check, so the eager
                // list and this call hold the same handle.
                com.bumptech.glide.d_2.B(KoinDefinition(module, propagate), anon3)
                // SourceWrapper is a singleton built by DiamondsDefinitions(21), and it follows
                // the same flag as the repository.
                val secondaryTypes2 = DiamondsDefinitions(21)
                val kind5 = Kind.Singleton
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    SourceWrapper::class,
                    null,
                    secondaryTypes2,
                    kind5,
                    secondaryTypes3
                )
                val propagate3 = HashCombiner.bindSingle(i3, module)
                if (enabled) {
                    module.eagerInstances.add(propagate3)
                }
                // SourceHolder is a singleton from IntFactory(13). With the flag true, this branch
                // adds three eager entries.
                val anon6 = IntFactory(13)
                val kind6 = Kind.Singleton
                val secondaryTypes4 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    SourceHolder::class,
                    null,
                    anon6,
                    kind6,
                    secondaryTypes4
                )
                val propagate4 = HashCombiner.bindSingle(i4, module)
                if (enabled) {
                    module.eagerInstances.add(propagate4)
                }
                Unit
            }
            // Registers the discover screen: five factories from IntFactory 14 to 18, none of them
            // shared.
            7 -> {
                val module = p1 as Module
                val anon2 = IntFactory(14)
                val kind2 = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    DiscoverNavigator::class,
                    null,
                    anon2,
                    kind2,
                    secondaryTypes
                )
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                val secondaryTypes2 = IntFactory(15)
                val kind3 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    DiamondsTabLoader::class,
                    null,
                    secondaryTypes2,
                    kind3,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                val secondaryTypes4 = IntFactory(16)
                val kind4 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    DiscoverConfig::class,
                    null,
                    secondaryTypes4,
                    kind4,
                    secondaryTypes5
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                // DiscoverTabState is a factory, so each lookup starts from a new state object
                // rather than a shared one.
                val secondaryTypes6 = IntFactory(17)
                val kind5 = Kind.Factory
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    DiscoverTabState::class,
                    null,
                    secondaryTypes6,
                    kind5,
                    secondaryTypes7
                )
                module.indexPrimaryType(BeanFactoryEntry(i4, 0))
                // DiscoverTab, built by IntFactory(18), closes the branch through bindFactory.
                val secondaryTypes8 = IntFactory(18)
                val kind6 = Kind.Factory
                val secondaryTypes9 = emptyList<KClass<*>>()
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    DiscoverTab::class,
                    null,
                    secondaryTypes8,
                    kind6,
                    secondaryTypes9
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // Option callback for DiamondsRepositoryImpl in branch 6; it appends
            // DiamondsRepository. Applied to a definition that already lists it, the list would
            // hold the type twice.
            8 -> {
                val beanDefinition = p1 as BeanDefinition<*>
                beanDefinition.secondaryTypes =
                    beanDefinition.secondaryTypes + DiamondsRepository::class
                Unit
            }
            // Registers the diamonds view models: eight factories, so each lookup builds a new
            // view model.
            9 -> {
                val module = p1 as Module
                val anon2 = IntFactory(19)
                val kind2 = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    DiamondHomeViewModel::class,
                    null,
                    anon2,
                    kind2,
                    secondaryTypes
                )
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                // The middle three view models use DiamondsDefinitions 23, 22 and 24. The others
                // use IntFactory 19 to 23.
                val secondaryTypes2 = DiamondsDefinitions(23)
                val kind2_2 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    DiamondHistoryViewModel::class,
                    null,
                    secondaryTypes2,
                    kind2_2,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                val secondaryTypes4 = DiamondsDefinitions(22)
                val kind4 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    FeatureListViewModel::class,
                    null,
                    secondaryTypes4,
                    kind4,
                    secondaryTypes5
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                val secondaryTypes6 = DiamondsDefinitions(24)
                val kind5 = Kind.Factory
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    DiamondsOfferViewModel::class,
                    null,
                    secondaryTypes6,
                    kind5,
                    secondaryTypes7
                )
                module.indexPrimaryType(BeanFactoryEntry(i4, 0))
                val anon7 = IntFactory(20)
                val kind6 = Kind.Factory
                val secondaryTypes8 = emptyList<KClass<*>>()
                val i5 = BeanDefinition(
                    scopeQualifier,
                    DiamondStoreViewModel::class,
                    null,
                    anon7,
                    kind6,
                    secondaryTypes8
                )
                module.indexPrimaryType(BeanFactoryEntry(i5, 0))
                // TopUpViewModel comes from IntFactory(21) and DiamondHomeRootViewModel from
                // IntFactory(22).
                val anon8 = IntFactory(21)
                val kind7 = Kind.Factory
                val secondaryTypes9 = emptyList<KClass<*>>()
                val i6 = BeanDefinition(
                    scopeQualifier,
                    TopUpViewModel::class,
                    null,
                    anon8,
                    kind7,
                    secondaryTypes9
                )
                module.indexPrimaryType(BeanFactoryEntry(i6, 0))
                val anon9 = IntFactory(22)
                val kind8 = Kind.Factory
                val secondaryTypes10 = emptyList<KClass<*>>()
                val i7 = BeanDefinition(
                    scopeQualifier,
                    DiamondHomeRootViewModel::class,
                    null,
                    anon9,
                    kind8,
                    secondaryTypes10
                )
                module.indexPrimaryType(BeanFactoryEntry(i7, 0))
                val anon10 = IntFactory(23)
                val kind9 = Kind.Factory
                val secondaryTypes11 = emptyList<KClass<*>>()
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    PromoViewModel::class,
                    null,
                    anon10,
                    kind9,
                    secondaryTypes11
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // Casts p1 to Car and returns Unit. The cast throws if p1 is null or of another type,
            // so this branch acts only as a type check.
            10 -> {
                p1 as Car
                Unit
            }
            // Wraps the list in a BannerSectionItem. The List<Nothing> cast is unchecked, so the
            // element types are not verified here.
            11 -> BannerSectionItem(p1 as List<Nothing>)
            // Registers event, room and deeplink handling: five factories in the root scope.
            12 -> {
                val module = p1 as Module
                val secondaryTypes = DiamondsDefinitions(29)
                val kind = Kind.Factory
                val secondaryTypes2 = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    EventNameResolver::class,
                    null,
                    secondaryTypes,
                    kind,
                    secondaryTypes2
                )
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                val secondaryTypes3 = DiamondsDefinitions(28)
                val kind2 = Kind.Factory
                val secondaryTypes4 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    OpenLevelsEventParser::class,
                    null,
                    secondaryTypes3,
                    kind2,
                    secondaryTypes4
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                // RoomRepository is a factory, so each lookup gets a new repository.
                // InstanceBuilders(29) and DiamondsDefinitions(29) just above are different
                // callbacks.
                val secondaryTypes5 = InstanceBuilders(29)
                val kind3 = Kind.Factory
                val secondaryTypes6 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    RoomRepository::class,
                    null,
                    secondaryTypes5,
                    kind3,
                    secondaryTypes6
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                // DeeplinkParser and EventHandler come from IntFactory 24 and 25. EventHandler
                // closes the branch through bindFactory.
                val anon4 = IntFactory(24)
                val kind5 = Kind.Factory
                val secondaryTypes7 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    DeeplinkParser::class,
                    null,
                    anon4,
                    kind5,
                    secondaryTypes7
                )
                module.indexPrimaryType(BeanFactoryEntry(i4, 0))
                val anon5 = IntFactory(25)
                val kind4 = Kind.Factory
                val secondaryTypes8 = emptyList<KClass<*>>()
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    EventHandler::class,
                    null,
                    anon5,
                    kind4,
                    secondaryTypes8
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // Registers web view support: four factories built by IndexedLambda 0 to 3, and a
            // fifth by IntFactory(26).
            13 -> {
                val module = p1 as Module
                val anon2 = IndexedLambda(0)
                val kind2 = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val scopeQualifier = ScopeRegistry.rootQualifier
                val i = BeanDefinition(
                    scopeQualifier,
                    WebViewContext::class,
                    null,
                    anon2,
                    kind2,
                    secondaryTypes
                )
                module.indexPrimaryType(BeanFactoryEntry(i, 0))
                val anon2_2 = IndexedLambda(1)
                val kind2_2 = Kind.Factory
                val secondaryTypes2 = emptyList<KClass<*>>()
                val i2 = BeanDefinition(
                    scopeQualifier,
                    DiamondsContext::class,
                    null,
                    anon2_2,
                    kind2_2,
                    secondaryTypes2
                )
                module.indexPrimaryType(BeanFactoryEntry(i2, 0))
                val anon3 = IndexedLambda(2)
                val kind4 = Kind.Factory
                val secondaryTypes3 = emptyList<KClass<*>>()
                val i3 = BeanDefinition(
                    scopeQualifier,
                    WebViewActivityConfig::class,
                    null,
                    anon3,
                    kind4,
                    secondaryTypes3
                )
                module.indexPrimaryType(BeanFactoryEntry(i3, 0))
                val anon4 = IndexedLambda(3)
                val kind5 = Kind.Factory
                val secondaryTypes4 = emptyList<KClass<*>>()
                val i4 = BeanDefinition(
                    scopeQualifier,
                    WebViewBridge::class,
                    null,
                    anon4,
                    kind5,
                    secondaryTypes4
                )
                module.indexPrimaryType(BeanFactoryEntry(i4, 0))
                // WebViewApplicationContext, built by IntFactory(26), is the last definition and
                // goes through bindFactory.
                val anon5 = IntFactory(26)
                val kind3 = Kind.Factory
                val secondaryTypes5 = emptyList<KClass<*>>()
                val instanceFactory = BeanDefinition(
                    scopeQualifier,
                    WebViewApplicationContext::class,
                    null,
                    anon5,
                    kind3,
                    secondaryTypes5
                )
                HashCombiner.bindFactory(instanceFactory, module)
                Unit
            }
            // The Boolean counterpart of branch 10: it checks the type and returns Unit, and a
            // null argument makes the cast throw.
            14 -> {
                p1 as Boolean
                Unit
            }
            // Sets both JSON options to true on the given builder and returns Unit. The else
            // branch repeats this exactly.
            15 -> {
                val builder = p1 as JsonConfigBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
            // Returns the iterator of the given sequence.
            16 -> (p1 as ElementSequence<*>).iterator()
            // Identity: returns p1 unchanged, null included.
            17 -> p1
            // Null test: true only for null, and false for every other value, including 0 and
            // false.
            18 -> p1 == null
            // Builds a content transition from two parts. Both use tween(400, 2, ...) settings;
            // the first uses Easings.enterEasing and the second Easings.exitEasing.
            19 -> {
                p1 as TransitionScope
                val eExit = androidx.compose.animation.a_2.k(
                    androidx.compose.animation.i_2.c(AnimationSpecs.tween(400, 2, Easings.enterEasing), 2),
                    androidx.compose.animation.i_2.d(AnimationSpecs.tween(400, 2, Easings.exitEasing), 2)
                )
                // The shared sizeAnimationSpec is passed into a SizeChangeTransform along with
                // false, and that transform is joined to eExit through the scope's using operator.
                val anon2 = sizeAnimationSpec
                with(p1 as TransitionScope) { eExit using SizeChangeTransform(false, anon2) }
                eExit
            }
            // The same memberId projection as branch 0.
            20 -> (p1 as ChatParticipant).memberId
            // Like branch 11, but wraps the list in a BannerListItem, with the same unchecked
            // cast.
            21 -> BannerListItem(p1 as List<Nothing>)
            else -> {
                // Any index outside 0 to 21, such as 22 or -1, lands here and sets up the builder
                // exactly like branch 15. The cast fails for any other argument type.
                val builder = p1 as JsonConfigBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }
        }
    }

}
