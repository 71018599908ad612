/*
 * Gathers the spec modules of four classes into one list, in this fixed order.
 */
package app.di22;

import utils.ListUtils;

import org.koin.core.module.Module;

import java.util.List;

public abstract class FeatureCatalogSpecs {

    public static final List specs = ListUtils.listOf(new Module[]{
            FeatureSpecThree.spec, BattleInitiationViewModel.spec, FeatureSpecOne.spec, FeatureSpecTwo.spec});

}
