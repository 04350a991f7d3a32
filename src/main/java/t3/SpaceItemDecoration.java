/*
 * Splits each gap so every cell and every outer edge gets the same spacing.
 */
package t3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps of {@code space} pixels around the cells of a grid with {@code spanCount} columns. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public final int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with space 30 and three columns: column 0 gets left 30 and right 10, column 1
        // gets 20 and 20, column 2 gets 10 and 30. Each inner gap is then 10+20=30.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top gap, and every row gets a bottom gap, so rows are also
        // space apart.
        outRect.top = position < spanCount ? space : 0;
        outRect.bottom = space;
    }
}
