// A stand-in for the Truecaller SDK's verification state under the name the app's code gives it
// (app.session.VerificationState; the SDK is not served): only the members the app's verification callbacks read
// and write.
package app.session;

public class VerificationState {
    /** The profile/token service (app.api.TokenApi). */
    public Object tokenService;

    /** The call/timeout controller (app.sdk.VerificationController). */
    public Object controller;

    public String verificationToken;

    /** The code taken from the verification SMS. */
    public String code;
}
