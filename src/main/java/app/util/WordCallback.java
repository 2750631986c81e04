package app.util;

/**
 * Receives the results of a WordSearcher search; nothing implements it yet.
 */
public interface WordCallback {
}
