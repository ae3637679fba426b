/*
 * Fills a WebView with the remote page from R.string.more_url when wifi is connected, otherwise
 * with the packaged index page, with zoom and JavaScript enabled for either.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.webkit.WebView;

import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.R;

public class SMore
          extends Section {

  public SMore(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    final MainApplication app = MainApplication.instance;
    final ConnectivityManager conMgr = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Only the wifi network is checked, so a device on mobile data alone gets the packaged page; a
    // null result counts as not connected.
    final NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    final WebView webView = (WebView) findViewById(R.id.more_webview);
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setJavaScriptEnabled(true);
    String assetsFolder = "file://" + getContext().getCacheDir() + "/" + "assets";
    String sphePageUrl = assetsFolder + "/" + "index.html";
    if (wifiInfo != null && wifiInfo.isConnected()) {
      final String moreUrl = getContext().getResources().getString(R.string.more_url);
      webView.loadUrl(moreUrl);
    }
    else {
      // Without wifi the page that ships with the app shows in the same webView.
      webView.loadUrl("file:///android_asset/index.html");
    }
  }
}
