/*
 * Composable helpers that connect Compose code to the Android back-press dispatcher and to the
 * activity result registry. BackHandler and PredictiveBackHandler each remember one callback
 * object across recompositions, keep its enabled flag or onBack and scope current through
 * remembered effects, find the dispatcher owner via LocalOnBackPressedDispatcherOwner.a, and pass
 * dispatcher, LifecycleOwner and callback to a remembered disposable effect keyed on both owners.
 * rememberLauncherForActivityResult finds an ActivityResultRegistryOwner from its composition
 * local or the Context chain and returns a ResultLauncherWrapper remembered together with an
 * ActivityResultState. All three throw IllegalStateException when no owner is found.
 */
package androidx.activity.compose;

import kotlin.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.f_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import app.compat.OnBackPressedDispatcherOwner;

import activityresult.ActivityResultRegistryOwner;

import contract.ActivityResultContractHolder;

import handlers.ActivityResultState;
import handlers.BackHandlerCallback;
import handlers.PredictiveBackCallback;
import handlers.ResultLauncherWrapper;

import scopes.CoroutineScopeHolder;

import state.ComposerCache;
import state.ComposeUtils;
import state.EmptyMarker;
import state.ResultLauncherCleanup;
import androidx.compose.runtime.MutableState;
import state.ScopeUpdate;
import state.State;

