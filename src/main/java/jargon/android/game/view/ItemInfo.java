/*
 * Plain record of an item object, its integer position and a selected flag.
 */
package jargon.android.game.view;

class ItemInfo {
    Object item;
    int position;
    boolean selected;
}
