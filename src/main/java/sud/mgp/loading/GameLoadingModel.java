/*
 * Holds the shared state of one game loading run: the launch context, mode, user id and app
 * holder, the game info fetched so far, and an ordered list of three stage loaders. All three
 * report to one LoadingStageListener, and currentIndex marks the loader now running.
 */
package sud.mgp.loading;

import android.content.Context;

import appref.AppHolder;

import java.util.ArrayList;

import tech.sud.mgp.core.GameInfo;

import app.belmenex.BelmeNexRuntime;

public final class GameLoadingModel {
    public static final String TAG = "LorraDor "+ GameLoadingModel.class.getSimpleName();

    public GameLoadingViewModel viewModel;
    public final Context context;
    public final int mode;
    public final String userId;
    public final AppHolder stateHandler;
    public GameInfo gameInfo;
    /**
     * Order matters: the listener casts index 0 to MgInfoLoader and then starts the remaining
     * loaders by index, one after another.
     */
    public final ArrayList loaders = new ArrayList<>();
    public int currentIndex = 0;

    public GameLoadingModel(Context context, int mode, String userId, AppHolder stateHandler) {
        this.context = context;
        this.mode = mode;
        this.userId = userId;
        this.stateHandler = stateHandler;
        LoadingStageListener loadingStageListener = new LoadingStageListener(this);
        loaders.add(new MgInfoLoader(context, BelmeNexRuntime.getInstance(), loadingStageListener));
        loaders.add(new CoreLoader(context, BelmeNexRuntime.getInstance(), loadingStageListener));
        loaders.add(new PackageLoader(context, BelmeNexRuntime.getInstance(), loadingStageListener));
    }

}
