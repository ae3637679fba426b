/*
 * Builds an Android Notification that describes a given download request.
 */
package com.urbanairship.download;

import android.app.Notification;

public interface NotificationFactory {

    Notification createNotification(DownloadRequest request);

}
