/*
 * Lays out adapter-supplied child views in a grid of equal cells with a fixed number of columns.
 * setGridAdapter adds one child per adapter position, and the click and touch setters attach
 * per-position listeners to those children, so they must be called after it. onMeasure measures
 * each child without limits, sizes the grid to the largest child and records childCount. onLayout
 * uses that count to split its bounds into rows and columns and re-measures each child to exactly
 * fit its cell. spacing and columns are public fields read at layout time.
 */
package com.vellaria.applock.module.ui.locker.locknumber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {

    private final String tag = "GridLayout";
    /**
     * Gap in pixels between columns, above the first row, between rows and below the last row. A
     * negative value, such as this default, makes each cell wider than an even split, so
     * neighbouring cells overlap.
     */
    public int spacing = -20;
    public int columns = 4;

    private int maxChildWidth = 0;
    private int maxChildHeight = 0;
    /**
     * Set in onMeasure and read in onLayout, so layout depends on a measure pass having run first.
     */
    int childCount = 0;

    float cellWidth = 0;
    float cellHeight = 0;
    GridAdapter adapter;

    public GridLayout(Context context) {
        this(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int gridHeight = b - t;
        final int gridWidth = r - l;
        // rows is childCount divided by columns, rounded up, e.g. 4 children in 4 columns give 1
        // row and 5 children give 2.
        int rows = 0;
        if (childCount % columns == 0) {
            rows = childCount / columns;
        } else {
            rows = childCount / columns + 1;
        }

        if (childCount == 0) {
            return;
        }

        // E.g. width 400, spacing 2 and 4 columns give (400 - 6) / 4 = 98.5 per cell; height 90
        // with 1 row gives 90 - 2 * 2 = 86, and since top starts at spacing, the row spans 2 to
        // 88.
        cellWidth = (gridWidth - spacing * (columns - 1)) / (float) (columns);
        cellHeight = (gridHeight - spacing * (rows + 1)) / (float) rows;
        float top = spacing;

        for (int i = 0; i < rows; i++) {
            float left = 0;
            for (int j = 0; j < columns; j++) {
                View childAt = getChildAt(i * columns + j);
                // In a partly filled last row, layout stops at the first empty cell.
                if (childAt == null) {
                    return;
                }
                left = j * cellWidth + spacing * j;

                // The float cell size is compared with the child's int measured size, so a
                // fractional size such as 98.5 never matches and the child is re-measured on every
                // layout at the truncated size of 98.
                if (cellWidth != childAt.getMeasuredWidth() || cellHeight != childAt.getMeasuredHeight()) {
                    int cellWidthSpec = MeasureSpec.makeMeasureSpec((int) cellWidth, MeasureSpec.EXACTLY);
                    int cellHeightSpec = MeasureSpec.makeMeasureSpec((int) cellHeight, MeasureSpec.EXACTLY);
                    childAt.measure(cellWidthSpec, cellHeightSpec);
                }

                childAt.layout((int) left, (int) top, (int) (left + cellWidth), (int) (top + cellHeight));
            }
            top += cellHeight + spacing;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        maxChildWidth = 0;
        maxChildHeight = 0;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Each child gets the parent's size in UNSPECIFIED mode, so it reports its natural size
        // rather than being clipped.
        int widthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.UNSPECIFIED);

        childCount = getChildCount();

        if (childCount == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != GONE) {
                childAt.measure(widthSpec, heightSpec);
                maxChildWidth = Math.max(maxChildWidth, childAt.getMeasuredWidth());
                maxChildHeight = Math.max(maxChildHeight, childAt.getMeasuredHeight());
            }
        }

        // resolveSize fits the largest child into the parent's constraints: an EXACTLY spec uses
        // the parent's size, and AT_MOST uses the smaller of the two.
        setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec), resolveSize(maxChildHeight, heightMeasureSpec));
    }

    /*
     * adapter setup
     * */
    public void setGridAdapter(GridAdapter adapter) {
        this.adapter = adapter;
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(adapter.createView(i));
        }
    }

    /**
     * Children are looked up by adapter position, so this does nothing before setGridAdapter and
     * assumes one child per position.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        if (adapter == null)
            return;

        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, position);
                }
            });
        }
    }

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        if (adapter == null)
            return;

        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            getChildAt(i).setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        listener.onItemTouch(v, position);
                    }
                    // Returning true consumes every touch on the child, so only ACTION_DOWN
                    // reaches the listener and the child's own touch handling, including its click
                    // listener, never sees the event.
                    return true;
                }
            });
        }
    }

    public interface GridAdapter {
        int getCount();

        View createView(int index);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemTouchListener {
        void onItemTouch(View view, int position);
    }
}
