/*
 * Replays a road type composable with a captured road type and its names when invoked with a
 * Composer and an Integer. The flags are recomputed from the saved mask on each call.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import app.games.ui2.GameUiHelper;


import io.garbebex.games.domain.entity.RoadType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import roadnames.RoadTypeNames;

import app.ui.util2.UiHelpers;

import state.ComposeUtils;

/**
 * Restart lambda: kind 1 is RoadTypeLabel, and any other kind is RoadTypeHeader.
 * All three take flags and composer first.
 */
public final class ComposeRoadTypeLambda implements Function2 {

    final public int kind;
    final public RoadType roadType;
    final public RoadTypeNames value;
    final public int changed;


    /**
     * General constructor: any kind other than 1 shows the header.
     */
    public ComposeRoadTypeLambda(RoadType roadType, RoadTypeNames value, int changed, int kind) {
        this.kind = kind;
        this.roadType = roadType;
        this.value = value;
        this.changed = changed;
    }

    /**
     * Fixes kind 1. Here value comes before roadType, the reverse of the general constructor's
     * order.
     */
    public ComposeRoadTypeLambda(RoadTypeNames value, RoadType roadType, int changed) {
        this.kind = 1;
        this.value = value;
        this.roadType = roadType;
        this.changed = changed;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c =(Composer)p1;
        ((Integer)p2).intValue();
        int kind = this.kind;
        switch(kind) {
            case 1: {
                // Both branches set bit 0 of changed (for example, 4 becomes 5) and pass the flags
                // and composer ahead of the road type and names.
                int i = ComposeUtils.updateChangedFlags(changed | 1);
                RoadTypeNames value = this.value;
                UiHelpers.RoadTypeLabel(i,c,roadType,value);
                return Unit.INSTANCE;

            }
            default:{
                GameUiHelper.RoadTypeHeader(ComposeUtils.updateChangedFlags(changed | 1), c, roadType ,value);
                return Unit.INSTANCE;

            }
        }
    }


}
