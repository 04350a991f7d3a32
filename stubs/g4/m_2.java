// Stand-in for Firebase datatransport's EncodedPayload (g4.m_2 in this code).
package g4;

public final class m_2 {
    public final d4.b_2 encoding;
    public final byte[] bytes;

    public m_2(d4.b_2 encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
