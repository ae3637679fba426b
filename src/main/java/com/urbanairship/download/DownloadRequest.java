/*
 * Describes one content download: source URL, save path, status, flags, retry count and creation
 * time. The constructor takes an id from IdGenerator, starts retries at 10 and flags at 0, and
 * stamps the current time; afterwards only status, flags and retries can change.
 */
package com.urbanairship.download;

public class DownloadRequest {

    private DownloadStatus status;
    private int flags;
    private String url;
    private int id;
    private String path = null;
    private int retries;
    private long timestamp;

    public DownloadRequest(DownloadStatus status, String contentUrl, String savePath) {
        this.flags = 0;
        this.status = status;
        url = contentUrl;
        path = savePath;
        id = com.urbanairship.util.IdGenerator.nextId();
        retries = 10;
        // Milliseconds since the epoch, read once at construction.
        timestamp = System.currentTimeMillis();
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getId() {
        return id;
    }

    public int getRetries() {
        return retries;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
