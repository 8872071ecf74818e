// Stand-in for ParticleView of the ibrahimsn "particle" library, written from its caller in
// this project only (MainActivity). Not the original code.
package me.ibrahimsn.particle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

/**
 * A SurfaceView that animates a few dots bouncing off its edges on its own drawing thread
 * {@link #drawingThread}. {@link #hasSurface} is true while the surface exists.
 */
public class ParticleView extends SurfaceView implements SurfaceHolder.Callback {

    private static final int COUNT = 30;

    /** The drawing thread; may be created (unstarted) by the caller. */
    public DrawingThread drawingThread;
    /** True while the surface exists. */
    public volatile boolean hasSurface;

    private final float[] x = new float[COUNT];
    private final float[] y = new float[COUNT];
    private final float[] vx = new float[COUNT];
    private final float[] vy = new float[COUNT];
    private final float[] radius = new float[COUNT];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fieldWidth;
    private int fieldHeight;

    public ParticleView(Context context) {
        this(context, null);
    }

    public ParticleView(Context context, AttributeSet attrs) {
        // attrs is only passed on here, while the library's view reads particle count, sizes and
        // colours from such XML attributes, and this stub always draws 30 white dots.
        super(context, attrs);
        getHolder().addCallback(this);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Draws and moves the dots roughly every 16 ms while the surface exists. */
    public class DrawingThread extends Thread {

        @Override
        public void run() {
            while (hasSurface && !isInterrupted()) {
                SurfaceHolder holder = getHolder();
                Canvas canvas = null;
                try {
                    canvas = holder.lockCanvas();
                    if (canvas != null) {
                        step(canvas);
                    }
                } finally {
                    if (canvas != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private void step(Canvas canvas) {
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        if (w != fieldWidth || h != fieldHeight) {
            seed(w, h);
        }
        canvas.drawColor(Color.rgb(0x10, 0x1A, 0x2E));
        for (int i = 0; i < COUNT; i++) {
            x[i] += vx[i];
            y[i] += vy[i];
            if (x[i] < radius[i] || x[i] > w - radius[i]) {
                vx[i] = -vx[i];
                x[i] = Math.max(radius[i], Math.min(w - radius[i], x[i]));
            }
            if (y[i] < radius[i] || y[i] > h - radius[i]) {
                vy[i] = -vy[i];
                y[i] = Math.max(radius[i], Math.min(h - radius[i], y[i]));
            }
            canvas.drawCircle(x[i], y[i], radius[i], paint);
        }
    }

    private void seed(int w, int h) {
        fieldWidth = w;
        fieldHeight = h;
        for (int i = 0; i < COUNT; i++) {
            radius[i] = 3f + random.nextFloat() * 5f;
            x[i] = radius[i] + random.nextFloat() * Math.max(1f, w - 2 * radius[i]);
            y[i] = radius[i] + random.nextFloat() * Math.max(1f, h - 2 * radius[i]);
            vx[i] = (random.nextFloat() - 0.5f) * 4f;
            vy[i] = (random.nextFloat() - 0.5f) * 4f;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (drawingThread == null || drawingThread.getState() == Thread.State.TERMINATED) {
            drawingThread = new DrawingThread();
        }
        if (drawingThread.getState() == Thread.State.NEW) {
            drawingThread.start();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        DrawingThread thread = drawingThread;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        drawingThread = null;
    }
}