import functions.ValueCallback2;
import functions.Function2;
import functions.Provider;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class a_2 {
    public static final void BackHandler(int changed, int defaults, Composer composer, Provider onBack, boolean enabled) {
        composer.startRestartGroup(-361453782);
        // Bit 0 of defaults means the caller left enabled out; enabled then becomes true and its
        // slot in dirty is set to 6, which never reads as changed (4). Otherwise composer.changed
        // fills the slot only if the caller's changed bits left it empty: 4 for changed, 2 for
        // unchanged.
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onBack uses the next slot (mask 48 in changed), 32 for changed and 16 for unchanged; a
        // slot the caller already filled is kept.
        int onBackFlag = 16;
        if ((changed & 48) == 0) {
            if (composer.changedInstance(onBack)) {
                onBackFlag = 32;
            }
            dirty |= onBackFlag;
        }
        // 19 keeps bit 0 plus the low bit of each slot, and 18 means both read unchanged (2 + 16).
        // Example: dirty 18 with skipping on skips the body; dirty 4 | 16 = 20 masks to 16 and
        // runs it.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int enabledChanged;
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The callback is built once, on first composition, with that moment's enabled value
            // and this MutableState instead of the lambda itself, so the same object survives
            // later onBack changes.
            MutableState currentOnBack = e_2.l(onBack, composer);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerCache.EMPTY) {
                rememberedValue = new BackHandlerCallback(enabled, currentOnBack);
                composer.updateRememberedValue(rememberedValue);
            }
            BackHandlerCallback backCallback = (BackHandlerCallback) rememberedValue;
            // Only an enabled slot of exactly 4 counts as changed; it forces a fresh side-effect
            // lambda carrying the new value, while the default mark 6 never does.
            if ((dirty & 14) != 4) {
                enabledChanged = 0;
            } else {
                enabledChanged = 1;
            }
            Object rememberedValue2 = composer.rememberedValue();
            if (enabledChanged != 0 || rememberedValue2 == ComposerCache.EMPTY) {
                rememberedValue2 = new BackHandlerKt$BackHandler$1$1(backCallback, enabled);
                composer.updateRememberedValue(rememberedValue2);
            }
            ComposeUtils.sideEffect((Provider) rememberedValue2, composer);
            OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.a(composer);
            if (dispatcherOwner != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                // The non-short-circuit | makes both comparisons run every time; the registration
                // lambda is rebuilt when the dispatcher or the lifecycle owner instance differs.
                boolean ownersChanged = composer.changedInstance(onBackPressedDispatcher) | composer.changedInstance(lifecycleOwner);
                Object rememberedValue3 = composer.rememberedValue();
                if (ownersChanged || rememberedValue3 == ComposerCache.EMPTY) {
                    rememberedValue3 = new BackHandlerKt$BackHandler$2$1(onBackPressedDispatcher, lifecycleOwner, backCallback);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ComposeUtils.disposableEffect(lifecycleOwner, onBackPressedDispatcher, (ValueCallback2) rememberedValue3, composer);
            } else {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda captures the resolved enabled, which is true when defaulted,
            // together with the original changed and defaults.
            scopeUpdate.updateScope = new BackHandlerKt$BackHandler$3(onBack, enabled, changed, defaults);
        }
    }

    public static final void PredictiveBackHandler(boolean enabled, Function2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-642000585);
        // Unlike BackHandler, both slots are always taken from the composer and merged into
        // changed; for example enabled changed and onBack unchanged gives 4 | 16 = 20.
        int dirty = ((composer.changed(enabled) ? 4 : 2) | changed) | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State currentOnBack = e_2.l(onBack, composer);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            // On first composition the slot is filled from a scope built on EmptyCoroutineContext;
            // the CoroutineScopeHolder read from it is the scope given to the callback.
            if (rememberedValue == empty) {
                rememberedValue = com.google.android.recaptcha.internal.a_2.m(ComposeUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer), composer);
            }
            CoroutineScopeHolder onBackScope = ((f_2) rememberedValue).a;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The new callback is seeded with the current onBack and scope straight away; the
                // block below rewrites the same fields whenever either compares unequal.
                rememberedValue2 = new PredictiveBackCallback(enabled);
                PredictiveBackCallback newCallback = (PredictiveBackCallback) rememberedValue2;
                newCallback.onBack = (Function2) currentOnBack.getValue();
                newCallback.scope = onBackScope;
                composer.updateRememberedValue(rememberedValue2);
            }
            PredictiveBackCallback backCallback = (PredictiveBackCallback) rememberedValue2;
            boolean callbackChanged = composer.changed((Function2) currentOnBack.getValue()) | composer.changed(onBackScope);
            Object rememberedValue3 = composer.rememberedValue();
            // Unit is stored only so this slot is not EMPTY next time; the real work is the
            // in-place field writes on the remembered callback.
            if (callbackChanged || rememberedValue3 == empty) {
                backCallback.onBack = (Function2) currentOnBack.getValue();
                backCallback.scope = onBackScope;
                composer.updateRememberedValue(Unit.INSTANCE);
            }
            Boolean enabledKey = enabled;
            // The effect lambda is rebuilt when enabled changed or the callback instance differs,
            // and enabled is passed as the effect's key.
            boolean effectChanged = (dirty & 14) == 4 | composer.changedInstance(backCallback);
            Object rememberedValue4 = composer.rememberedValue();
            if (effectChanged || rememberedValue4 == empty) {
                rememberedValue4 = new PredictiveBackHandlerKt$PredictiveBackHandler$2$1(backCallback, enabled, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            ComposeUtils.launchedEffect(composer, enabledKey, (Function2) rememberedValue4);
            OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.a(composer);
            if (dispatcherOwner != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                // Here the callback instance is a third input, unlike BackHandler, so a replaced
                // callback also rebuilds the registration lambda.
                boolean ownersChanged = composer.changedInstance(onBackPressedDispatcher) | composer.changedInstance(lifecycleOwner) | composer.changedInstance(backCallback);
                Object rememberedValue5 = composer.rememberedValue();
                if (ownersChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new PredictiveBackHandlerKt$PredictiveBackHandler$3$1(onBackPressedDispatcher, lifecycleOwner, backCallback);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ComposeUtils.disposableEffect(lifecycleOwner, onBackPressedDispatcher, (ValueCallback2) rememberedValue5, composer);
            } else {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new PredictiveBackHandlerKt$PredictiveBackHandler$4(enabled, onBack, changed);
        }
    }

    public static final ResultLauncherWrapper rememberLauncherForActivityResult(ActivityResultContractHolder contract, ValueCallback2 onResult, Composer composer) {
        e_2.l(contract, composer);
        MutableState currentOnResult = e_2.l(onResult, composer);
        // The key is one of the inputs below whose change rebuilds the register lambda and the
        // cleanup.
        String key = (String) androidx.compose.runtime.saveable.a_2.c(new Object[0], null, ActivityResultRegistryKt$rememberLauncherForActivityResult$key$1.INSTANCE, composer, 3072, 6);
        ActivityResultRegistryOwner registryOwner = (ActivityResultRegistryOwner) composer.consume(LocalActivityResultRegistryOwner.LocalComposition);
        // The composition local wins; only a null there starts the Context walk, and reaching a
        // non-wrapper Context leaves registryOwner null, which ends in the throw at the bottom.
        if (registryOwner == null) {
            composer.startReplaceGroup(1006590171);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Walk the ContextWrapper chain until an ActivityResultRegistryOwner is found.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof ActivityResultRegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                    } else {
                        registryOwner = (ActivityResultRegistryOwner) context;
                        break;
                    }
                } else {
                    registryOwner = null;
                    break;
                }
            }
        } else {
            composer.startReplaceGroup(1006589303);
        }
        composer.endReplaceGroup();
        if (registryOwner != null) {
            ActivityResultRegistry activityResultRegistry = registryOwner.getActivityResultRegistry();
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = new ActivityResultState();
                composer.updateRememberedValue(rememberedValue);
            }
            // State and launcher are each remembered once and never rebuilt, so every
            // recomposition returns the same launcher object even when registry or contract
            // change.
            ActivityResultState resultState = (ActivityResultState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ResultLauncherWrapper(resultState);
                composer.updateRememberedValue(rememberedValue2);
            }
            ResultLauncherWrapper launcher = (ResultLauncherWrapper) rememberedValue2;
            // The register lambda is rebuilt when state, registry, key, contract or the onResult
            // holder differs; | makes all five comparisons run.
            boolean changed = composer.changedInstance(resultState) | composer.changedInstance(activityResultRegistry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                ActivityResultRegistryKt$rememberLauncherForActivityResult$1$1 registerEffect = new ActivityResultRegistryKt$rememberLauncherForActivityResult$1$1(resultState, activityResultRegistry, key, contract, currentOnResult);
                composer.updateRememberedValue(registerEffect);
                rememberedValue3 = registerEffect;
            }
            ValueCallback2 effect = (ValueCallback2) rememberedValue3;
            // The cleanup is rebuilt from the current effect when registry, key or contract
            // changes, but not when only onResult does.
            boolean registryChanged = composer.changed(activityResultRegistry) | composer.changed(key);
            boolean changed2 = composer.changed(contract) | registryChanged;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new ResultLauncherCleanup(effect);
                composer.updateRememberedValue(rememberedValue4);
            }
            ResultLauncherCleanup cleanup = (ResultLauncherCleanup) rememberedValue4;
            return launcher;
        }
        throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
    }
}
