/*
 * Declares no methods, so implementing it adds no members.
 */
package jargon.android.game.view;

interface Marker
{
}
