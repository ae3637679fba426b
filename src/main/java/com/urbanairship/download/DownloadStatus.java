/*
 * Stages and outcomes a download request's status can take, including failures.
 */
package com.urbanairship.download;

public enum DownloadStatus {
    DOWNLOAD_FAILED,
    DECOMPRESS_FAILED,
    DOWNLOADING,
    DECOMPRESSING,
    INSTALL_SUCCESSFUL, VERIFYING_RECEIPT
}
