/*
 * Drives the loading sequence and the game launch through the shared GameLoadingModel. Each stage
 * callback maps the stage to a progress percent, pushes it to the view model and the proxy's
 * progress reporter, and advances currentIndex. It then starts the next loader, or after the last
 * one configures and starts the native game runtime and the proxy app. The first-stage callback
 * also copies the fetched GameInfo into the model and the proxy and picks the fstApp
 * implementation by engine. A failure shows an error, marks the proxy failed and finishes its
 * progress report.
 */
package sud.mgp.loading;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import appref.AppHolder;

import compat.ProgressBarCompat;

import config.SdkFlags;

import dalvik.system.DexClassLoader;

import debug.DebugLog;

import app.lorrador.EmptySudFstApp;

import handler.CommandHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import loadstage.LoadStage;

import nativegame.NativeGame;
import nativegame.NativePlayerFactory;
import nativegame.NativePlayerHost;
import nativegame.PlayerOptions;

import sud.game.NoOpSudFstApp;

import org.json.JSONObject;

import progress.ProgressReporter;

import proxyapp.ProxySudFstApp;

import realapp.CustomCommandHandler;
import realapp.RealSudFstApp;

import report.RequestBuilder;

import sdk.state.SdkState;

import statehandler.StateHandlerImpl;

import tech.sud.mgp.R;
import tech.sud.mgp.core.GameInfo;
import tech.sud.mgp.core.ISudFSTAPP;
import tech.sud.mgp.logger.SudLogger;
import tech.sud.runtime.launcherInterface.INativePlayer;

import app.belmenex.AndroidUtils;

public final class LoadingStageListener {
    /**
     * Shared with the three loaders built by GameLoadingModel; every callback reads and advances
     * its currentIndex and gameInfo.
     */
    public final GameLoadingModel model;

    public LoadingStageListener(GameLoadingModel model) {
        this.model = model;
    }

