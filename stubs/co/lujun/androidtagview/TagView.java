// Stand-in for TagContainerLayout (co.lujun.androidtagview, not served): only the tag click
// listener type is named by the code; tags are drawn as TextViews by TagContainerLayout.
package co.lujun.androidtagview;

public class TagView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        default void onTagLongClick(int position, String text) {
        }

        default void onSelectedTagDrag(int position, String text) {
        }

        default void onTagCrossClick(int position) {
        }
    }
}
