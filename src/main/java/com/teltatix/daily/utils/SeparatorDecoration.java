/*
 * Draws a horizontal line under each RecyclerView item. getItemOffsets reserves space under the
 * item as tall as the stroke, and onDraw paints the line inside that space.
 */
package com.teltatix.daily.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SeparatorDecoration extends RecyclerView.ItemDecoration {

    public final Paint mPaint = new Paint();

    public SeparatorDecoration(Context context, int color, float width) {
        mPaint.setColor(color);
        // Turns the width from dp into pixels once here, and both callbacks read it back. For
        // example, 2 dp at density 1.5 gives a 3 px stroke.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any bound item's position is below the item count, so every item gets the gap, including
        // the last one.
        if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else outRect.setEmpty();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Half the stroke width centres the line in the gap. For example, a 3 px stroke gives
        // offset 1 after truncation, so the line is centred at bottom+1.
        int offset = (int) (mPaint.getStrokeWidth() / 2);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            if (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() < state.getItemCount()) {
                c.drawLine(view.getLeft(), view.getBottom() + offset, view.getRight(), view.getBottom() + offset, mPaint);
            }
        }
    }
}
