package sphe.jargon.playback;

/**
 * Immutable once built. All fields are final and set only in the constructor.
 */
public class TrackInfo {

    private final int typeCode;
    private final int rank;
    private final int count;
    private final int flags;
    private final int startIndex;
    private final int endIndex;
    private final int level;
    private final long duration;
    private final String title;
    private final String artist;
    private final String genre;
    private final String album;

    /**
     * Parameter order after duration is title, album, genre, artist, unlike the field order.
     * Callers must pass them in this order, or the strings land in the wrong getters.
     */
    TrackInfo(int typeCode, int rank, int count, int flags, int startInex, int endIndex, int level,
            long duration, String title, String album, String genre, String artist) {

        this.typeCode = typeCode;
        this.rank = rank;
        this.count = count;
        this.flags = flags;
        this.startIndex = startInex;
        this.endIndex = endIndex;
        this.level = level;
        this.duration = duration;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
    }

    public long getDuration() {
        return duration;
    }

    int getTypeCode() {
        return typeCode;
    }

    int getRank() {
        return rank;
    }

    int getCount() {
        return count;
    }

    int getFlags() {
        return flags;
    }

    int getStartIndex() {
        return startIndex;
    }

    int getEndIndex() {
        return endIndex;
    }

    int getLevel() {
        return level;
    }

    String getTitle() {
        return title;
    }

    String getArtist() {
        return artist;
    }

    String getGenre() {
        return genre;
    }

    String getAlbum() {
        return album;
    }
}
