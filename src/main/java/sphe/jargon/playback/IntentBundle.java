/*
 * Pairs an Intent with a raw list of items in two final fields, so both travel as one value.
 */
package sphe.jargon.playback;

import android.content.Intent;

import java.util.ArrayList;

class IntentBundle
{
    final Intent intent;
    final ArrayList items;

    IntentBundle(Intent intent, ArrayList items)
    {
        this.intent = intent;
        this.items = items;
    }

}
