/*
 * Mutable holder for four integer edges, each zero until a caller sets it.
 */
package jargon.android.game.view;

class ChildRect {
	int left;
	int top;
	int right;
	int bottom;
}
