// Stand-in for the old Facebook Android SDK's dialog error (class com.app.drawable.h): a sign-in
// dialog that could not load, as without a network.
package com.app.drawable;

public class h extends Throwable {
}
