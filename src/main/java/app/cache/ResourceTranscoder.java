package app.cache;

import app.engine.ImageUploadRequest;
import app.load.LoadOptions;

/**
 * Converts a resource holding Z into one holding R.
 */
public interface ResourceTranscoder<Z, R> {
  ImageUploadRequest<R> transcode(
      ImageUploadRequest<Z> toTranscode, LoadOptions options);
}
