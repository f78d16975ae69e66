/*
 * Draws a 3×3 unlock pattern as nine Cell children numbered 1 to 9 row by row and reports the
 * traced sequence. Down and move events hit-test the cells with hitSlop and append each newly
 * touched cell to the ordered list cells, inserting a skipped middle cell first when allowCrossing
 * is set. onDraw joins the selected centres in that order and draws a trailing line to the finger.
 * On release the callback receives the indexes, then every cell is deselected. Styled attributes
 * are read once in initAttributes; releaseBitmaps drops the cells and bitmaps, and setDrawables
 * rebuilds them.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;

import com.vellaria.applock.module.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Lock Screen
 */
public class Lock9View extends ViewGroup {

    //动画
    private int cellAnimationResId;
    //背景图
    private Drawable normalDrawable;
    //选中的图片
    private Drawable selectedDrawable;
    //子view的大小
    private float cellSize;
    //热区
    private float hitSlop;
    //line的宽度
    private float lineWidth;
    //line的颜色
    private int lineColor;
    //四周Padding
    private float horizontalPadding;
    //格子间距
    private float verticalPadding;
    //已选中的宫格
    private final List<Lock9View.Cell> cells;
    //是否可以越过中心
    private boolean allowCrossing;
    //用于线框
    private Paint linePaint;
    //震动器
    private Vibrator vibrator;
    //是否震动
    private boolean vibrateEnabled;
    //震动时间
    private int vibrateDuration;
    //选中回调
    private GestureCallback gestureCallback;

    /**
     * Last touch position; onDraw ends the trailing line here.
     */
    private float lastX;
    private float lastY;

    public Lock9View(@NonNull Context context) {
        super(context);
        // cells is final, so each constructor assigns it before initAttributes creates the
        // children.
        cells = new ArrayList<>();
        initAttributes(context, null, 0, 0);
    }


