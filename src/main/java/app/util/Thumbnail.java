package app.util;

/**
 * Thumbnail of a listed row (RowItem.getThumbnail); nothing implements it yet.
 */
public interface Thumbnail {
}
