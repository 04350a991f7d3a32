package app.cache;

import java.util.ArrayList;

/**
 * Contains a list of {@link app.cache.ResourceTranscoder}s that can be used to find whether a given
 * {@link Class} of type {Z} can be converted to a given {@link Class} of type {R}.
 */
public final class TranscoderRegistry {
  public final ArrayList<Entry<?, ?>> transcoders = new ArrayList<>();

  public final synchronized <Z, R> ArrayList<Class<R>> findTranscoders(
      Class<Z> resourceClass, Class<R> transcodeClass) {
    ArrayList<Class<R>> result = new ArrayList<>();
    // When the resource already is the wanted type, that class alone is returned and no entries
    // are checked.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      result.add(transcodeClass);
      return result;
    }

    for (Entry<?, ?> entry : transcoders) {
      // An entry matches when it accepts resourceClass or a supertype of it, and yields
      // transcodeClass or a subtype of it.
      if (entry.sourceClass.isAssignableFrom(resourceClass)
          && transcodeClass.isAssignableFrom(entry.resourceClass)) {
        // Each match adds transcodeClass itself, so the list holds one copy per matching entry. An
        // empty list means no conversion was found.
        result.add(transcodeClass);
      }
    }
    return result;
  }

  public static final class Entry<Source, Resource> {
    public final Class<Source> sourceClass;
    public final Class<Resource> resourceClass;
    public final ResourceTranscoder<Source, Resource> transcoder;

    public Entry(
        Class<Source> sourceClass,
        Class<Resource> resourceClass,
        ResourceTranscoder<Source, Resource> transcoder) {
      this.sourceClass = sourceClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }
  }
}
