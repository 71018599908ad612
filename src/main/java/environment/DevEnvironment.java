/*
 * Supplies the fixed base addresses of the development services, one per accessor, and a U that
 * returns false here. Each accessor returns the same literal on every call and holds no state. A
 * single shared instance is used. Because equals accepts any DevEnvironment and hashCode returns
 * one constant, all instances count as equal and hash alike.
 */
package environment;

public final class DevEnvironment extends com.bumptech.glide.c_2 {

    /**
     * This is the only instance EnvironmentResolver hands out for ordinal 0, so every caller
     * shares it.
     */
    public static final DevEnvironment instance = new DevEnvironment();

    @Override
    public boolean U() {
        // U is false here and true in ProdEnvironment, which is the only boolean difference
        // between the two.
        return false;
    }

    @Override
    public String y() {
        return "https://dev-ads-api.app.example";
    }

    @Override
    public String z() {
        return "https://eks-dev-audiorooms.app.example";
    }

    @Override
    public String A() {
        return "https://dev-web-bff.app.example";
    }

    @Override
    public String B() {
        return "https://dev-velvetra-service.app.example";
    }

    @Override
    public String C() {
        // C, D, E and G end with a slash in both environments, while K ends with one only in
        // ProdEnvironment. Keep each ending when editing, because the two classes are matched
        // accessor by accessor.
        return "https://devapi.app.example/";
    }

    @Override
    public String D() {
        return "https://devsite.app.example/";
    }

    @Override
    public String E() {
        return "https://dev-event-service.app.example/app-events/v1/";
    }

    @Override
    public String F() {
        return "https://dev-webview.app.example/apipublic";
    }

    @Override
    public String G() {
        return "https://dev-inapp-store.app.example/";
    }

    @Override
    public String H() {
        return "https://devmedia.cdn.example";
    }

    @Override
    public String I() {
        return "https://dev-private-calls.app.example";
    }

    @Override
    public String J() {
        return "https://dev-profile-service.app.example";
    }

    @Override
    public String K() {
        return "https://eks-dev-quiz-service.app.example";
    }

    @Override
    public String L() {
        return "https://dev-web-mono-random-match.app.example";
    }

    @Override
    public String M() {
        return "https://dev-reward-service.app.example";
    }

    @Override
    public String N() {
        // N and Q return the same address here, as they also do in ProdEnvironment, so changing
        // only one of them makes them differ.
        return "https://dev-core-v3-service.app.example";
    }

    @Override
    public String O() {
        return "https://dev-room-feed-service.app.example";
    }

    @Override
    public String P() {
        return "https://dev-task-rewards.app.example";
    }

    @Override
    public String Q() {
        return "https://dev-core-v3-service.app.example";
    }

    @Override
    public String R() {
        return "https://eks-dev-videorooms.app.example";
    }

    @Override
    public String S() {
        return "https://dev-webview.app.example";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DevEnvironment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant keeps every DevEnvironment hashing alike, which equals requires since
        // it treats them all as equal.
        return -38036929;
    }

    @Override
    public String toString() {
        return "DevEnvironment";
    }
}
