// Stand-in for Firebase datatransport's EncodedPayload (g4.m_2 in this code): payload bytes and their
// encoding.
package g4;

public final class m_2 {
    public final d4.b_2 encoding;
    public final byte[] bytes;

    public m_2(d4.b_2 encoding, byte[] bytes) {
        if (encoding == null) throw new NullPointerException("encoding is null");
        if (bytes == null) throw new NullPointerException("bytes is null");
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