    /**
     * Called once per finished stage. It moves currentIndex forward and then loads the loader at
     * the new index, so the loaders run one after another; nothing here loads the loader at index
     * 0. model.viewModel and its holder must be set before the first call, because both are used
     * below without a null check.
     */
    public final void onStageChanged(final LoadStage stage) {
        GameLoadingViewModel viewModel = model.viewModel;
        {
            String stageName;
            int progressPercent;
            // Example: LoadCore gives 40 and "downloadCore", and LoadGame gives 100. Any other
            // stage gets a null name and 0.
            if (stage == LoadStage.GetMGInfo) {
                progressPercent = 20;
                stageName = "getMgInfo";
            } else if (stage == LoadStage.LoadCore) {
                progressPercent = 40;
                stageName = "downloadCore";
            } else if (stage == LoadStage.LoadPackage) {
                progressPercent = 80;
                stageName = "checkoutGamePackage";
            } else if (stage == LoadStage.LoadGame) {
                progressPercent = 100;
                stageName = "loadGamePercent";
            } else {
                stageName = null;
                progressPercent = 0;
            }

            // Unknown stages leave the progress untouched and report nothing.
            if (stageName != null) {
                viewModel.progress = progressPercent;
                // The view model's holder must be a CommandHandler whose target is the
                // ProxySudFstApp, or this cast throws.
                ProgressReporter reporter = ((ProxySudFstApp) ((CommandHandler) viewModel.holder).target).progressReporter;
                reporter.report(null, progressPercent, stageName);
            }
        }
        GameLoadingViewModel vm2 = model.viewModel;
        // Animated progress is used from API level 24; older devices set the value directly. After
        // an unknown stage, vm2.progress still holds the value from an earlier call.
        if (Build.VERSION.SDK_INT >= 24) {
            ProgressBarCompat.setProgressAnimated(vm2.progressBar, vm2.progress);
        } else {
            vm2.progressBar.setProgress(vm2.progress);
        }
        ((ProxySudFstApp) ((CommandHandler) vm2.holder).target).reportStage(2, 0, vm2.progress);
        vm2.updateProgressBar();
        vm2.updateStageView();
        boolean isLoading = true;
        // The success path passes code 0 here and to reportStage, while onLoadFailed passes the
        // real failure code.
        vm2.updateProgress(0, vm2.progress, isLoading, false);
        if (LoadStage.GetMGInfo == stage) {
            // The GetMGInfo callback must arrive while currentIndex is still 0, because only that
            // slot holds an MgInfoLoader. Its game info becomes model.gameInfo, which every later
            // loader receives and the launch step below reads.
            MgInfoLoader baseLoader = (MgInfoLoader) model.loaders.get(model.currentIndex);
            GameInfo gameInfo = (model.gameInfo = baseLoader.gameInfo);
            if (gameInfo != null) {
                // The large loading picture from the fetched info is shown as soon as it arrives.
                model.viewModel.loadBigPic(gameInfo.bigLoadingPic);
            }
            AppHolder stateHandler = model.stateHandler;
            GameInfo executor = model.gameInfo;

            // With no game info the proxy stays unconfigured, and the launch step later skips
            // starting because model.gameInfo is null.
            if (executor != null) {
                ProxySudFstApp proxy = (ProxySudFstApp) stateHandler.value;
                proxy.gameInfo = executor;
                StateHandlerImpl handler = proxy.stateHandler;
                String value = executor.dynamicConfig;

                DebugLog.log("SudFSMMGStateHandlerImpl", "setDynamicConfigJson dynamicConfig = " + value);
                SudLogger.d(StateHandlerImpl.TAG, "setDynamicConfigJson dynamicConfig = " + value);
                // The game's dynamic config string reaches the proxy's state handler before any
                // later stage runs.
                handler.dynamicConfig = value;
                StateHandlerImpl proxyHandler = ((ProxySudFstApp) stateHandler.value).stateHandler;
                String authSecret = ((ProxySudFstApp) stateHandler.value).config.authorizationSecret;

                // Only a non-empty value is wrapped as {"authorization_secret": value}; a JSON
                // error is printed and leaves authorizationJson unchanged.
                if (authSecret != null && authSecret.length() > 0) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("authorization_secret", authSecret);
                        proxyHandler.authorizationJson = json.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                int engine = executor.engine;
                // Engine 1 gets a RealSudFstApp built from the proxy's activity, user id, start
                // time, container and state handler. Engine 5 gets a NoOp or Empty app, depending
                // on ProxySudFstApp.isNoOp(). Any other engine leaves fstApp as it was.
                if (1 == engine) {
                    ((ProxySudFstApp) stateHandler.value).fstApp = new RealSudFstApp(((ProxySudFstApp) stateHandler.value).activity, ((ProxySudFstApp) stateHandler.value).userId, ((ProxySudFstApp) stateHandler.value).startTime, ((ProxySudFstApp) stateHandler.value).container, ((ProxySudFstApp) stateHandler.value).stateHandler);
                } else if (5 == engine) {
                    if (ProxySudFstApp.isNoOp()) {
                        ((ProxySudFstApp) stateHandler.value).fstApp = new NoOpSudFstApp();
                    } else {
                        ((ProxySudFstApp) stateHandler.value).fstApp = new EmptySudFstApp();
                    }
                }
            }
        }
        // The index advances first and is compared second. With three loaders, the first and
        // second callbacks load indexes 1 and 2, and the third callback makes it 3, which triggers
        // the launch.
        int currentIdx = model.currentIndex;
        model.currentIndex = currentIdx + 1;
        if (model.currentIndex >= model.loaders.size()) {
            DebugLog.log("BelmeNexLoadingModel", "loading finish");
            SudLogger.d(GameLoadingModel.TAG, "loading finish");
            if (model.context != null) {
                // The launch-game text is stored even when the message view does not show it; see
                // setStageText.
                setStageText(model.context.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_launch_game));
            }
            // The completion log needs a view model, but the launch goes ahead without one.
            GameLoadingViewModel viewStage2 = model.viewModel;
            if (viewStage2 != null) {
                DebugLog.log("BelmeNexLoadingNormalViewModel", "loading complete");
                SudLogger.d(GameLoadingViewModel.TAG, "loading complete");
            }
            AppHolder appHolder = model.stateHandler;
            GameInfo lastLoaderInfo = model.gameInfo;

            // The launch runs only when game info was fetched.
            if (lastLoaderInfo != null) {
                ProxySudFstApp proxy3 = (ProxySudFstApp) appHolder.value;
                String path = lastLoaderInfo.gamePath;

                DebugLog.log("ProxySudFSTAPPImpl", "_startGame");
                SudLogger.d(ProxySudFstApp.TAG, "proxy _startGame");
                // Each of these early returns also skips the test logo and proxy3.start().
                if (proxy3.stopped) return;
                if (proxy3.gameInfo == null) return;
                ISudFSTAPP fsmApp = proxy3.fstApp;
                if (fsmApp == null) return;
                String gamePathFinal = path;

                int engine2 = lastLoaderInfo.engine;
                // Leaving this block by any path, including the failure logs, still reaches the
                // test logo and proxy3.start(). Only the engine check below returns early.
                startGame: {
                    if (1 != engine2) {
                        // Any engine other than 1 or 5 returns without starting the proxy.
                        if (5 != engine2) {
                            return;
                        }
                        // For engine 5 the fstApp is only cast and logged; no runtime is built.
                        if (ProxySudFstApp.isNoOp()) {
                            NoOpSudFstApp noop = (NoOpSudFstApp) proxy3.fstApp;
                            String tagNoop = NoOpSudFstApp.TAG;
                            SudLogger.d(tagNoop, "_startGame");
                        } else {
                            EmptySudFstApp empty = (EmptySudFstApp) proxy3.fstApp;
                            String tagEmpty = EmptySudFstApp.TAG;
                            SudLogger.d(tagEmpty, "_startGame");
                        }
                    } else {
                        // For engine 1, the fstApp set during the first stage must be a
                        // RealSudFstApp.
                        RealSudFstApp realApp = (RealSudFstApp) fsmApp;
                        String debugTag = "SUDRealSudFSTAPPImpl";
                        DebugLog.log(debugTag, "_startGame");
                        String tagReal = RealSudFstApp.TAG;
                        SudLogger.d(tagReal, "_startGame");
                        // An already initialized RealSudFstApp skips the whole runtime setup and
                        // goes straight to the logo and start steps.
                        if (!realApp.initialized) {
                            // The runtime gets a custom.CustomCommand handler wrapping the app's
                            // command handler, and uses the app container as its host, before its
                            // view is attached.
                            realApp.runtime = new NativeGame(realApp.activity);
                            realApp.runtime.registerHandler("custom.CustomCommand", new CustomCommandHandler(realApp.commandHandler));
                            realApp.runtime.host = realApp.container;
                            // Index 0 puts the runtime view below any children already in the
                            // container, and the -1 sizes mean match-parent.
                            realApp.containerView.addView(realApp.runtime.view, 0, new FrameLayout.LayoutParams(-1, -1));
                            NativePlayerHost gl = realApp.runtime.settings;
                            // reqGlEsVersion keeps the major version in its upper 16 bits, so
                            // 131072 is OpenGL ES 2.0. A missing host or an older GL version takes
                            // the else branch, which only logs.
                            if (gl != null && ((ActivityManager) gl.activity.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion >= 131072) {
                                realApp.runtime.loadPath = lastLoaderInfo.etCorePath + "/";
                                realApp.runtime.showSystemUi = false;
                                realApp.runtime.activityLifecycle = false;
                                realApp.runtime.logcat = true;
                                // packHost is empty either way; SdkFlags.isReady only turns the
                                // FPS display and the JS console on.
                                if (SdkFlags.isReady) {
                                    realApp.runtime.showFps = true;
                                    realApp.runtime.packHost = "";
                                    realApp.runtime.jsConsole = true;
                                } else {
                                    realApp.runtime.showFps = false;
                                    realApp.runtime.packHost = "";
                                    realApp.runtime.jsConsole = false;
                                }
                                // These relative names are passed on unchanged as the
                                // localStorageDb and wx.pluginPath settings below.
                                realApp.runtime.localStorageDb = "local_storage.db";
                                realApp.runtime.pluginPath = "plugin.zip";
                                String gameIdStr = String.valueOf(lastLoaderInfo.mgId);
                                Locale locale = Locale.US;
                                // Example: user "u1" and mgId 42 give sud/mgp/user/u1/42/data
                                // under the activity's files directory.
                                String storagePath = "sud/mgp/user/" + realApp.userId + "/" + lastLoaderInfo.mgId + "/data";
                                File execFile = new File(realApp.activity.getFilesDir(), storagePath);
                                String storageAbsPath = execFile.getAbsolutePath();
                                NativeGame runtimeRef = realApp.runtime;
                                String userIdFinal = realApp.userId;

                                // Every break out of this block, and the already-started and
                                // missing-settings cases, ends at the "_game->start failed" logs
                                // below.
                                launch: {
                                    if (runtimeRef.settings != null) {
                                        // started is set before any work is done, so a second
                                        // launch on the same runtime is refused even if the first
                                        // attempt failed.
                                        if (runtimeRef.started) {
                                            Log.e("WXGame", "Game.start called more than once, skipped.");
                                        } else {
                                            runtimeRef.started = true;
                                            try {
                                                int orientation = runtimeRef.orientation;
                                                // Only orientation values 0, 1, 6 and 8 are applied,
                                                // and they also set defaultOrientation; any other
                                                // value leaves the activity orientation alone.
                                                if ((orientation == 6 || orientation == 8 || orientation == 0 || orientation == 1)) {
                                                    runtimeRef.activity.setRequestedOrientation(orientation);
                                                    NativePlayerHost gallery = runtimeRef.settings;
                                                    gallery.setParam("defaultOrientation", "1");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Log.e("WXGame", "read game.json failed");
                                                break launch;
                                            }

                                            String localUserId = userIdFinal;
                                            String gameIdFinal = gameIdStr;
                                            String localIdent = com.google.android.recaptcha.internal.a_2.o(localUserId, "_", gameIdFinal);

                                            String rootPath = storageAbsPath;
                                            // An empty path falls back to the bare placeholder
                                            // pair, which is then resolved under the files
                                            // directory.
                                            if (rootPath == null || rootPath.length() == 0) {
                                                rootPath = "{{USER_ID}}/{{GAME_ID}}";
                                            }

                                            // Relative paths are resolved against the activity's
                                            // files directory.
                                            if (!new File(rootPath).isAbsolute()) {
                                                File rootPathDefaultFile = new File(runtimeRef.activity.getFilesDir(), rootPath);
                                                rootPath = rootPathDefaultFile.getAbsolutePath();
                                            }

                                            // Without placeholders the user and game folders are appended.
                                            String rootPathFull1 = rootPath;
                                            // Traced with the example path above: it is absolute
                                            // and has no placeholders, so {{USER_ID}}/{{GAME_ID}}
                                            // is appended and then replaced. That gives
                                            // .../sud/mgp/user/u1/42/data/u1/42 as the cache path.
                                            if (!rootPath.contains("{{USER_ID}}") && !rootPath.contains("{{GAME_ID}}")) {
                                                rootPathFull1 = new File(rootPath, "{{USER_ID}}/{{GAME_ID}}").getAbsolutePath();
                                            }

                                            String absPathUser = rootPathFull1.replace("{{USER_ID}}", localUserId);
                                            String rootPathFull3 = absPathUser.replace("{{GAME_ID}}", gameIdFinal);

                                            // cachePath goes into the host options here and is
                                            // read back into the player option map further down.
                                            PlayerOptions options = runtimeRef.settings.options;
                                            options.cachePath = rootPathFull3;
                                            options.showFps = runtimeRef.showFps;
                                            // The int mode is sent as its decimal string.
                                            String info2 = "" + runtimeRef.mode;
                                            runtimeRef.settings.setParam("runtime.mode", info2);
                                            String loadPath = runtimeRef.loadPath;
                                            runtimeRef.settings.setParam("runtime.LoadPath", loadPath);
                                            NativePlayerHost launchOpt = runtimeRef.settings;
                                            String lopt;
                                            try {
                                                JSONObject optsJson = new JSONObject();
                                                // The launch options are fixed: scene 1001, query
                                                // "{}", an empty shareTicket and an empty
                                                // referrerInfo object. If building them throws, "{}"
                                                // is sent instead.
                                                optsJson.put("scene", 1001L);
                                                optsJson.put("query", "{}");
                                                optsJson.put("shareTicket", "");
                                                JSONObject reference = new JSONObject();
                                                optsJson.put("referrerInfo", reference);
                                                lopt = optsJson.toString();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                lopt = "{}";
                                            }
                                            launchOpt.setParam("wx.launchOptions", lopt);
                                            String packHost = runtimeRef.packHost;
                                            runtimeRef.settings.setParam("wx.packHost", packHost);
                                            String packExt = runtimeRef.packExt;
                                            runtimeRef.settings.setParam("wx.packExt", packExt);
                                            String pluginPath = runtimeRef.pluginPath;
                                            runtimeRef.settings.setParam("wx.pluginPath", pluginPath);
                                            runtimeRef.settings.setParam("wx.identification", localIdent);
                                            String assetGameId = gameIdFinal;
                                            runtimeRef.settings.setParam("wx.gameId", assetGameId);
                                            String userId = localUserId;
                                            runtimeRef.settings.setParam("wx.userId", userId);
                                            String language = runtimeRef.language;
                                            runtimeRef.settings.setParam("systemLanguage", language);

                                            // logcat was set true above, so noLogcat is not sent
                                            // on this path. showSystemUi and activityLifecycle
                                            // were set false, so sysUIVis and activityLifecycle
                                            // are always sent as "0" here.
                                            boolean logcat = runtimeRef.logcat;
                                            if (!logcat) {
                                                runtimeRef.settings.setParam("jsConsole.noLogcat", "1");
                                            }

                                            // Placeholders are substituted if present; the
                                            // "local_storage.db" set above has none, so it is sent
                                            // unchanged.
                                            String localStorePath = runtimeRef.localStorageDb;
                                            if (localStorePath != null) {
                                                String sub = localStorePath.replace("{{USER_ID}}", userId);
                                                String preamble = sub.replace("{{GAME_ID}}", assetGameId);
                                                runtimeRef.settings.setParam("localStorageDb", preamble);
                                            }

                                            boolean jsConsole = runtimeRef.jsConsole;
                                            if (jsConsole) {
                                                runtimeRef.settings.setParam("jsConsole", "1");
                                                runtimeRef.settings.setParam("jsConsole.autoCreate", "0");
                                            }

                                            boolean showSystemUi = runtimeRef.showSystemUi;
                                            if (!showSystemUi) {
                                                runtimeRef.settings.setParam("sysUIVis", "0");
                                            }

                                            boolean actLifecycle = runtimeRef.activityLifecycle;
                                            if (!actLifecycle) {
                                                runtimeRef.settings.setParam("activityLifecycle", "0");
                                            }

                                            // The entry passed to the player is the game path from
                                            // the fetched info.
                                            String entry = gamePathFinal;
                                            NativePlayerHost gl2 = runtimeRef.settings;
                                            HashMap nativeOptions = gl2.extraOptions;
                                            // The host's extra options are cloned so the entries
                                            // added here stay out of its own map; a null map
                                            // starts as an empty one.
                                            HashMap playerOptions = (nativeOptions == null) ? new HashMap<>() : (HashMap) nativeOptions.clone();
                                            playerOptions.put("Entry", entry);
                                            playerOptions.put("loadingTimeout", "0");
                                            boolean fpsShow = gl2.options.showFps;
                                            // Turning on the FPS display also adds fps.logTime
                                            // "30".
                                            if (fpsShow) {
                                                playerOptions.put("fps.show", "true");
                                                playerOptions.put("fps.logTime", Long.valueOf(30).toString());
                                            }
                                            // nativeRender is "NO" only when disableNativeRender
                                            // is set, while nativeGLBatch and transparent are
                                            // always sent off.
                                            String renderOpt = gl2.options.disableNativeRender ? "NO" : "YES";
                                            playerOptions.put("nativeRender", renderOpt);
                                            String batchOpt = "NO";
                                            playerOptions.put("nativeGLBatch", batchOpt);
                                            String cachePath = gl2.options.cachePath;
                                            playerOptions.put("cachePath", cachePath);
                                            String preloadPath = gl2.options.preloadPath;
                                            playerOptions.put("preloadPath", preloadPath);
                                            String translucentOpt = "0";
                                            playerOptions.put("transparent", translucentOpt);
                                            String immersiveOpt = gl2.options.immersiveMode ? "1" : "0";
                                            playerOptions.put("immersiveMode", immersiveOpt);
                                            String cutoutOpt = gl2.options.useCutout ? "1" : "0";
                                            playerOptions.put("useCutout", cutoutOpt);

                                            gl2.activity.getWindow().setSoftInputMode(35);
                                            Log.e("SudNative", "NativePlayerFactory precreate");
                                            Context factoryContext = gl2.activity;
                                            String dexDir = gl2.dexPath;
                                            INativePlayer nativePlayer;
                                            created: {
                                                // Locking on the factory class keeps two launches
                                                // from loading or reading the shared playerClass at
                                                // the same time.
                                                synchronized (NativePlayerFactory.class) {
                                                    String nativeLibraryDir;
                                                    // Without a dex path, the files directory holds the
                                                    // jar and the optimized dex, and the app's own
                                                    // native library directory is used. With a dex path,
                                                    // that one directory serves all three roles.
                                                    if (dexDir == null) {
                                                        dexDir = factoryContext.getFilesDir().getAbsolutePath();
                                                        nativeLibraryDir = factoryContext.getApplicationInfo().nativeLibraryDir;
                                                    } else {
                                                        nativeLibraryDir = dexDir;
                                                    }
                                                    loadPlayerClass: {
                                                        // The player class is loaded once from the runtime dex and shared afterwards.
                                                        if (NativePlayerFactory.playerClass == null) {
                                                            ClassLoader loader;
                                                            try {
                                                                String dexJarPath = dexDir + "/sud-dex.jar";
                                                                ClassLoader parentLoader = factoryContext.getClass().getClassLoader();
                                                                // Expects sud-dex.jar inside dexDir, with the app's
                                                                // class loader as parent. If the loader or the class
                                                                // cannot be made, playerClass stays null, so the
                                                                // next launch tries again.
                                                                loader = new DexClassLoader(dexJarPath, dexDir, nativeLibraryDir, parentLoader);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                break loadPlayerClass;
                                                            }
                                                            try {
                                                                NativePlayerFactory.playerClass = loader.loadClass("tech.sud.runtime.launcherInterface.NativePlayer");
                                                            } catch (Exception e) {
                                                                NativePlayerFactory.playerClass = null;
                                                                Log.e("NativePlayerFactory", "need dex format jar");
                                                                e.printStackTrace();
                                                                break loadPlayerClass;
                                                            }
                                                        }
                                                        Class playerClass = NativePlayerFactory.playerClass;
                                                        if (playerClass != null) {
                                                            Object instance;
                                                            try {
                                                                // A failed instantiation, or an object that isn't an
                                                                // INativePlayer, falls through to a null player.
                                                                instance = playerClass.newInstance();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                instance = null;
                                                            }
                                                            if (instance instanceof INativePlayer) {
                                                                nativePlayer = (INativePlayer) instance;
                                                                break created;
                                                            }
                                                        }
                                                    }
                                                    nativePlayer = null;
                                                }
                                            }
                                            // The player is stored even when null; in that case
                                            // the warning below is logged and the launch counts as
                                            // failed.
                                            gl2.player = nativePlayer;
                                            String warning;
                                            if (nativePlayer == null) {
                                                warning = "Unable to create player object.";
                                            } else {
                                                // initAndSetCurrent receives the activity and the
                                                // cloned option map built above.
                                                nativePlayer.initAndSetCurrent(gl2.activity, playerOptions);
                                                String[] versions = gl2.player.getRuntimeVersions();
                                                // Both reported runtime versions must exist and
                                                // match. For example {"1.2","1.2"} passes, while
                                                // {"1.2","1.3"} logs the mismatch warning and the
                                                // failure logs.
                                                if (versions.length >= 2 && versions[0].equals(versions[1])) {
                                                    String runtimeVersion = versions[0];

                                                    // Interfaces held in the host map are registered on
                                                    // the player, and the map is then cleared, so a
                                                    // later pass does not set them again.
                                                    for (Map.Entry nativeRTIEntry : (Set<Map.Entry>) gl2.nativeInterfaces.entrySet()) {
                                                        gl2.player.setRuntimeInterface((String) nativeRTIEntry.getKey(), (INativePlayer.INativeInterface) nativeRTIEntry.getValue());
                                                    }
                                                    gl2.nativeInterfaces.clear();

                                                    gl2.playerReady = true;
                                                    ViewGroup gContain = runtimeRef.view;
                                                    INativePlayer nativeWXPlayer = runtimeRef.settings.player;
                                                    FrameLayout runtimeLayout = nativeWXPlayer == null ? null : (FrameLayout) nativeWXPlayer.getFrameLayout();
                                                    // The player's frame is added first and the overlay
                                                    // and splash after it, so the later children draw
                                                    // above the game.
                                                    gContain.addView(runtimeLayout, -1, new FrameLayout.LayoutParams(-1, -1));
                                                    if (runtimeRef.overlay == null) {
                                                        runtimeRef.overlay = new FrameLayout(runtimeRef.activity);
                                                    }

                                                    runtimeRef.view.addView(runtimeRef.overlay, new FrameLayout.LayoutParams(-1, -1));
                                                    runtimeRef.view.addView(runtimeRef.splash, new FrameLayout.LayoutParams(-1, -1));
                                                    // A command handler is created only if none exists
                                                    // yet.
                                                    if (runtimeRef.commandHandler == null) {
                                                        runtimeRef.commandHandler = new CommandHandler(runtimeRef.activity, runtimeRef);
                                                    }

                                                    boolean jsConsoleEnabled = runtimeRef.jsConsole;
                                                    if (jsConsoleEnabled) {
                                                        NativePlayerHost initGallery = runtimeRef.settings;
                                                        FrameLayout gContain2 = runtimeRef.view;
                                                        INativePlayer nativePlayer2 = initGallery.player;
                                                        if (nativePlayer2 != null) {
                                                            nativePlayer2.initJsConsole(gContain2);
                                                        }
                                                    }
                                                    // Success jumps past the failure logs to the logo
                                                    // and start steps.
                                                    break startGame;
                                                }
                                                warning = "Versions of jar and so are different.";
                                            }
                                            Log.w("SudNative", warning);
                                        }
                                    }
                                }
                                // Reached after an already-started runtime, missing settings, an
                                // orientation error, no player or a version mismatch.
                                DebugLog.log("SUDRealSudFSTAPPImpl", "error _game->start failed.");
                                SudLogger.e(RealSudFstApp.TAG, "_game->start failed.");
                            } else {
                                DebugLog.log("SUDRealSudFSTAPPImpl", "error _startGame This device does not support OpenGL ES 2.0.");
                                SudLogger.e(tagReal, "_startGame This device does not support OpenGL ES 2.0.");
                            }
                        }
                    }
                }

                // At state level 2, a wrap-content test badge is pinned bottom-end with 10dp
                // margins in the game container. It is added whether or not the runtime started.
                if (SdkState.level == 2) {
                    LayoutInflater inflater = LayoutInflater.from(proxy3.activity);
                    ViewGroup viewLayout = null;
                    View testLayout = inflater.inflate(R.layout.fsm_mgp_game_running_sud_test_logo, viewLayout);
                    ViewGroup.LayoutParams laito = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END);
                    ((FrameLayout.LayoutParams) laito).setMargins(0, 0, AndroidUtils.dpToPx(10, proxy3.activity), AndroidUtils.dpToPx(10, proxy3.activity));
                    testLayout.setLayoutParams(laito);
                    TextView onlyTestTextView = (TextView) testLayout.findViewById(R.id.fsm_mgp_game_running_only_test);
                    String lang = SdkState.language;
                    // Language codes starting with "zh" get Chinese text: exactly "zh-CN" gets
                    // simplified characters and any other zh code gets traditional ones. Every
                    // other language gets English.
                    boolean cnCTS = lang != null && lang.startsWith("zh");
                    if (cnCTS) {
                        String lang2 = SdkState.language;
                        if (lang2.equals("zh-CN")) {
                            onlyTestTextView.setText("仅供测试");
                        } else {
                            onlyTestTextView.setText("僅供測試");
                        }
                    } else {
                        onlyTestTextView.setText("Only Test");
                    }
                    proxy3.container.addView(testLayout);
                }

                // Reached after a successful launch, a failed runtime start, missing GL 2.0
                // support, an already initialized app, or engine 5.
                proxy3.start();
            }
        } else {
            // Loading is not finished yet, so the loader at the new index starts with the game
            // info gathered so far. That info is null if the first stage found none.
            int gettingIdx = model.currentIndex;
            StageLoader preLoader = (StageLoader) model.loaders.get(gettingIdx);
            preLoader.load(model.gameInfo, model.mode, model.userId);
        }
    }

