/*
 * Empty interface with no methods; implementing it only adds a type.
 */
package jargon.android.game.view;

interface Marker2{
	
}
