package app.base;

/**
 * Base of the request calls.
 */
public abstract class BaseCall {
}
