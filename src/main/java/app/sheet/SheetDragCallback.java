/*
 * Handles drag events for one of four sheet behaviors, chosen by behaviorType: 0 is
 * RightSheetBehavior, 1 is TopSheetBehavior, 2 is BottomSheetBehavior, and 3 is SideSheetBehavior
 * (in most switches, any value above 2). Each override switches on behaviorType, casts the shared
 * behavior reference and reads or calls that behavior's own fields and methods. A case a switch
 * does not handle falls back to the superclass. On release, the code picks a target state from the
 * velocities and the child's position, then hands it to the behavior to settle.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;

import app.util.HashCombiner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import io.garbebex.valtara.core.RightSheetBehavior;
import io.garbebex.valtara.core.TopSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends K4.f_2 {
    /**
     * The branches that cast behavior rely on this value matching the runtime class of behavior; a
     * mismatch throws ClassCastException.
     */
    public final int behaviorType;
    public final H1.b behavior;

    /**
     * Nothing here checks that behaviorType matches the class of the behavior passed in.
     */
    public SheetDragCallback(final H1.b behavior, int behaviorType) {
        super();
        this.behaviorType = behaviorType;
        this.behavior = behavior;
    }

    /**
     * For a right sheet, the result is parentWidth when it is hideable and collapsedOffset when it
     * is not. For a side sheet, it is the sum of its fields l and o. Top and bottom sheets use the
     * superclass result.
     */
    @Override
    public int P(View child) {
        switch (behaviorType) {
            case 0:
                RightSheetBehavior rsBehavior = (RightSheetBehavior) behavior;
                return rsBehavior.hideable ? rsBehavior.parentWidth : rsBehavior.collapsedOffset;
            case 3:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;
                return ssBehavior.l + ssBehavior.o;
        }

        return super.P(child);
    }

    @Override
    public int Q(View child) {
        switch (behaviorType) {
            case 1:
                TopSheetBehavior tsBehavior = (TopSheetBehavior) behavior;
                return tsBehavior.hideable ? child.getHeight() : (0 - tsBehavior.collapsedOffset);
            case 2:
                BottomSheetBehavior bsBehavior = (BottomSheetBehavior) behavior;
                return bsBehavior.I ? bsBehavior.T : bsBehavior.G;

        }
        return super.Q(child);
    }


    /**
     * Only a change into state 1 is passed on. Right and top sheets record it directly, while
     * bottom and side sheets pass it on only when their flag K or g is set. Every other state is
     * ignored.
     */
    @Override
    public final void Z(int state) {
        // state 1 is the dragging state
        switch (behaviorType) {
            case 0:
                if (state == 1)
                    ((RightSheetBehavior) behavior).setStateInternal(1);
                break;
            case 1:
                if (state == 1)
                    ((TopSheetBehavior) behavior).setStateInternal(1);
                break;
            case 2:
                if (state == 1 && ((BottomSheetBehavior) behavior).K)
                    ((BottomSheetBehavior) behavior).N(1);
                break;
            default:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;
                if (state == 1 && ssBehavior.g) {
                    ssBehavior.A(1);
                }
        }

    }

    /**
     * Right sheets receive the new left edge and top sheets the new top. Bottom sheets pass top to
     * C.
     */
    @Override
    public final void a0(View changedView, int left, int top) {
        switch (behaviorType) {
            case 0:
                ((RightSheetBehavior) behavior).dispatchOnSlide(left);
                break;
            case 1:
                ((TopSheetBehavior) behavior).dispatchOnSlide(top);
                break;
            case 2:
                ((BottomSheetBehavior) behavior).C(top);
                break;
            default:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;
                // The sheet view comes from a Reference that may be null or cleared. When the view
                // and its margin params exist, a_4 rewrites the params from the moved view's left
                // and right edges, and they are set again so the view lays out with them.
                Reference sheetRef = ssBehavior.q;
                View sheet = sheetRef != null ? (View) sheetRef.get() : null;
                if (sheet != null) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) sheet.getLayoutParams();
                    if (params != null) {
                        ssBehavior.a_4.o0(params, changedView.getLeft(), changedView.getRight());
                        sheet.setLayoutParams(params);
                    }
                }

                Set callbacks = ssBehavior.v;
                if (!callbacks.isEmpty()) {
                    ssBehavior.a_4.j(left);
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        throw HashCombiner.unexpectedElement(iterator);
                    }
                }
        }

    }


    /**
     * The finger has lifted. Each branch chooses a target state, and for right sheets also an
     * offset, then hands the result to the behavior so it can animate there.
     */
    @Override
    public final void b0(View releasedChild, float xVel, float yVel) {
        // states: 2 settling, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded
        int state = 6;
        switch (behaviorType) {
            case 0:
                RightSheetBehavior rsBehavior = (RightSheetBehavior) behavior;
                int currentRight;
                // A leftward fling (negative xVel) opens the sheet. It goes to fitToContentsOffset
                // when fitting contents. Otherwise it expands if the left edge is at or past
                // halfExpandedOffset, and stops at half-expanded if not.
                if (xVel < 0) {
                    if (rsBehavior.fitToContents) {
                        currentRight = rsBehavior.fitToContentsOffset;
                        state = 3;
                    } else {
                        int currentLeft = releasedChild.getLeft();
                        if (currentLeft <= rsBehavior.halfExpandedOffset) {
                            currentRight = rsBehavior.expandedOffset;
                            state = 3;
                        } else {
                            currentRight = rsBehavior.halfExpandedOffset;
                        }
                    }
                } else if (rsBehavior.hideable && rsBehavior.shouldHide(releasedChild, xVel)) {
                    // A fling that is more horizontal than vertical, with xVel above 500, hides
                    // the sheet at once.
                    if ((Math.abs(yVel) < Math.abs(xVel)) && xVel > 500) {
                        currentRight = rsBehavior.parentWidth;
                        state = 5;
                    } else {
                        int currentLeft = releasedChild.getLeft();
                        // The midpoint between expanded and parentWidth decides between staying
                        // open and hiding. Example: getExpandedOffset() 100 and parentWidth 1000
                        // give 550, so a left edge of 600 hides and 500 stays open.
                        if (currentLeft <= (rsBehavior.getExpandedOffset() + rsBehavior.parentWidth) / 2) {
                            if (rsBehavior.fitToContents) {
                                currentRight = rsBehavior.fitToContentsOffset;
                                state = 3;
                            } else if (Math.abs(releasedChild.getLeft() - rsBehavior.expandedOffset) < Math.abs(releasedChild.getLeft() - rsBehavior.halfExpandedOffset)) {
                                currentRight = rsBehavior.expandedOffset;
                                state = 3;
                            } else {
                                currentRight = rsBehavior.halfExpandedOffset;
                            }
                        } else {
                            currentRight = rsBehavior.parentWidth;
                            state = 5;
                        }
                    }
                } else {
                    // A nonzero fling that is at least as horizontal as vertical collapses. When
                    // the sheet does not fit its contents, it stops at half-expanded instead if
                    // that offset is strictly nearer than collapsedOffset.
                    if (xVel != 0.f && !(Math.abs(yVel) > Math.abs(xVel))) {
                        if (rsBehavior.fitToContents) {
                            currentRight = rsBehavior.collapsedOffset;
                            state = 4;
                        } else {
                            int currentLeft = releasedChild.getLeft();
                            if (Math.abs(currentLeft - rsBehavior.halfExpandedOffset) < Math.abs(currentLeft - rsBehavior.collapsedOffset)) {
                                currentRight = rsBehavior.halfExpandedOffset;
                            } else {
                                currentRight = rsBehavior.collapsedOffset;
                                state = 4;
                            }
                        }
                    } else {
                        // With xVel at zero, or a fling that is more vertical than horizontal,
                        // only the left edge decides.
                        int currentLeft = releasedChild.getLeft();
                        if (rsBehavior.fitToContents) {
                            // This picks the nearer of fitToContentsOffset and collapsedOffset; a
                            // tie collapses.
                            if (Math.abs(currentLeft - rsBehavior.fitToContentsOffset) < Math.abs(currentLeft - rsBehavior.collapsedOffset)) {
                                currentRight = rsBehavior.fitToContentsOffset;
                                state = 3;
                            } else {
                                currentRight = rsBehavior.collapsedOffset;
                                state = 4;
                            }

                        } else if (currentLeft < rsBehavior.halfExpandedOffset) {
                            // The left edge itself is compared with its distance to
                            // collapsedOffset. Example: left 150 and collapsedOffset 800 give 150
                            // < 650, so the sheet expands; otherwise it stops at half-expanded.
                            if (currentLeft < Math.abs(currentLeft - rsBehavior.collapsedOffset)) {
                                currentRight = rsBehavior.expandedOffset;
                                state = 3;
                            } else {
                                currentRight = rsBehavior.halfExpandedOffset;
                            }
                        } else {
                            // This picks the nearer of halfExpandedOffset and collapsedOffset; a
                            // tie collapses.
                            if (Math.abs(currentLeft - rsBehavior.halfExpandedOffset) < Math.abs(currentLeft - rsBehavior.collapsedOffset)) {
                                currentRight = rsBehavior.halfExpandedOffset;
                            } else {
                                currentRight = rsBehavior.collapsedOffset;
                                state = 4;
                            }
                        }
                    }
                }
                rsBehavior.startSettling(releasedChild, state, currentRight, true);
                break;
            case 1:
                TopSheetBehavior tsBehavior = (TopSheetBehavior) behavior;
                // Top sheets start from collapsed (4) instead of 6.
                state = 4;
                int cancelTop;
                // A downward fling opens the sheet fully, with its top at 0.
                if (yVel > 0) {
                    cancelTop = 0;
                    state = 3;
                } else if (tsBehavior.hideable && tsBehavior.shouldHide(releasedChild, yVel)) {
                    // Hiding moves the sheet up by its whole height. The height is read through
                    // viewRef, so the reference must still hold the view.
                    cancelTop = -((View) tsBehavior.viewRef.get()).getHeight();
                    state = 5;
                } else {
                    if (yVel == 0.f) {
                        int currentTop = releasedChild.getTop();
                        // This picks the nearer of collapsedOffset and 0, and a tie collapses.
                        // Example: top -150 with collapsedOffset -200 is 50 from collapsed and 150
                        // from 0, so the sheet collapses.
                        if (Math.abs(currentTop - tsBehavior.collapsedOffset) <= Math.abs(currentTop)) {
                            cancelTop = tsBehavior.collapsedOffset;
                        } else {
                            cancelTop = 0;
                            state = 3;
                        }
                    } else {
                        // An upward fling that does not hide the sheet collapses it.
                        cancelTop = tsBehavior.collapsedOffset;
                    }
                }
                // When viewDragHelper.o returns true, the sheet enters state 2, and a
                // MultiTaskRunnable carrying the target state is posted for the next animation
                // frame. When it returns false, the target state is set immediately.
                if (tsBehavior.viewDragHelper.o(releasedChild.getLeft(), cancelTop)) {
                    tsBehavior.setStateInternal(2);
                    releasedChild.postOnAnimation(new MultiTaskRunnable(tsBehavior, releasedChild, state, 1));

                } else {
                    tsBehavior.setStateInternal(state);
                }

                break;
            case 2:
                BottomSheetBehavior bsBehavior = (BottomSheetBehavior) behavior;
                // An upward fling expands when b is set, or when the top is at or above E;
                // otherwise the state stays 6.
                if (yVel < 0.f) {
                    if (bsBehavior.b) {
                        state = 3;
                    } else {
                        int currentTop = releasedChild.getTop();
                        System.currentTimeMillis();
                        if (currentTop <= bsBehavior.E) {
                            state = 3;
                        }
                    }
                } else {
                    if (bsBehavior.I && bsBehavior.O(releasedChild, yVel)) {
                        if (((Math.abs(xVel) < Math.abs(yVel)) && yVel > bsBehavior.d)) {
                            state = 5;
                        } else {
                            int currentTop2 = releasedChild.getTop();
                            // The midpoint of G() and T decides. At or above it, the sheet expands
                            // if b is set or the top is nearer G() than E, and otherwise stays 6;
                            // below it, the sheet hides.
                            if (currentTop2 <= (bsBehavior.G() + bsBehavior.T) / 2) {
                                if (bsBehavior.b || Math.abs(releasedChild.getTop() - bsBehavior.G()) < Math.abs(releasedChild.getTop() - bsBehavior.E)) {
                                    state = 3;
                                }
                            } else {
                                state = 5;
                            }
                        }
                    } else {
                        // A nonzero fling that is at least as vertical as horizontal collapses
                        // when b is set. Without b, it collapses unless E is strictly nearer than
                        // G, in which case it stays 6.
                        if (yVel != 0.f && !(Math.abs(xVel) > Math.abs(yVel))) {
                            if (bsBehavior.b) {
                                state = 4;
                            } else {
                                int currentTop = releasedChild.getTop();
                                if (!(Math.abs(currentTop - bsBehavior.E) < Math.abs(currentTop - bsBehavior.G))) {
                                    state = 4;
                                }
                            }
                        } else {
                            // With no usable fling, the top alone decides. With b set, the nearer
                            // of D and G wins, and a tie collapses.
                            int currentTop = releasedChild.getTop();
                            if (bsBehavior.b) {
                                if (Math.abs(currentTop - bsBehavior.D) < Math.abs(currentTop - bsBehavior.G)) {
                                    state = 3;
                                } else {
                                    state = 4;
                                }

                            } else if (currentTop < bsBehavior.E) {
                                // Above E, the top value is compared with its distance to G. The
                                // sheet expands if the top is smaller, and otherwise stays 6.
                                if (currentTop < Math.abs(currentTop - bsBehavior.G)) {
                                    state = 3;
                                }
                            } else {
                                if (!(Math.abs(currentTop - bsBehavior.E) < Math.abs(currentTop - bsBehavior.G))) {
                                    state = 4;
                                }


                            }

                        }

                    }

                }
                // Only the state is chosen for bottom sheets; no offset is computed in this class.
                bsBehavior.P(releasedChild, state, true);
                break;
            default:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;
                // Side sheets start from hidden (5).
                state = 5;
                // The sheet expands when a_4.N(xVel) is true. When it is not, a true a_4.i0
                // expands unless a_4.T or a_4.S returns true. Otherwise, a zero fling, or one that
                // is no more horizontal than vertical, picks the nearer of a_4.D() and a_4.F(),
                // with a tie hiding, and any other fling hides.
                if (!(ssBehavior.a_4.N(xVel))) {
                    if (ssBehavior.a_4.i0(releasedChild, xVel)) {
                        if (!ssBehavior.a_4.T(xVel, yVel) && !ssBehavior.a_4.S(releasedChild)) {
                            state = 3;
                        }
                    } else {
                        if (xVel == 0.f || !(Math.abs(xVel) > Math.abs(yVel))) {
                            int currentLeft = releasedChild.getLeft();
                            if (Math.abs(currentLeft - ssBehavior.a_4.D()) < Math.abs(currentLeft - ssBehavior.a_4.F())) {
                                state = 3;
                            }
                        }
                    }
                } else {
                    state = 3;
                }
                ssBehavior.C(releasedChild, state, true);
        }

    }

    /**
     * Decides whether child may be captured for dragging. It returns false while right or top
     * sheets are in state 1, or while a scrolling child is being touched. It also returns false
     * when an expanded sheet's active pointer is on a scrolling child that can still scroll back.
     * Otherwise, it returns true only if child is the sheet's own view.
     */
    @Override
    public final boolean h0(int activePointerId, View child) {
        boolean shouldPreventHorizontalScroll = false;
        H1.b behavior = this.behavior;
        switch (behaviorType) {
            case 0:
                RightSheetBehavior rsBehavior = (RightSheetBehavior) behavior;
                if (rsBehavior.state == 1 || rsBehavior.touchingScrollingChild) {
                    return false;
                }
                if (rsBehavior.state == 3 && rsBehavior.activePointerId == activePointerId) {
                    View scrollingChild = null;
                    if (rsBehavior.nestedScrollingChildRef != null) {
                        scrollingChild = (View) rsBehavior.nestedScrollingChildRef.get();
                    }
                    if (scrollingChild != null && scrollingChild.canScrollHorizontally(-1)) {
                        return false;
                    }
                }
                shouldPreventHorizontalScroll = rsBehavior.viewRef != null && rsBehavior.viewRef.get() == child;
                break;
            case 1:
                TopSheetBehavior tsBehavior = (TopSheetBehavior) behavior;
                if (tsBehavior.state == 1 || tsBehavior.touchingScrollingChild) {
                    return false;
                }
                if (tsBehavior.state == 3 && tsBehavior.activePointerId == activePointerId) {
                    View scrollingChild2 = (View) tsBehavior.nestedScrollingChildRef.get();
                    if (scrollingChild2 != null && scrollingChild2.canScrollVertically(-1)) {
                        return false;
                    }
                }
                shouldPreventHorizontalScroll = tsBehavior.viewRef != null && tsBehavior.viewRef.get() == child;
                break;
            case 2:

                // The bottom branch runs the same pattern of checks on fields L, b0, Z, V and U.
                BottomSheetBehavior bsBehavior = (BottomSheetBehavior) behavior;
                if (bsBehavior.L == 1 || bsBehavior.b0) {
                    return false;
                }
                if (bsBehavior.L == 3 && bsBehavior.Z == activePointerId) {
                    View scrollingChild3 = null;
                    if (bsBehavior.V != null) {
                        scrollingChild3 = (View) bsBehavior.V.get();
                    }
                    if (scrollingChild3 != null && scrollingChild3.canScrollVertically(-1)) {
                        return false;
                    }
                }
                System.currentTimeMillis();
                shouldPreventHorizontalScroll = bsBehavior.U != null && bsBehavior.U.get() == child;
                break;
            default:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;

                // Side sheets skip the scrolling-child checks and refuse capture only when h is 1.
                if (ssBehavior.h != 1) {
                    shouldPreventHorizontalScroll = ssBehavior.p != null && ssBehavior.p.get() == child;
                }

        }
        return shouldPreventHorizontalScroll;
    }


    /**
     * Right sheets pass left, getExpandedOffset(), and either parentWidth (when hideable) or
     * collapsedOffset to K4.f_2.m. Side sheets pass a_4.H() and a_4.G(). Top and bottom sheets
     * return the child's current left, so their horizontal position does not change.
     */
    @Override
    public final int n(int left, View child) {

        switch (behaviorType) {
            case 0:
                RightSheetBehavior rsBehavior = (RightSheetBehavior) behavior;
                return K4.f_2.m(left, rsBehavior.getExpandedOffset(), rsBehavior.hideable ? rsBehavior.parentWidth : rsBehavior.collapsedOffset);
            case 1:
                return child.getLeft();
            case 2:
                return child.getLeft();
            default:
                SideSheetBehavior ssBehavior = (SideSheetBehavior) behavior;
                return K4.f_2.m(left, ssBehavior.a_4.H(), ssBehavior.a_4.G());
        }
    }


    /**
     * A top sheet's top is raised to at least -height (when hideable) or collapsedOffset, then
     * capped at 0. Example: hideable with height 400, top -500 gives -400 and top 30 gives 0.
     * Bottom sheets pass top, G() and this class's Q(child) to K4.f_2.m.
     */
    @Override
    public int o(View child, int top) {
        switch (behaviorType) {
            case 1:
                TopSheetBehavior tsBehavior = (TopSheetBehavior) behavior;
                int expandedTop = tsBehavior.hideable ? -child.getHeight() : tsBehavior.collapsedOffset;
                return top < expandedTop ? expandedTop : Math.min(top, 0);

            case 2:
                BottomSheetBehavior bsBehavior = (BottomSheetBehavior) behavior;
                return K4.f_2.m(top, bsBehavior.G(), Q(child));
            case 3:
                return child.getTop();

        }
        return super.o(child, top);
    }


}
