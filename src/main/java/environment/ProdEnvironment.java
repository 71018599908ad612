/*
 * Supplies the production base addresses through the same accessors DevEnvironment overrides, with
 * U returning true instead of false. EnvironmentResolver builds a new instance on each call for
 * ordinal 1, and this class declares no equals, hashCode or toString of its own. Every accessor
 * returns a constant literal.
 */
package environment;

public final class ProdEnvironment extends com.bumptech.glide.c_2 {

    @Override
    public boolean U() {
        return true;
    }

    @Override
    public String y() {
        return "https://ads-api.app.example";
    }

    @Override
    public String z() {
        return "https://eks-prod-audiorooms.app.example";
    }

    @Override
    public String A() {
        return "https://web-bff.app.example";
    }

    @Override
    public String B() {
        return "https://prod-velvetra-service.app.example";
    }

    @Override
    public String C() {
        // C, D, E and G end with a slash, as in DevEnvironment, so the two stay matched when
        // edited.
        return "https://api.app.example/";
    }

    @Override
    public String D() {
        return "https://app.example/";
    }

    @Override
    public String E() {
        return "https://prod-event-service.cdn.example/app-events/v1/";
    }

    @Override
    public String F() {
        return "https://webview.app.example/apipublic";
    }

    @Override
    public String G() {
        return "https://inapp-store.app.example/";
    }

    @Override
    public String H() {
        return "https://media.cdn.example";
    }

    @Override
    public String I() {
        return "https://prod-private-calls.app.example";
    }

    @Override
    public String J() {
        return "https://prod-profile-service.app.example";
    }

    @Override
    public String K() {
        // K ends with a slash here, while the DevEnvironment counterpart does not.
        return "https://prod-quiz-service.app.example/";
    }

    @Override
    public String L() {
        return "https://random-match.app.example";
    }

    @Override
    public String M() {
        return "https://eks-prod-rewards-service.app.example";
    }

    @Override
    public String N() {
        // N and Q return the same address, as they also do in DevEnvironment.
        return "https://v3.app.example";
    }

    @Override
    public String O() {
        return "https://prod-room-feed-service.app.example";
    }

    @Override
    public String P() {
        return "https://tasks-rewards.app.example";
    }

    @Override
    public String Q() {
        return "https://v3.app.example";
    }

    @Override
    public String R() {
        return "https://eks-prod-videorooms.app.example";
    }

    @Override
    public String S() {
        return "https://webview.app.example";
    }
}
