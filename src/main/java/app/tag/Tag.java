package app.tag;

/**
 * Marks how a request's response is converted; stored as the request's tag.
 */
public interface Tag {
}
