package sphe.jargon.asm.cmd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.R;
import sphe.jargon.playback.PlaybackController;

public class GoMoreCommand implements Command {
	@Override
  public void execute(CommandEvent paramEvent) {
		// Only Wi-Fi is checked, so a device on mobile data alone, or without Wi-Fi, gets the toast
		// instead of the page.
		NetworkInfo wifi = ((ConnectivityManager) MainApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifi == null || wifi.isConnected() == false) {
			Toast.makeText(MainApplication.instance.getApplicationContext(), "An internet connection is required to view this content", Toast.LENGTH_LONG).show();
		} else {
			// The page address comes from the more_url string resource.
			PlaybackController.instance.setBrowserUri(MainApplication.instance.getApplicationContext().getResources().getString(R.string.more_url));
		}
	}
}
