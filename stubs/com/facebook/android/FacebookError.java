// Stand-in for the old Facebook Android SDK's Facebook error (com.facebook.android.FacebookError):
// an error the sign-in reports.
package com.facebook.android;

/**
 * Has no message, type or code, unlike the SDK's class.
 */
public class FacebookError extends RuntimeException {
}