    /**
     * Shows the failure, reports it with its code and finishes the progress report. Everything
     * after the logs is skipped when no view model is set. With SdkFlags.isReady, the message view
     * shows the stage's string form followed by the Throwable text, e.g. "java.lang.Throwable:
     * timeout" for the message "timeout".
     */
    public final void onLoadFailed(LoadStage stage, int code, String messt) {
        DebugLog.log("BelmeNexLoadingModel", "loading failed=" + messt);
        SudLogger.d(GameLoadingModel.TAG, "loading failed=" + messt);
        GameLoadingViewModel viewbindingloader = model.viewModel;

        if (viewbindingloader != null) {
            Throwable throwable = new Throwable(messt);
            if (SdkFlags.isReady) {
                StringBuilder sb = new StringBuilder();
                sb.append(stage);
                sb.append(" ");
                String messPrint = throwable.toString();
                sb.append(messPrint);
                String messsss = sb.toString();
                viewbindingloader.messageView.setText(messsss);
            }
            ((ProxySudFstApp) ((CommandHandler) viewbindingloader.holder).target).reportStage(2, code, viewbindingloader.progress);
            viewbindingloader.updateProgressBar();
            viewbindingloader.updateStageView();
            int old = viewbindingloader.progress;
            boolean fromUserAction = true;
            viewbindingloader.updateProgress(code, old, fromUserAction, false);
            // The mask is shown unless the view model keeps its progress.
            if (!viewbindingloader.keepProgress) {
                viewbindingloader.mask.setVisibility(View.VISIBLE);
            }
            ProxySudFstApp proxy = (ProxySudFstApp) ((CommandHandler) viewbindingloader.holder).target;
            // Marks the proxy failed. The reporter's builder, if present, gets the code and the
            // Throwable text before finish() is called.
            proxy.failed = true;

            ProgressReporter reporter = proxy.progressReporter;
            RequestBuilder builder = (RequestBuilder) reporter.value;
            if (builder != null) {
                builder.code = code;
            }
            String logInfo = throwable.toString();
            RequestBuilder b2 = (RequestBuilder) reporter.value;
            if (b2 != null) {
                if (logInfo != null) {
                    b2.message = logInfo;
                }
            }
            reporter.finish();
        }
    }

    /**
     * While a view model exists, the text is always recorded in stageText but shown in the message
     * view only when SdkFlags.isReady. With no view model it does nothing.
     */
    public final void setStageText(final String stage) {
        GameLoadingViewModel vb = model.viewModel;
        if (vb != null) {
            if (SdkFlags.isReady) {
                vb.messageView.setText(stage);
            }
            vb.stageText = stage;
        }
    }
}
