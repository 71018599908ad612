package com.bumptech.glide;

import android.opengl.GLES20;

import androidx.lifecycle.J_2;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;

/**
 * The class a shrinker merged under the short name com.bumptech.glide.c_2: the base of several small
 * app classes (the server environment with its hosts, settings states, glide module holders) plus
 * static helpers. Only the members that callers use are here. The host getters belong to the
 * environment subclasses (DevEnvironment, ProdEnvironment), which override all of them; other
 * subclasses have no hosts, so the base ones throw.
 */
public abstract class c_2 {
    public c_2() {
    }

    private String noHost() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a server environment");
    }

    // Environment: true for production.
    public boolean U() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a server environment");
    }

    /** Environment: true for production (U). */
    public boolean isProduction() {
        return U();
    }

    /** Environment: the audio rooms host (z), where the audio room socket connects. */
    public String getAudioSocketUrl() {
        return z();
    }

    /** Environment: the video rooms host (R), where the video room socket connects. */
    public String getVideoSocketUrl() {
        return R();
    }

    /** Environment: the media host (F) that relative image paths of the api are joined to. */
    public String getBaseUrl() {
        return F();
    }

    /** Environment: the web pages host (S) that web paths are joined to with a "/" (leaderboards, astro tools). */
    public String getWebBaseUrl() {
        return S();
    }

    /** Environment: the api host (C) the Retrofit services are built on, and the help chat joins its paths to (environment.baseUrl()). */
    public String baseUrl() {
        return C();
    }

    /** The same host in the call form the screens use (env.webBaseUrl()). */
    public String webBaseUrl() {
        return getWebBaseUrl();
    }

    /** The web host again, under the name the deeplink navigator reads (environment.url): the base of stored deeplinks. */
    public String getUrl() {
        return getWebBaseUrl();
    }

    /**
     * Environment: path joined to the public api media host (F) when apiPublic, else to the media host (H); an
     * empty path stays empty. The media-url job of app.core.TaggedHolder (its kind 15, currentText).
     */
    public String mediaUrl(String path, boolean apiPublic) {
        return path.length() > 0 ? (apiPublic ? F() : H()) + path : "";
    }

    // Environment hosts.
    public String y() { return noHost(); }
    public String z() { return noHost(); }
    public String A() { return noHost(); }
    public String B() { return noHost(); }
    public String C() { return noHost(); }
    public String D() { return noHost(); }
    public String E() { return noHost(); }
    public String F() { return noHost(); }
    public String G() { return noHost(); }
    public String H() { return noHost(); }
    public String I() { return noHost(); }
    public String J() { return noHost(); }
    public String K() { return noHost(); }
    public String L() { return noHost(); }
    public String M() { return noHost(); }
    public String N() { return noHost(); }
    public String O() { return noHost(); }
    public String P() { return noHost(); }
    public String Q() { return noHost(); }
    public String R() { return noHost(); }
    public String S() { return noHost(); }

    /** Throws when OpenGL reports an error after the operation op. */
    public static void j(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** A live data that holds combine(a, b) of the latest values of a and b, redone when either changes. */
    public static <A, B, R> J_2<R> m(LiveData<A> a, LiveData<B> b, Function2<? super A, ? super B, ? extends R> combine) {
        J_2<R> result = new J_2<>();
        result.addSource(a, value -> result.k(combine.invoke(value, b.getValue())));
        result.addSource(b, value -> result.k(combine.invoke(a.getValue(), value)));
        return result;
    }

    /** The signed-in user's id that the video rooms requests carry. */
    public static String T(auth.AccessTokens tokens) {
        return tokens.getUserId();
    }

    /** A Gson with the library's default settings. */
    public static Gson o() {
        return new Gson();
    }
}
