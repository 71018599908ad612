/*
 * Supplies ViewPager2 pages whose count and content depend on kind, with source cast to match.
 * Kind 0 makes three QuizOnboardingFragment pages from a QuizDetails. Kind 1 makes one profile tab
 * per entry of a PreloadRegistry's fragmentTypes list, and any other kind makes one
 * GameInfoContentFragment per mode of a Game. For quiz and game pages, createFragment fills a
 * HashMap, wraps it in the matching Args class, then copies the entries back out into the Bundle
 * set on the fragment.
 */
package app.quiz.ui;

import app.battle.viewmodel.ProfileInfoFragment;
import app.live.quiz.QuizOnboardingFragmentArgs;
import app.tabs.PreloadRegistry;
import app.screens.GameInfoContentFragmentArgs;
import util.HashCombiner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import io.garbebex.valtara.domain.entity.game.Game;
import io.garbebex.valtara.domain.entity.quiz.QuizDetails;
import io.garbebex.valtara.ui.audio.quiz.main.onboarding.QuizOnboardingFragment;
import io.garbebex.valtara.ui.game.options.info.GameInfoContentFragment;
import io.garbebex.profile.ui.details.ProfileFragmentType;
import io.garbebex.profile.ui.details.kundli.ProfileKundliFragment;
import io.garbebex.profile.ui.details.rooms.ProfileRoomsFragment;
import io.valtara.domain.entity.room.game.GameMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

public final class ScreenPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int kind; // 0 = quiz onboarding, 1 = profile tabs, other = game info
    /**
     * Cast on each use to QuizDetails, PreloadRegistry or Game according to kind. A mismatched
     * pair fails with ClassCastException the first time a page or a count that reads source is
     * requested, not in the constructor.
     */
    public final Object source;

    public ScreenPagerAdapter(Fragment fm, Object source, int kind) {
        super(fm);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getItemCount() {
        switch (kind) {
            // The count is fixed at three for any QuizDetails, and source is not read here.
            case 0: return 3;
            // The size is read fresh on each call, so the count follows the current size of
            // fragmentTypes.
            case 1: return ((ArrayList) ((PreloadRegistry) source).fragmentTypes).size();
            default: return ((Game) source).getModes().size();
        }
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (kind) {
            case 0: {
                Fragment fragment = new QuizOnboardingFragment();
                HashMap map = new HashMap();
                // Page numbers are 1-based: position 0 becomes pageNumber 1 and position 2 becomes
                // 3.
                map.put("pageNumber", position + 1);
                QuizDetails quizDetails = (QuizDetails) source;
                // A null source is detected only here, when a page is created, because
                // getItemCount never reads it for this kind.
                if (quizDetails == null) {
                    throw new IllegalArgumentException("Argument \"quizDetails\" is marked as non-null but was passed a null value.");
                }
                map.put("quizDetails", quizDetails);
                QuizOnboardingFragmentArgs args = new QuizOnboardingFragmentArgs(map);
                Bundle bundle = new Bundle();
                HashMap arguments = args.arguments;
                if (arguments.containsKey("pageNumber")) {
                    // The stored value is an autoboxed Integer, unboxed for putInt.
                    bundle.putInt("pageNumber", (Integer) arguments.get("pageNumber"));
                }
                if (arguments.containsKey("quizDetails")) {
                    QuizDetails details = (QuizDetails) arguments.get("quizDetails");
                    // Parcelable types, and a null value, go through putParcelable; otherwise a
                    // Serializable type goes through putSerializable, and any other type throws.
                    // details is non-null here because of the earlier check.
                    if (Parcelable.class.isAssignableFrom(QuizDetails.class) || details == null) {
                        bundle.putParcelable("quizDetails", Parcelable.class.cast(details));
                    } else if (Serializable.class.isAssignableFrom(QuizDetails.class)) {
                        bundle.putSerializable("quizDetails", Serializable.class.cast(details));
                    } else {
                        throw new UnsupportedOperationException(QuizDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                fragment.setArguments(bundle);
                return fragment;
            }
            case 1: {
                ProfileFragmentType data = (ProfileFragmentType) kotlin.collections.a_2.s0(position,
                        (ArrayList) ((PreloadRegistry) source).fragmentTypes);
                // A null result from the lookup is raised as a checked Exception whose message is
                // built from the position. sneakyThrow throws it itself, so the outer throw never
                // runs.
                if (data == null) throw sneakyThrow(new Exception(HashCombiner.concat(position, "Invalid position ")));

                // Ordinals 0, 1 and 2 map to the info, rooms and kundli fragments, each given an
                // empty Bundle; any other ordinal throws NoWhenBranchMatchedException.
                switch (data.ordinal()) {
                    case 0: {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new ProfileInfoFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    }
                    case 1: {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new ProfileRoomsFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    }
                    case 2: {
                        Bundle bundle = new Bundle();
                        Fragment fragment = new ProfileKundliFragment();
                        fragment.setArguments(bundle);
                        return fragment;
                    }
                    default: throw new NoWhenBranchMatchedException();
                }
            }
            default: {
                Game game = (Game) source;
                // getItemCount returns the size of this same list, so the positions the pager asks
                // for index into it; a null entry at that position is rejected just below.
                GameMode gameMode = (GameMode) game.getModes().get(position);
                HashMap map = new HashMap();
                map.put("game", game);
                if (gameMode == null) {
                    throw new IllegalArgumentException("Argument \"gameMode\" is marked as non-null but was passed a null value.");
                }
                map.put("gameMode", gameMode);
                GameInfoContentFragmentArgs args = new GameInfoContentFragmentArgs(map);
                Bundle bundle = new Bundle();
                HashMap arguments = args.arguments;
                if (arguments.containsKey("game")) {
                    Game gameArg = (Game) arguments.get("game");
                    // The same rule applies as for the quiz page: Parcelable types use
                    // putParcelable, Serializable ones use putSerializable, and any other type
                    // throws. game is non-null here because getModes() was already called on it.
                    if (Parcelable.class.isAssignableFrom(Game.class) || gameArg == null) {
                        bundle.putParcelable("game", Parcelable.class.cast(gameArg));
                    } else if (Serializable.class.isAssignableFrom(Game.class)) {
                        bundle.putSerializable("game", Serializable.class.cast(gameArg));
                    } else {
                        throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                if (arguments.containsKey("gameMode")) {
                    GameMode modeArg = (GameMode) arguments.get("gameMode");
                    if (Parcelable.class.isAssignableFrom(GameMode.class) || modeArg == null) {
                        bundle.putParcelable("gameMode", Parcelable.class.cast(modeArg));
                    } else if (Serializable.class.isAssignableFrom(GameMode.class)) {
                        bundle.putSerializable("gameMode", Serializable.class.cast(modeArg));
                    } else {
                        throw new UnsupportedOperationException(GameMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                }
                Fragment fragment = new GameInfoContentFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no checked exception needs
        // declaring. The cast is erased and the original exception, checked or not, is thrown
        // unchanged, so the declared return value is never produced.
        throw (T) thrown;
    }
}
