/*
 * Word search contract: a blocking search returning a List, an async variant, and cancel.
 */
package app.util;

import java.util.List;

public interface WordSearcher {

    List search(String term, WordCallback callback);

    void searchAsync(String term, WordCallback callback);

    void cancel();

}
