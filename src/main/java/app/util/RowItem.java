/*
 * Accessor contract for an item: its name plus its Resolver, Thumbnail and WordSearcher.
 */
package app.util;

public interface RowItem {
	Resolver getResolver();
	Thumbnail getThumbnail();
	String getName();
    WordSearcher getWordSearcher();
}
