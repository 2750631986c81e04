/*
 * On each global layout pass, measures how far the visible window frame falls short of
 * scrollView's height and compares that gap with 100 pixels. It then either scrolls scrollView so
 * the bottom of anchorView meets the visible bottom, or scrolls it back to the top. Both views are
 * set in the constructor, and editorPanel is reached only through the static accessor.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class LayoutScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final EditorPanel editorPanel;

    private View scrollView;
    private View anchorView;

    LayoutScrollListener(EditorPanel editorPanel, View scrollView, View anchorView) {
        super();
        this.editorPanel = editorPanel;
        String state = "";
        
        while ( true ){
                        
         switch (state.hashCode()^0x1A8438) {
         
             case 1725416:
                 this.anchorView = anchorView;
                 state = "";
                 break;
         
             case 1725407:
                 this.scrollView = scrollView;
                 state = "";
                 break;
         
             case 1728283:
                 state = "";
                 break;
         
             case 1765325:
                 return;
         
             default:
                 break;
         }
         
        }
        
    }

	/**
	 * Static accessor that returns the private editorPanel of the given listener.
	 */
	static EditorPanel getEditorPanel(LayoutScrollListener layoutScrollListener) {
		return layoutScrollListener.editorPanel;
	}

    @Override
    public void onGlobalLayout() {

        String state = "";

        int keyboardHeight = 0;
        int bottom = 0;

        Rect r = null;
        int[] location = null;
        int editTop = 0;
        int editHeight = 0;
        int scrollViewHeight = 0;

        while ( true ){

            switch (state.hashCode()^0x1A8475) {

                case 1728267:
                    // Only a gap above 100 pixels takes the first token; a gap of 100 or less
                    // takes the other.
                    state = keyboardHeight > 100 ? "\u06d8\u06d8" : "";
                    break;

                case 1763856:
                    // Example: a scrollView height of 1800 with a visible frame bottom of 1000
                    // gives keyboardHeight 800, which passes the 100-pixel test.
                    keyboardHeight = scrollViewHeight - r.bottom;
                    state = "";
                    break;

                case 1355313:
                    r = new Rect();
                    // Fills r with the part of the window not covered by system windows, in window
                    // coordinates.
                    scrollView.getWindowVisibleDisplayFrame(r);
                    state = "";
                    break;

                case 1355321:
                    scrollViewHeight = scrollView.getHeight();
                    state = "";
                    break;

                case 1763862:
                    scrollView.scrollTo(0, 0);
                    state = "";
                    break;

                case 1725241:
                    bottom = r.bottom;
                    // Example: anchor top 1200, anchor height 100 and visible bottom 1000 give
                    // scrollTo(0, 300), which lifts the anchor's bottom edge to the visible
                    // bottom.
                    scrollView.scrollTo(0, editTop + editHeight - bottom);
                    state = "";
                    break;

                case 1728373:
                    location = new int[2];
                    // getLocationInWindow uses the same coordinate space as r, so editTop can be
                    // compared directly with r.bottom.
                    anchorView.getLocationInWindow(location);
                    state = "";
                    break;

                case 1728270:
                    editTop = location[1];
                    editHeight = anchorView.getHeight();
                    state = "";
                    break;

                case 1763461:
                case 1730362:
                    return;

                default:
                    break;

            }

        }

    }
}
