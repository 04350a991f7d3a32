/*
 * Turns a decoded bitmap resource into a byte array. It compresses the bitmap with a fixed format
 * and quality, releases the source resource, and wraps the bytes in a new resource.
 */
package app.cache;

import android.graphics.Bitmap;

import app.data.ByteArrayFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

/** An {@link ResourceTranscoder} that converts {@link Bitmap}s into byte arrays. */
public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat compressFormat;
  public final int quality;

  /**
   * The defaults are JPEG at quality 100, the top of the 0 to 100 range. JPEG output keeps no
   * alpha channel.
   */
  public BitmapBytesTranscoder() {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    this.compressFormat = format;
    this.quality = 100;
  }

  @Override
  public final Resource<byte[]> transcode(
      Resource<Bitmap> toTranscode, Options options) {
    Bitmap bitmap = toTranscode.get();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // Compression must finish before recycle, because a recycled bitmap may be released or reused.
    bitmap.compress(compressFormat, quality, os);
    toTranscode.recycle();

    return new ByteArrayFetcher(os.toByteArray());
  }
}
