/*
 * Pads each item of a RecyclerView by one margin on every side, read once from
 * R.dimen.item_margin.
 */
package saul.appandroid.fotomontajes7;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every card of a grid the same margin on all four sides.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets of neighbours add up: two cards side by side sit 2 × margin apart, while the
        // grid edge gets only 1 × margin.
        outRect.set(margin, margin, margin, margin);
    }
}
