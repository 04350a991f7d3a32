/*
 * Lets Glide reread a ByteBuffer: rewinding moves its position back to 0 and returns the same
 * buffer. The nested factory builds one rewinder for each buffer it is given.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Limit and contents are left as they are; only the read position moves back to 0, so each
     * caller reads from the start.
     */
    @Override
    public final Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class ByteBufferFactory implements DataRewinder.Factory {
        @Override
        public final DataRewinder build(Object obj) {
            return new ByteBufferFetcher((ByteBuffer) obj);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
