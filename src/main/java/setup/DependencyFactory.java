/*
 * Supplies one app dependency per call, chosen by an index fixed at construction. The choices are
 * database migrations loaded from assets, one of several dialogs, a help-support helper, the
 * analytics instance, or a shared preferences file. Any exception thrown while building is
 * rethrown unchanged, without wrapping.
 */
package setup;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dialog3.KoinDismissDialog;
import app.dialog3.PlainThemedDialog;
import app.dialog3.ProgressDialog;
import app.dialog3.RoomExitDialog;
import app.dialog3.SheetDialog;
import app.dialog3.ThemedDialog;
import app.dialog3.UserProfileDialog;

import io.garbebex.valtara.ui.oto.dialog.RoomAstroExitAlertDialog;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import migration.AssetMigration;

import modules.ModuleRegistry;

import androidx.room.migration.Migration;

import support.HelpSupport;

import dialog.BaseDialog;

public final class DependencyFactory implements Function0<Object> {
    public final int index;
    public final Context context;

    /**
     * This constructor always selects index 0, the asset migration loader.
     */
    public DependencyFactory(ModuleRegistry moduleRegistry, Context context) {
        this.index = 0;
        this.context = context;
    }

    public DependencyFactory(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0: {
                    ArrayList arrayList = new ArrayList();
                    Context context = this.context;
                    // If list returns null, the loop is skipped and an empty migration array is
                    // returned.
                    String[] list = context.getAssets().list("db_migrations");
                    if (list != null) {
                        for (String str : list) {
                            try {
                                // Each name is prefixed with the folder, so an asset named v2.json
                                // is loaded from db_migrations/v2.json; a null result is skipped.
                                AssetMigration migration = ModuleRegistry.loadMigration(context, "db_migrations/" + str);
                                if (migration != null) {
                                    arrayList.add(migration);
                                }
                            } catch (Throwable th) {
                                // A failure on one file is wrapped and dropped, so the remaining
                                // files still load and only that migration is missing from the
                                // result.
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                    // The array keeps the order of the asset listing, and that is the order in
                    // which the migrations reach the caller.
                    return (Migration[]) arrayList.toArray(new Migration[0]);
                }
                // Indices 1 and 7 both build a UserProfileDialog, and 2 and 8 both build a
                // SheetDialog.
                case 1: {
                    Context context = this.context;
                    return new UserProfileDialog(context);
                }
                case 2: {
                    Context context = this.context;
                    return new SheetDialog(context);
                }
                case 3: {
                    RoomAstroExitAlertDialog.Type type = RoomAstroExitAlertDialog.Type.Chat;
                    Context context = this.context;
                    // Indices 3 and 10 build the same exit dialog, differing only in Chat versus
                    // Call type; both pass false.
                    return new RoomExitDialog(context, type, false);
                }
                case 4: {
                    Context context = this.context;
                    // Indices 4, 5, 6 and 9 construct a dialog with the same integer argument and
                    // call setUp before returning, so callers receive it already set up.
                    BaseDialog dialog = new KoinDismissDialog(context, 2132083307);
                    dialog.setUp();
                    return dialog;
                }
                case 5: {
                    Context context = this.context;
                    BaseDialog dialog = new ThemedDialog(context, 2132083307);
                    dialog.setUp();
                    return dialog;
                }
                case 6: {
                    Context context = this.context;
                    BaseDialog dialog = new ProgressDialog(context, 2132083307);
                    dialog.setUp();
                    return dialog;
                }
                case 7: {
                    Context context = this.context;
                    return new UserProfileDialog(context);
                }
                case 8: {
                    Context context = this.context;
                    return new SheetDialog(context);
                }
                case 9: {
                    Context context = this.context;
                    BaseDialog dialog = new PlainThemedDialog(context, 2132083307);
                    dialog.setUp();
                    return dialog;
                }
                case 10: {
                    RoomAstroExitAlertDialog.Type type = RoomAstroExitAlertDialog.Type.Call;
                    Context context = this.context;
                    return new RoomExitDialog(context, type, false);
                }
                case 11: {
                    Context context = this.context;
                    return new HelpSupport(context);
                }
                case 12: {
                    // getInstance returns the library's shared analytics instance.
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
                    return firebaseAnalytics;
                }
                default:
                    // Any index above 12 or below 0 lands here; mode 0 opens the preferences file
                    // in private mode.
                    return this.context.getSharedPreferences("chucker_preferences", 0);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw rethrow(...), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
