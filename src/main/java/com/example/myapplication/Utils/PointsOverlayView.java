/*
 * A custom view that paints a filled yellow dot of radius 10 at each point passed to setPoints, on
 * top of whatever the base view draws. All three constructors run init, so the paint exists before
 * any drawing happens. setPoints stores the array and invalidates the view, and draw then iterates
 * over it.
 */
package com.example.myapplication.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class PointsOverlayView extends View {
    private Paint paint;
    /**
     * Package-private and null until setPoints is called, and a null array draws nothing; the
     * coordinates are in this view's own canvas space.
     */
    PointF[] points;

    public PointsOverlayView(Context context) {
        super(context);
        init();
    }

    public PointsOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointsOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setPoints(PointF[] points) {
        this.points = points;
        invalidate();// Redraw the view to update the points
    }

    @Override
    public void draw(Canvas canvas) {
        // The base drawing runs first, so the dots land above the background and content.
        super.draw(canvas);
        if (points != null) {
            for (PointF point : points) {
                // The radius 10 is in canvas pixels, so dots look smaller on denser screens.
                canvas.drawCircle(point.x, point.y, 10, paint);
            }
        }
    }
}
