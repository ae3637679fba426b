/*
 * Pager adapter that gives each image name its own WebView page, which renders the named JPEG
 * through a small HTML document resolved against a cached assets folder. Each page's view is also
 * its key: instantiateItem adds and returns it, and destroyItem removes it.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

class ImagePagerAdapter extends PagerAdapter {
	final SGallery gallery;
	/**
	 * The image name plus ".jpg" goes between these two halves, forming the src of a fixed-size
	 * image on a black page.
	 */
	private final String htmlHead = "<html>"
			+ "<head></head>"
			+ "<body bgcolor=\"#000000\">"
			+ "<center><div width=\"100%\" height=\"100%\"><img src=\"",
			htmlTail = "\" width=\"1270px\" height=\"760px\" border=\"0px\"/>"
					+ "</div></center></body></html>";
	private String[] images;
	private final String baseUrl;

	ImagePagerAdapter(SGallery gallery, final Context context,
			final String[] images) {
		super();
		this.gallery = gallery;
		this.images = images;
		baseUrl = "file://" + ((context != null) ? context.getCacheDir() : "")
				+ "/assets/";
	}

	@Override
	public int getCount() {
		return images.length;
	}

	@Override
	public Object instantiateItem(final View container, final int position) {
		WebView webView = new WebView(gallery.getContext());
		webView.setLayoutParams(new RelativeLayout.LayoutParams(1280, 780));
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);

		String html = htmlHead + images[position] + ".jpg" + htmlTail;

		// A relative src such as "cover.jpg" resolves against baseUrl.
		webView.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null);
		((ViewPager) container).addView(webView, 0);
		return webView;
	}

	@Override
	public void destroyItem(final View container, final int position, final Object obj) {
		((ViewPager) container).removeView((View) obj);
	}

	@Override
	public boolean isViewFromObject(final View view, final Object obj) {
		return view == obj;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

}
