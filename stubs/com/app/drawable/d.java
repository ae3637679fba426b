// Stand-in for the old Facebook Android SDK's Facebook error (class com.app.drawable.d): an error
// the sign-in reports.
package com.app.drawable;

public class d extends RuntimeException {
}
