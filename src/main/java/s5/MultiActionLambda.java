/*
 * Bundles many small no-argument callbacks into one type: invoke casts target to the type that
 * switchIndex selects and runs one action on it. Some cases act only for effect and return
 * VA.q_2.a. Others build a Koin ParametersHolder from navigation arguments or fields, create an
 * adapter bound to a fragment, or pass a value through O7.i_2.T. Indexes with no case of their
 * own, 0 among them, fall to the default, which casts target to ComposeBaseFragment.
 */
package s5;

import android.os.Bundle;
import android.view.View;
import app.profile.astro.AstroProfileAdapter;
import app.beautification.FilterScreenFragment;
import app.call.SelveRenToggleHandler;
import app.valtara.createroom.CreateRoomDialogArgs;
import app.databinding3.CountdownTimerBinding;
import app.compose.fragment.ComposeBaseFragment;
import app.screens.GameInfoContentFragmentArgs;
import io.garbebex.auth.presentation.ui.picker.CountryCodePickerFragment;
import io.garbebex.help.domain.entity.ticket.RaisedTicket;
import io.garbebex.home.core.ui.astro.AstroProActivity;
import io.garbebex.valtara.component.dm.VelveTraServiceController;
import io.garbebex.valtara.domain.entity.filter.RtcFilterType;
import io.garbebex.valtara.ui.create.CreateRoomDialog;
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment;
import io.garbebex.valtara.ui.video.VideoRoomViewModel;
import io.garbebex.valtara.ui.view.game.CarRacingView;
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment;
import io.valtara.domain.core.controller.ServiceController;
import app.nav.NavigationController;
import app.auth.picker.CountryCodeAdapter;

// 合并的回调：按 switchIndex 对 target 执行对应的操作并返回结果。
public final class MultiActionLambda implements kB.a_2 {
    /**
     * Picks the case in invoke. If target is not of the type that case casts to, the cast throws
     * ClassCastException.
     */
    public final int switchIndex;
    public final Object target;

    public MultiActionLambda(Object target, int switchIndex) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 1: {
                return O7.i_2.T((RaisedTicket) target);
            }
            case 2: {
                ((SelveRenToggleHandler) target).invoke(Boolean.TRUE);
                return VA.q_2.a;
            }
            case 3: {
                FilterScreenFragment thisObj = ((FilterScreenFragment) target);
                RtcFilterType data;
                Bundle bundle = thisObj.getArguments();
                // The filter type is required. If the fragment has no arguments, or no
                // serializable under ARG_FILTER_TYPE, an Exception with the message No filter type
                // passed is thrown unchecked through sneakyThrow.
                if (bundle == null || (data = (RtcFilterType) bundle.getSerializable("ARG_FILTER_TYPE")) == null) {
                    throw sneakyThrow(new Exception("No filter type passed"));
                }
                return O7.i_2.T(data);
            }
            case 4: {
                CountdownTimerBinding binding = (CountdownTimerBinding) target;
                // GONE hides the bound layout's root and also removes the space it took in its
                // parent.
                binding.getRoot().setVisibility(View.GONE);
                return VA.q_2.a;
            }
            case 5: {
                Object target = this.target;
                VideoRoomViewModel thisObject = ((VideoRoomViewModel) target);
                // Passes the string that the view model's getString returns for the fixed id to
                // messageEvents.i.
                thisObject.messageEvents.i(thisObject.getString(2132017388));
                return VA.q_2.a;
            }
            case 6: {
                Object target = this.target;
                GameInfoContentFragmentArgs navArgs = ((GameInfoContentFragment) target).getNavArgs();
                // The values go in the order game, then game mode, and are passed through
                // WA.l_2.R0 before being wrapped in the holder.
                Object[] values = new Object[]{navArgs.getGame(), navArgs.getGameMode()};
                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(values), null);
            }
            case 7: {
                Object target = this.target;
                final ProfileKundliFragment owner = ((ProfileKundliFragment) target);
                return new AstroProfileAdapter(owner);
            }
            case 8: {
                Object target = this.target;
                CountryCodePickerFragment thisObject = ((CountryCodePickerFragment) target);
                return new CountryCodeAdapter(thisObject);
            }
            case 9: {
                Object target = this.target;
                AstroProActivity thisObject = ((AstroProActivity) target);
                // Passes the activity itself first and its app view model second.
                Object[] values = new Object[]{thisObject, thisObject.getAppViewModel()};
                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(values), null);
            }
            case 10: {
                CreateRoomDialog thisObj = ((CreateRoomDialog) target);
                CreateRoomDialogArgs navArgs = thisObj.getNavArgs();
                // Passes the room first and the media type second, both read from the dialog's
                // navigation arguments.
                Object[] values = new Object[]{navArgs.getRoom(), navArgs.getMediaType()};

                return new org.koin.core.parameter.ParametersHolder(WA.l_2.R0(values), null);
            }
            case 11: {
                NavigationController navigationController = (NavigationController) target;
                // A null controller is skipped and the case returns VA.q_2.a without navigating.
                // Otherwise it navigates to the route RacingRulesScreen.
                if (navigationController != null) {
                    navigationController.getNavController().navigate("RacingRulesScreen");
                }
                return VA.q_2.a;
            }
            case 12: {
                Object target = this.target;
                VelveTraServiceController thisClass = ((VelveTraServiceController) target);
                // Marks the controller Connected by writing its state field directly.
                thisClass.state = ServiceController.State.Connected;
                return VA.q_2.a;
            }
            case 13: {
                // Returns the bound target as is, with no cast, so any object or null works for
                // this index.
                return this.target;
            }
            case 14: {
                ((CarRacingView) target).clearRacers();
                return VA.q_2.a;
            }
            default: {
                return O7.i_2.T((ComposeBaseFragment) target);
            }
        }
    }

    // 在不声明受检异常的情况下将其抛出。
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable given is thrown unchanged. The
        // declared RuntimeException return is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
