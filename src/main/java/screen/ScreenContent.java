package screen;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import io.search.internal.ui.SearchActivity;
import io.search.internal.ui.root.SearchScreenKt;
import io.search.internal.ui.root.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppThemeKt;

/**
 * SearchActivity's content, as the composable lambda it sets: kind 1 is the app theme around
 * kind 0, the search screen with the activity's view model.
 */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    private final SearchActivity activity;
    private final int kind;

    public ScreenContent(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped only when the low two bits of the flags are 2 and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            // Both theme flags take their defaults (system dark mode, no dynamic colours).
            // The composable lambda is the theme's content (a Function2 of composer and flags).
            AppThemeKt.AppTheme(false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1305218062, true, new ScreenContent(activity, 0), composer, 54),
                    composer, 0, 3);
        } else {
            SearchViewModel viewModel = (SearchViewModel) activity.getViewModelLazy().getValue();
            // The bars are transparent (SearchActivity), so the screen pads itself clear of them.
            SearchScreenKt.SearchScreen(
                    viewModel,
                    WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion),
                    () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    },
                    // The view model posts no sheet but SheetHidden (only the unused MemberProfileSaver posts
                    // ProfileSavedSheet), so the activity shows nothing for one.
                    sheet -> Unit.INSTANCE,
                    composer,
                    0);
        }
        return Unit.INSTANCE;
    }
}
