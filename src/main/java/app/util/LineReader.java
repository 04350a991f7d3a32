/*
 * Reads lines of US-ASCII text from a file stream through an 8192-byte buffer, where pos and end
 * mark the unread bytes. readLine returns the text before each '\n', with one trailing '\r'
 * removed. It stays within the buffer when the line ends there and gathers bytes across refills
 * otherwise. close releases the buffer and stream once. A null buffer marks the reader as closed,
 * and both methods lock on the stream so they cannot interleave.
 */
package app.util;

import java.nio.charset.StandardCharsets;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    /**
     * Non-null while open; close sets it to null, and readLine checks for that.
     */
    public byte[] buf;
    public final Charset charset;
    /**
     * Together with pos, marks the unread part of buf; it is briefly -1 during a refill in
     * readLine.
     */
    public int end;
    public final InputStream in;
    public int pos;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // A null charset throws NullPointerException, and any charset other than US-ASCII is
        // rejected.
        if (charset == null) {
            throw null;
        } else if (charset.equals(StandardCharsets.US_ASCII)) {
            this.in = fileInputStream;
            this.charset = charset;
            // A line longer than this buffer is still read, through the gathering path in
            // readLine.
            this.buf = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close finds buf null and does nothing.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.in) {
            byte[] buffer = this.buf;
            if (buffer != null) {
                // Buffer exhausted: refill from the start; end of stream here throws EOFException
                // rather than returning null.
                if (this.pos >= this.end) {
                    int read = this.in.read(buffer, 0, buffer.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        throw new EOFException();
                    }
                }
                int index = this.pos;
                while (true) {
                    if (index != this.end) {
                        byte[] current = this.buf;
                        if (current[index] == 10) {
                            // Example: buffered "ab\r\ncd\n" from pos 0 finds '\n' at 3, drops the
                            // '\r' at 2 and returns "ab" with pos 4; the next call returns "cd"
                            // and sets pos to 7.
                            int start = this.pos;
                            int lineEnd;
                            // Drop a trailing '\r' before the '\n'
                            if (!(index == start || current[index - 1] != 13)) {
                                // Reached only for a non-empty line: when index equals start, no
                                // byte before pos is examined, so a '\n' at pos yields an empty
                                // string.
                                lineEnd = index - 1;
                            } else {
                                lineEnd = index;
                            }
                            String line = new String(current, start, lineEnd - start, this.charset.name());
                            // Skips past the '\n' so the next call starts on the following line.
                            this.pos = index + 1;
                            return line;
                        } else {
                            index++;
                        }
                    } else {
                        // No line end in the buffered bytes: collect them and keep reading
                        ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                            @Override 
                            public final String toString() {
                                // Drops one trailing '\r' from the gathered bytes, which covers a
                                // '\r' that ended one chunk while its '\n' starts the next: chunk
                                // "x\r" followed by "\n" returns "x".
                                int i = this.count;
                                if (i > 0 && this.buf[i - 1] == 13) {
                                    i--;
                                }
                                try {
                                    return new String(this.buf, 0, i, LineReader.this.charset.name());
                                } catch (UnsupportedEncodingException e) {
                                    // US-ASCII is a standard charset on every Java platform, so
                                    // its name always resolves here.
                                    throw new AssertionError(e);
                                }
                            }
                        };
                        while (true) {
                            byte[] pending = this.buf;
                            int from = this.pos;
                            // Copies the unread remainder before the buffer is overwritten by the
                            // read below.
                            lineBuffer.write(pending, from, this.end - from);
                            // With end at -1, pos is never below end, so if the read below throws,
                            // the next call refills rather than returning the already copied bytes
                            // again.
                            this.end = -1;
                            InputStream inputStream = this.in;
                            byte[] target = this.buf;
                            int nextRead = inputStream.read(target, 0, target.length);
                            if (nextRead == -1) {
                                // End of stream before a '\n' throws, and the bytes gathered so
                                // far are discarded along with lineBuffer.
                                throw new EOFException();
                            } else {
                                this.pos = 0;
                                this.end = nextRead;
                                int scan = 0;
                                while (true) {
                                    if (scan == this.end) {
                                        // No '\n' in this chunk: the outer loop copies all of it
                                        // and reads again, so one line may span many refills.
                                        break;
                                    } else if (this.buf[scan] == 10) {
                                        int chunkStart = this.pos;
                                        // A '\n' at index 0 adds nothing, because the whole line
                                        // is already in lineBuffer.
                                        if (scan != chunkStart) {
                                            lineBuffer.write(this.buf, chunkStart, scan - chunkStart);
                                        }
                                        this.pos = scan + 1;
                                        return lineBuffer.toString();
                                    } else {
                                        scan++;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // buf is null only after close, so every read on a closed reader fails here.
                throw new IOException("LineReader is closed");
            }
        }
    }
}
