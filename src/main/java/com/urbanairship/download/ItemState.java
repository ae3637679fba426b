/*
 * States an item can hold, from unpurchased through downloading to installed.
 */
package com.urbanairship.download;

public enum ItemState {
    UNPURCHASED,
    PURCHASED,
    WAITING,
    DOWNLOADING,
    UPDATE, INSTALLED
}
