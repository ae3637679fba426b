// Stand-in for the old Facebook Android SDK's dialog error (com.facebook.android.DialogError): a
// sign-in dialog that could not load, as without a network.
package com.facebook.android;

/**
 * Carries no message, error code or failing URL, unlike the SDK's class.
 */
public class DialogError extends Throwable {
}
