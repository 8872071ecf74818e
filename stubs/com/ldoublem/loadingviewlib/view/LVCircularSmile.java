// Stand-in for the LVCircularSmile loading view of the ldoublem "LoadingView" library, written
// from its callers in this project only (SplashActivity and its two listeners). Not the original code.
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circle-and-smile loader. The caller owns the animator in {@link #b}; its update listener
 * writes the animated value (0..1) into {@link #j} and invalidates, and onDraw renders from it.
 */
public class LVCircularSmile extends View {

    /** The animator driving the view; created and started by the caller. */
    public ValueAnimator b;
    /** When true the two eyes are drawn. */
    public boolean h;
    /** Animated value, 0..1. */
    public float j;
    /** Spare value the caller resets together with j (kept for it; used as a ring offset). */
    public float g;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LVCircularSmile(Context context) {
        this(context, null);
    }

    public LVCircularSmile(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float hgt = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, hgt);
        if (size <= 0) {
            return;
        }
        float stroke = Math.max(2f, size / 12f);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + hgt / 2f;
        float r = size / 2f - stroke;
        paint.setStrokeWidth(stroke);
        paint.setStyle(Paint.Style.STROKE);

        // Outer ring: an arc that grows and rotates with j.
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 30f + 300f * j;
        canvas.drawArc(oval, 360f * j + g - 90f, sweep, false, paint);

        // Smile: a lower arc inside the ring.
        float sr = r * 0.55f;
        oval.set(cx - sr, cy - sr, cx + sr, cy + sr);
        canvas.drawArc(oval, 20f, 140f, false, paint);

        // Eyes.
        if (h) {
            paint.setStyle(Paint.Style.FILL);
            float er = stroke * 0.8f;
            canvas.drawCircle(cx - sr * 0.5f, cy - sr * 0.4f, er, paint);
            canvas.drawCircle(cx + sr * 0.5f, cy - sr * 0.4f, er, paint);
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