    public Lock9View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        cells = new ArrayList<>();
        initAttributes(context, attrs, 0, 0);
    }

    public Lock9View(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cells = new ArrayList<>();
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public Lock9View(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
                     @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cells = new ArrayList<>();
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    @NonNull
    private int[] getSelectedIndexes() {
        // Copies the indexes in selection order; tracing down the left column then along the
        // bottom gives [1, 4, 7, 8, 9].
        int[] result = new int[cells.size()];

        for (int i = 0; i < cells.size(); i++) {
            result[i] = cells.get(i).getIndex();
        }

        return result;
    }

    /**
     * 找到触点所在的 child view
     */
    private Lock9View.Cell findCellAt(float x, float y) {
        // Linear scan; each cell's box is widened by hitSlop on every side, and where widened
        // boxes overlap the lower index wins. Returns null when the point is in no box.
        for (int i = 0; i < getChildCount(); i++) {
            Lock9View.Cell cell = (Lock9View.Cell) getChildAt(i);
            //增加一些热区，便于划锁
            if (x >= cell.getLeft() - hitSlop && x < cell.getRight() + hitSlop &&
                    y >= cell.getTop() - hitSlop && y < cell.getBottom() + hitSlop) {
                return cell;
            }
        }

        return null;
    }

    /**
     * 中间的cell
     */
    @Nullable
    private Lock9View.Cell findCrossingCell(@NonNull Lock9View.Cell from, @NonNull Lock9View.Cell to) {
        Lock9View.Cell temp;
        // Ordering the pair makes the result the same whichever end the finger started from.
        if (from.getIndex() > to.getIndex()) {
            temp = from;
            from = to;
            to = temp;
        }

        //左右
        if (from.getIndex() % 3 == 1 && to.getIndex() - from.getIndex() == 2) {
            // From the left column to two places right, e.g. 1→3: child position 1 holds cell 2,
            // the middle of that row.
            return (Lock9View.Cell) getChildAt(from.getIndex());
        }

        //上下
        if (from.getIndex() <= 3 && to.getIndex() - from.getIndex() == 6) {
            // From the top row straight down two rows, e.g. 2→8: child position 4 holds cell 5.
            return (Lock9View.Cell) getChildAt(from.getIndex() + 2);
        }

        //对角线
        if ((from.getIndex() == 1 && to.getIndex() == 9) || (from.getIndex() == 3 && to.getIndex() == 7)) {
            // Both diagonals pass through cell 5 at child position 4; any other pair has no cell
            // between them.
            return (Lock9View.Cell) getChildAt(4);
        }

        return null;
    }

    private void onCellsChanged() {

    }

    /**
     * 通知回调
     */
    private void notifyPatternDetected() {
        // Nothing is computed when no callback is set.
        if (gestureCallback != null) {
            int[] result = getSelectedIndexes();
            gestureCallback.onPatternDetected(result);
        }
    }

    private void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs,
                                @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {


        // Missing attributes fall back to the defaults below: cellSize 0 selects the padding-based
        // layout in onLayout, the line colour is fully transparent, and vibration lasts 20 ms.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableAttrs.LOCK9VIEW_STYLEABLE,
                defStyleAttr, defStyleRes);

        normalDrawable = a.getDrawable(AppResources.StyleableAttrs.NORMAL_DRAWABLE);
        selectedDrawable = a.getDrawable(AppResources.StyleableAttrs.SELECTED_DRAWABLE);
        cellSize = a.getDimension(AppResources.StyleableAttrs.CELL_SIZE, 0);
        hitSlop = a.getDimension(AppResources.StyleableAttrs.HIT_SLOP, 0);
        cellAnimationResId = a.getResourceId(AppResources.StyleableAttrs.CELL_ANIMATION, 0);
        lineColor = a.getColor(AppResources.StyleableAttrs.LINE_COLOR, Color.argb(0, 0, 0, 0));
        lineWidth = a.getDimension(AppResources.StyleableAttrs.LINE_WIDTH, 0);
        horizontalPadding = a.getDimension(AppResources.StyleableAttrs.HORIZONTAL_PADDING, 0);
        verticalPadding = a.getDimension(AppResources.StyleableAttrs.VERTICAL_PADDING, 0);
        allowCrossing = a.getBoolean(AppResources.StyleableAttrs.ALLOW_CROSSING, false);
        vibrateEnabled = a.getBoolean(AppResources.StyleableAttrs.VIBRATE_ENABLED, false);
        vibrateDuration = a.getInt(AppResources.StyleableAttrs.VIBRATE_DURATION, 20);
        // The TypedArray is recycled only after every read.
        a.recycle();

        if (vibrateEnabled && !isInEditMode()) {
            // The vibrator is fetched only when vibration is on and the view is not being rendered
            // in the layout editor; setVibrateState can fetch it later.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        linePaint = new Paint(Paint.DITHER_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);

        linePaint.setStrokeWidth(lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setColor(lineColor);
        linePaint.setAntiAlias(true);

        // Cells read normalDrawable in their constructor, so they must be added after the
        // drawables are loaded.
        for (int i = 0; i < 9; i++) {
            addView(new Lock9View.Cell(getContext(), i + 1));
        }

        setWillNotDraw(false);//ViewGroup不回调OnDraw
    }

    /**
     * 测量尺寸
     */
    private int measureSize(int measureSpec) {
        // UNSPECIFIED yields 0; AT_MOST and EXACTLY take the given size.
        int result = 0;
        int specType = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specType == MeasureSpec.AT_MOST || specType == MeasureSpec.EXACTLY) {
            result = specSize;
        }

        return result;
    }

    /**
     * 设置drawable
     */
    public void setDrawables(Drawable unselectedDrawable, Drawable selectedDrawable) {
        // A null argument keeps the current drawable.
        if (unselectedDrawable != null) {
            this.normalDrawable = unselectedDrawable;
        }

        if (selectedDrawable != null) {
            this.selectedDrawable = selectedDrawable;
        }

        // With no children, for example after releaseBitmaps, the nine cells are rebuilt with the
        // current drawables. With nine children, each gets the current unselected drawable.
        if (getChildCount() == 0) {
            for (int i = 0; i < 9; i++) {
                addView(new Lock9View.Cell(getContext(), i + 1));
            }
        } else if (getChildCount() == 9) {
            for (int i = 0; i < 9; i++) {
                Lock9View.Cell cell = (Lock9View.Cell) getChildAt(i);
                cell.setBackgroundDrawable(normalDrawable);
            }
        }
    }

    /**
     * 释放Cell和bitmap
     */
    public void releaseBitmaps() {
        // Removes the cells and clears the selection. It then recycles each drawable's bitmap only
        // when it is a BitmapDrawable not yet recycled, and nulls that field. The view stays empty
        // until setDrawables adds cells again.
        try {
            removeAllViews();
            cells.clear();

            if (selectedDrawable instanceof BitmapDrawable && !(((BitmapDrawable) selectedDrawable).getBitmap().isRecycled())) {
                ((BitmapDrawable) selectedDrawable).getBitmap().recycle();
                selectedDrawable = null;
            }

            if (normalDrawable instanceof BitmapDrawable && !(((BitmapDrawable) normalDrawable).getBitmap().isRecycled())) {
                ((BitmapDrawable) normalDrawable).getBitmap().recycle();
                normalDrawable = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One segment per consecutive pair, so three selected cells give two segments; after
        // release cells is empty and nothing is drawn.
        for (int i = 1; i < cells.size(); i++) {
            Lock9View.Cell previous = cells.get(i - 1);
            Lock9View.Cell current = cells.get(i);

            canvas.drawLine(previous.centerX(), previous.centerY(),
                    current.centerX(), current.centerY(), linePaint);
        }

        if (cells.size() > 0) {
            Lock9View.Cell last = cells.get(cells.size() - 1);
            // Trailing line from the last selected centre to the current finger position.
            canvas.drawLine(last.centerX(), last.centerY(), lastX, lastY, linePaint);
        }


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cells are repositioned on every layout pass while the nine cells are present.
        if (getChildCount() == 9) {
            if (cellSize > 0) {
                // r - l is an int, so the division truncates before widening: a width of 1000
                // gives columns of 333. Rows reuse the column width, which assumes the square size
                // from onMeasure.
                float itemWidth = (r - l) / 3;
                for (int i = 0; i < 9; i++) {
                    Lock9View.Cell cell = (Lock9View.Cell) getChildAt(i);
                    int row = i / 3;
                    int col = i % 3;

                    // Each cell is centred in its third; with width 900 and cellSize 200, column 1
                    // starts at 300 + (300 - 200) / 2 = 350.
                    int itemLeft = (int) (col * itemWidth + (itemWidth - cellSize) / 2);
                    int itemTop = (int) (row * itemWidth + (itemWidth - cellSize) / 2);
                    cell.layout(itemLeft,
                            itemTop,
                            (int) (itemLeft + cellSize),
                            (int) (itemTop + cellSize));
                }
            } else {
                // Without cellSize, cells fill the width: with width 900, horizontalPadding 30 and
                // verticalPadding 60, each cell is (900 - 60 - 120) / 3 = 240.
                float maxCellSize = (r - l - horizontalPadding * 2 - verticalPadding * 2) / 3f;
                for (int i = 0; i < 9; i++) {
                    Lock9View.Cell cell = (Lock9View.Cell) getChildAt(i);
                    int row = i / 3;
                    int col = i % 3;

                    int itemLeft = (int) (horizontalPadding + col * (maxCellSize + verticalPadding));
                    // horizontalPadding is the outer margin on both axes and verticalPadding the
                    // gap in both directions; column 2 starts at 30 + 2 × (240 + 60) = 630 and
                    // ends at 870, leaving 30 at the edge.
                    int itemTop = (int) (horizontalPadding + row * (maxCellSize + verticalPadding));
                    cell.layout(itemLeft,
                            itemTop,
                            (int) (itemLeft + maxCellSize),
                            (int) (itemTop + maxCellSize));
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is square, sized from the width spec alone; the height spec is ignored.
        int size = measureSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        try {

            // getAction is not masked, so events carrying a pointer index match no case and are
            // ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    lastX = event.getX();
                    lastY = event.getY();

                    Lock9View.Cell cell = findCellAt(lastX, lastY);
                    // Only unselected cells are added, so each index appears at most once in
                    // cells.
                    if (cell != null && !cell.isSelectedCell()) {
                        // With crossing allowed, jumping from cell 1 to cell 3 while 2 is free
                        // adds 2 first, without vibration, giving [1, 2, 3].
                        if (cells.size() > 0 && allowCrossing) {
                            Lock9View.Cell crossing = findCrossingCell(cells.get(cells.size() - 1), cell);
                            if (crossing != null && !crossing.isSelectedCell()) {
                                crossing.setSelectedState(true, true);
                                cells.add(crossing);

                                onCellsChanged();
                            }
                        }

                        // Not silent, so this cell vibrates when vibration is enabled.
                        cell.setSelectedState(true, false);
                        cells.add(cell);

                        onCellsChanged();
                    }

                    if (cells.size() > 0) {
                        // Redraws on every move once a cell is selected, so the trailing line
                        // follows the finger even when no new cell is hit.
                        invalidate();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The callback gets the pattern before any cell is reset. A touch that
                    // selected nothing, or a cancelled one, reports nothing.
                    if (cells.size() > 0) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            notifyPatternDetected();
                        }
                        cells.clear();

                        for (int i = 0; i < getChildCount(); i++) {
                            ((Lock9View.Cell) getChildAt(i)).setSelectedState(false, false);
                        }

                        invalidate();
                    }
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The event is always consumed, including ACTION_DOWN, so this view keeps receiving the
        // rest of the gesture; exceptions are printed and still return true.
        return true;
    }

    public void setGestureCallback(@Nullable GestureCallback listener) {
        gestureCallback = listener;
    }

    public void setLineColor(int color) {
        lineColor = color;
        linePaint.setColor(color);
    }

    public void setLineWidth(int dp) {
        // Converts dp to pixels with rounding using the application's density: 2 dp at density
        // 2.75 gives (int)(5.5 + 0.5) = 6.
        lineWidth = (int) (dp * com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
        linePaint.setStrokeWidth(lineWidth);
    }

    public void setVibrateState(boolean vibratable) {
        vibrateEnabled = vibratable;
        // The vibrator is obtained lazily here if initAttributes skipped it.
        if (vibrateEnabled && vibrator == null) {
            vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * Arrays hold 1-based cell indexes in selection order.
     */
    public interface GestureCallback {
        void onPatternStarted(@NonNull int[] combo);

        void onPatternDetected(@NonNull int[] combo);
    }

    /**
     * 9个格子
     */
    private final class Cell extends View {
        /**
         * 1 to 9, one more than the cell's child position; findCrossingCell depends on that
         * offset.
         */
        private int index;
        private boolean selected = false;

        Cell(Context context, int index) {
            super(context);
            this.index = index;

            setBackgroundDrawable(normalDrawable);
        }

        int centerX() {
            // Centres are in the parent's coordinates, the same space as touch points and the
            // canvas in onDraw.
            return (getLeft() + getRight()) / 2;
        }

        int centerY() {
            return (getTop() + getBottom()) / 2;
        }

        int getIndex() {
            return index;
        }

        boolean isSelectedCell() {
            return selected;
        }

        void setSelectedState(boolean state, boolean silent) {
            /**
             * 状态改变时
             */
            try {
                // A call that does not change the state does nothing: no redraw, animation or
                // vibration.
                if (this.selected != state) {
                    this.selected = state;

                    // Without a selected drawable the background is left as it is in both states.
                    if (selectedDrawable != null) {
                        setBackgroundDrawable(state ? selectedDrawable : normalDrawable);
                    }

                    if (cellAnimationResId != 0) {//动画
                        if (state) {
                            startAnimation(AnimationUtils.loadAnimation(getContext(), cellAnimationResId));
                        } else {
                            clearAnimation();
                        }
                    }

                    // Only a non-silent selection vibrates; deselection and crossed cells never
                    // do.
                    if (vibrateEnabled && !silent && state) {//震动
                        vibrator.vibrate(vibrateDuration);
                    }
                }
            } catch (Resources.NotFoundException e) {
                // loadAnimation throws NotFoundException for a bad resource id; the state has
                // already changed by then.
                e.printStackTrace();
            }

        }
    }
}
