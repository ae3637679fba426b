/*
 * Immutable value holding a link index, an event type, four resource ids, an image count, a start
 * time and four strings. Every field is final and set once in the constructor, so an instance
 * never changes after it is built. Only getStartTime is public; the other getters are
 * package-private, so only code in this package can read the rest.
 */
package sphe.jargon.playback;

public class TrackInfo {

    private final int link;
    private final int eventType;
    private final int photoRes;
    private final int textRes;
    private final int thumbRes;
    private final int tagRes;
    private final int imageCount;
    private final long startTime;
    private final String shareText;
    private final String tweetText;
    private final String facebookLink;
    private final String eventName;

    /**
     * Parameter order after startTime is shareText, eventName, facebookLink, tweetText, unlike the
     * field order. Callers must pass them in this order, or the strings land in the wrong getters.
     */
    TrackInfo(int link, int eventType, int photoRes, int textRes, int thumbRes, int tagRes, int imageCount,
            long startTime, String shareText, String eventName, String facebookLink, String tweetText) {

        this.link = link;
        this.eventType = eventType;
        this.photoRes = photoRes;
        this.textRes = textRes;
        this.thumbRes = thumbRes;
        this.tagRes = tagRes;
        this.imageCount = imageCount;
        // Stored as a long, while the other numbers are int.
        this.startTime = startTime;
        this.shareText = shareText;
        this.tweetText = tweetText;
        this.eventName = eventName;
        this.facebookLink = facebookLink;
    }

    public long getStartTime() {
        return startTime;
    }

    int getLink() {
        return link;
    }

    int getEventType() {
        return eventType;
    }

    int getPhotoRes() {
        return photoRes;
    }

    int getTextRes() {
        return textRes;
    }

    int getThumbRes() {
        return thumbRes;
    }

    int getTagRes() {
        return tagRes;
    }

    int getImageCount() {
        return imageCount;
    }

    String getShareText() {
        return shareText;
    }

    String getTweetText() {
        return tweetText;
    }

    String getFacebookLink() {
        return facebookLink;
    }

    String getEventName() {
        return eventName;
    }
}
