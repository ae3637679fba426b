/*
 * Both public checks first pass the event's meta state through normalizeMetaState. hasModifiers
 * then calls updateMetaState once for shift and once for alt, so asking for a generic modifier
 * accepts either side while asking for one side demands that exact side, and finally requires an
 * exact match.
 */
package jargon.android.game.view;

import android.view.KeyEvent;

//
// Modifier checks on key events, limited to the shift, alt and sym states
//
public class MetaKeys 
{
    /**
     * Side bits also set the generic bit, and every other modifier is masked away; for example,
     * left shift plus ctrl becomes SHIFT_ON | SHIFT_LEFT_ON.
     */
    static int normalizeMetaState(int metaState)
    {
        if ((metaState & (KeyEvent.META_SHIFT_LEFT_ON | KeyEvent.META_SHIFT_RIGHT_ON)) != 0) {
            metaState |= KeyEvent.META_SHIFT_ON; 
        }
        
        if ((metaState & (KeyEvent.META_ALT_LEFT_ON | KeyEvent.META_ALT_RIGHT_ON)) != 0) {
            metaState |= KeyEvent.META_ALT_ON; 
        }
        
        metaState &= KeyEvent.META_SHIFT_ON
                  | KeyEvent.META_SHIFT_LEFT_ON
                  | KeyEvent.META_SHIFT_RIGHT_ON
                  | KeyEvent.META_ALT_ON
                  | KeyEvent.META_ALT_LEFT_ON
                  | KeyEvent.META_ALT_RIGHT_ON
                  | KeyEvent.META_SYM_ON;

        return metaState;
    }

    /**
     * keyCode here carries the requested modifiers. Requesting the generic bit together with a
     * side bit throws. Requesting the generic bit clears both side bits from the state, and
     * requesting only a side bit clears the generic bit; with neither requested the state comes
     * back unchanged.
     */
    static int updateMetaState(int metaState, int keyCode, int modifierMask,
            int leftModifierMask, int rightModifierMask)
    {
        boolean setModifier = (keyCode & modifierMask) != 0; 
        boolean setLeftOrRightModifier = (keyCode & (leftModifierMask | rightModifierMask)) != 0;
        
        if (setModifier) 
        {
            if (setLeftOrRightModifier) {
                throw new IllegalArgumentException("bad arguments");
            }
            // left and right off
            metaState &= ~(leftModifierMask | rightModifierMask);
        } 
        else if (setLeftOrRightModifier) 
        {
            // generic modifier off
            metaState &= ~modifierMask;
        }
        return metaState;
    }
    
    public static boolean hasNoModifiers(KeyEvent event)
    {
        return (normalizeMetaState(event.getMetaState()) & (KeyEvent.META_SHIFT_ON
                  | KeyEvent.META_SHIFT_LEFT_ON
                  | KeyEvent.META_SHIFT_RIGHT_ON
                  | KeyEvent.META_ALT_ON
                  | KeyEvent.META_ALT_LEFT_ON
                  | KeyEvent.META_ALT_RIGHT_ON
                  | KeyEvent.META_SYM_ON)) == 0;
    }
    
    /**
     * Example: with left shift held the state is SHIFT_ON | SHIFT_LEFT_ON; asking for
     * META_SHIFT_ON strips the side bit and matches, while META_SHIFT_RIGHT_ON strips the generic
     * bit, leaves SHIFT_LEFT_ON and fails.
     */
    public static boolean hasModifiers(KeyEvent event, int modifiers)
    {
        int metaState = normalizeMetaState(event.getMetaState()) & (KeyEvent.META_SHIFT_ON
                  | KeyEvent.META_SHIFT_LEFT_ON
                  | KeyEvent.META_SHIFT_RIGHT_ON
                  | KeyEvent.META_ALT_ON
                  | KeyEvent.META_ALT_LEFT_ON
                  | KeyEvent.META_ALT_RIGHT_ON
                  | KeyEvent.META_SYM_ON);
        
        metaState = MetaKeys.updateMetaState(metaState, modifiers, KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_RIGHT_ON);
        metaState = MetaKeys.updateMetaState(metaState, modifiers, KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON, KeyEvent.META_ALT_RIGHT_ON);
        
        // Equality, not containment: any extra held shift, alt or sym bit makes the result false.
        return metaState == modifiers;
    }
}
