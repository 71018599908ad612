package app.payment.result;

import app.di.AstroHomeLambda;

import app.activityresult.c_2;

/**
 * Both fields are public and mutable, and they stay null until assigned.
 */
public final class ViewState2 {

    public c_2 callback;
    public AstroHomeLambda config;
}
