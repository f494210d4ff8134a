package wellaria.com.avwyjrcpqi.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces the items of a list or grid: horizontalSpace between neighbours in a row, verticalSpace
 * between rows, and left, top, right and bottom at the list's edges. Grid columns get equal
 * widths.
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ItemSpaceDecoration(int horizontalSpace, int verticalSpace, int left, int top, int right, int bottom) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.set(position == 0 ? left : horizontalSpace, top, position == last ? right : 0, bottom);
            return;
        }
        // Each column takes an equal share of the edges and the spaces between columns.
        int itemSpace = (left + right + (spanCount - 1) * horizontalSpace) / spanCount;
        int itemLeft = left + position % spanCount * (horizontalSpace - itemSpace);
        outRect.set(itemLeft, position < spanCount ? top : verticalSpace, itemSpace - itemLeft,
                position / spanCount == last / spanCount ? bottom : 0);
    }
}
