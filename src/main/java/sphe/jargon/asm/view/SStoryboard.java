/*
 * Fills the storyboard slots with drawables once the section is inflated. The controller names a
 * string array, and each string is looked up as a drawable in the app package. Entry i goes into
 * the GalleryActor with id storyboard01 to storyboard31 in order, which is then made visible.
 * Slots past the last entry keep their layout visibility.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import jargon.android.game.view.GalleryActor;
import jargon.android.game.view.TextureHandle;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class SStoryboard extends Section {
	public SStoryboard(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		Resources res = getContext().getResources();
		// Example: a five-name array fills storyboard01 to storyboard05.
		String[] storyboardRes = res.getStringArray(PlaybackController.instance.getStoryboardStringResource());

		for (int i = 0; i < storyboardRes.length; i++) {
			// getIdentifier returns 0 for a name with no matching drawable; that id is still
			// handed to TextureHandle.of.
			int storyboardId = res.getIdentifier(storyboardRes[i], "drawable", getContext().getPackageName());
			GalleryActor sbImage = null;

			// Maps index i to the slot numbered i + 1, so index 0 is storyboard01 and index 30 is
			// storyboard31.
			switch (i) {
			case 0:
				sbImage = (GalleryActor) findViewById(R.id.storyboard01);
				break;
			case 1:
				sbImage = (GalleryActor) findViewById(R.id.storyboard02);
				break;
			case 2:
				sbImage = (GalleryActor) findViewById(R.id.storyboard03);
				break;
			case 3:
				sbImage = (GalleryActor) findViewById(R.id.storyboard04);
				break;
			case 4:
				sbImage = (GalleryActor) findViewById(R.id.storyboard05);
				break;
			case 5:
				sbImage = (GalleryActor) findViewById(R.id.storyboard06);
				break;
			case 6:
				sbImage = (GalleryActor) findViewById(R.id.storyboard07);
				break;
			case 7:
				sbImage = (GalleryActor) findViewById(R.id.storyboard08);
				break;
			case 8:
				sbImage = (GalleryActor) findViewById(R.id.storyboard09);
				break;
			case 9:
				sbImage = (GalleryActor) findViewById(R.id.storyboard10);
				break;
			case 10:
				sbImage = (GalleryActor) findViewById(R.id.storyboard11);
				break;
			case 11:
				sbImage = (GalleryActor) findViewById(R.id.storyboard12);
				break;
			case 12:
				sbImage = (GalleryActor) findViewById(R.id.storyboard13);
				break;
			case 13:
				sbImage = (GalleryActor) findViewById(R.id.storyboard14);
				break;
			case 14:
				sbImage = (GalleryActor) findViewById(R.id.storyboard15);
				break;
			case 15:
				sbImage = (GalleryActor) findViewById(R.id.storyboard16);
				break;
			case 16:
				sbImage = (GalleryActor) findViewById(R.id.storyboard17);
				break;
			case 17:
				sbImage = (GalleryActor) findViewById(R.id.storyboard18);
				break;
			case 18:
				sbImage = (GalleryActor) findViewById(R.id.storyboard19);
				break;
			case 19:
				sbImage = (GalleryActor) findViewById(R.id.storyboard20);
				break;
			case 20:
				sbImage = (GalleryActor) findViewById(R.id.storyboard21);
				break;
			case 21:
				sbImage = (GalleryActor) findViewById(R.id.storyboard22);
				break;
			case 22:
				sbImage = (GalleryActor) findViewById(R.id.storyboard23);
				break;
			case 23:
				sbImage = (GalleryActor) findViewById(R.id.storyboard24);
				break;
			case 24:
				sbImage = (GalleryActor) findViewById(R.id.storyboard25);
				break;
			case 25:
				sbImage = (GalleryActor) findViewById(R.id.storyboard26);
				break;
			case 26:
				sbImage = (GalleryActor) findViewById(R.id.storyboard27);
				break;
			case 27:
				sbImage = (GalleryActor) findViewById(R.id.storyboard28);
				break;
			case 28:
				sbImage = (GalleryActor) findViewById(R.id.storyboard29);
				break;
			case 29:
				sbImage = (GalleryActor) findViewById(R.id.storyboard30);
				break;
			case 30:
				sbImage = (GalleryActor) findViewById(R.id.storyboard31);
				break;
			// Arrays longer than 31 entries reach here from index 31 on.
			default:
				sbImage = null;
				break;
			}
			
			// Stops the whole loop at the first missing slot, so later entries are ignored. This
			// covers the default case and a slot id absent from the layout, where findViewById
			// returns null.
			if(sbImage == null) break;

			// setTexture comes before setVisibility, so the slot is already holding its image when
			// it becomes visible.
			sbImage.setTexture(TextureHandle.of(storyboardId));
			sbImage.setVisibility(View.VISIBLE);
		}
	}
}
