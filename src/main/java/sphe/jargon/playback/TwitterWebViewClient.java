/*
 * Watches page loads in an OAuth web view and, once a URL contains the configured callback text,
 * copies its oauth_verifier query value into the result intent, returns RESULT_OK and finishes the
 * activity; other URLs return false so the web view loads them itself.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TwitterWebViewClient extends WebViewClient{
    final ATwitterAuthActivity activity;
    private final Intent resultIntent;
    TwitterWebViewClient(final ATwitterAuthActivity activity, final Intent intent) {
        super();
        this.activity = activity;
        resultIntent = intent;
    }
    @Override
    public boolean shouldOverrideUrlLoading(final WebView wView, final String uri) {
        boolean handled = false;
        // The test uses contains, so the callback text may appear anywhere in the URL, including
        // its query.
        if (uri.contains(activity.getResources().getString(R.string.twitter_callback))){
            Uri callbackUri = Uri.parse(uri);
            // getQueryParameter yields null when the parameter is absent; that null is still
            // stored and the result is still RESULT_OK.
            String oauthVerifier = callbackUri.getQueryParameter("oauth_verifier");
            resultIntent.putExtra("oauth_verifier", oauthVerifier);
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
            handled = true;
        }
        return handled;
    }    
}
