package sphe.jargon.playback;

/**
 * Two keys are equal when their "address:port" strings match, so ("h", 9000) gives "h:9000". The
 * hash is computed once at construction.
 */
class AttendanceKey {
    final String key;
    final int hash;
    AttendanceKey(String address, int port) {
        key = address + ":" + port;
        hash = key.hashCode();
    }
    @Override
    public boolean equals(Object object) {
        return object instanceof AttendanceKey && key.equals(((AttendanceKey) object).key);
    }
    @Override
    public int hashCode() {
        return hash;
    }
    @Override
    public String toString() {
        return "TA<" + key + ">";
    }
}
