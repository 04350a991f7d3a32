/*
 * Contract for converting a resource of one type into a resource of another, given load options.
 */
package app.cache;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
  Resource<R> transcode(
      Resource<Z> toTranscode, Options options);
}
