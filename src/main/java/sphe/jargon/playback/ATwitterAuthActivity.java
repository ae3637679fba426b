/*
 * Loads the address passed in the launching intent's "URL" extra into a WebView, and hands this
 * activity and that same intent to a TwitterWebViewClient.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * An activity for authorizing the Twitter application.
 * 
 */
public class ATwitterAuthActivity extends Activity {
   
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
    public void onCreate(Bundle savedInstanceStates) {
        super.onCreate(savedInstanceStates);
        
        setContentView(R.layout.twitter);
        Intent intent = this.getIntent();
        // The intent must carry extras with a "URL" entry; if there are no extras, getExtras()
        // returns null and this line throws.
        String authURL = (String) intent.getExtras().get("URL");
        WebView web = (WebView) findViewById(R.id.webview);
        web.setWebViewClient(new TwitterWebViewClient(this, intent));
        web.loadUrl(authURL);
    }  
    
}
