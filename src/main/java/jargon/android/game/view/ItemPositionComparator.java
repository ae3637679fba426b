/*
 * Orders ItemInfo objects ascending by position: positions 2 and 5 compare as -3, so 2 sorts
 * first.
 */
package jargon.android.game.view;

import java.util.Comparator;

class ItemPositionComparator implements Comparator {
    public int compareByPosition(ItemInfo object1, ItemInfo object2) {
        return object1.position - object2.position;
    }
    
    @Override
    public int compare(Object object1, Object object2) {
        // Any argument that is not an ItemInfo throws ClassCastException.
        return compareByPosition((ItemInfo) object1, (ItemInfo) object2);
    }
}
