package com.pingan.hrx.contact.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a section title above the first row of each section; sectionTitle names the section of
 * an adapter position and the first row of a section is where the title changes.
 */
public abstract class SectionDecoration extends RecyclerView.ItemDecoration {

    private final int headerHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected SectionDecoration(Context context) {
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        background.setColor(Color.parseColor("#FFF2F2F2"));
        text.setColor(Color.parseColor("#FF666666"));
        text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    protected abstract String sectionTitle(int position);

    boolean startsSection(int position) {
        String title = sectionTitle(position);
        return !TextUtils.isEmpty(title) && (position == 0 || !title.equals(sectionTitle(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position != RecyclerView.NO_POSITION && startsSection(position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !startsSection(position)) {
                continue;
            }
            int bottom = child.getTop();
            c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
            c.drawText(sectionTitle(position), parent.getPaddingLeft() + headerHeight / 2f, bottom - headerHeight / 3f, text);
        }
    }
}
