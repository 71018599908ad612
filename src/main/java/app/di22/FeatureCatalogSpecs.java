package app.di22;

import utils.ListUtils;

import app.session4.Session;

import java.util.List;

public abstract class FeatureCatalogSpecs {

    /**
     * Reading this list forces the four spec classes' static initializers to run first.
     */
    public static final List specs = ListUtils.listOf(new Session[]{
            FeatureSpecThree.spec, BattleInitiationViewModel.spec, FeatureSpecOne.spec, FeatureSpecTwo.spec});

}
