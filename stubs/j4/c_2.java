// Stand-in for Firebase datatransport's LogEventDropped (j4.c_2 in this code): how many events were
// dropped and why.
package j4;

public final class c_2 {
    public final long count;
    public final a_2 reason;

    public c_2(long count, a_2 reason) {
        this.count = count;
        this.reason = reason;
    }

    public enum a_2 {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
