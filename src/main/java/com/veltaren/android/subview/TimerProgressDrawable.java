package com.veltaren.android.subview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;

import com.veltaren.android.R;

/**
 * A countdown drawn as a ring that fills up until the time runs out, then calls back once. It can
 * be paused and resumed; the time left is kept across a pause.
 */
public class TimerProgressDrawable extends Drawable {

    public interface TimerFinishedCallback {
        void onTimerFinished();
    }

    private static final long TICK_MS = 50;

    private final long totalMillis;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Ticks post to the main looper, so counting, invalidation and the callback all run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long timeRemaining;
    private long lastTick;
    private boolean paused;
    private boolean running;
    private TimerFinishedCallback callback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running || paused) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // The real time since lastTick is subtracted, not TICK_MS, so late ticks don't slow
            // the countdown. The clamp at 0 keeps the sweep from passing 360°.
            timeRemaining = Math.max(0, timeRemaining - (now - lastTick));
            lastTick = now;
            invalidateSelf();
            if (timeRemaining == 0) {
                // The tick isn't posted again, so the callback fires once per run.
                running = false;
                if (callback != null) {
                    callback.onTimerFinished();
                }
            } else {
                handler.postDelayed(this, TICK_MS);
            }
        }
    };

    public TimerProgressDrawable(Context context, long timeInMillis) {
        // At least 1 so draw never divides by zero. A time of 0 finishes on the first tick.
        totalMillis = Math.max(1, timeInMillis);
        timeRemaining = timeInMillis;
        // 3dp, so a density of 2 gives 6 px.
        float stroke = context.getResources().getDisplayMetrics().density * 3;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.timer_ring));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.timer_progress));
    }

    public void setTimerFinishedCallback(TimerFinishedCallback callback) {
        this.callback = callback;
    }

    public void startTimer() {
        running = true;
        if (!paused) {
            lastTick = SystemClock.uptimeMillis();
            // Removing first keeps repeated starts from running two ticks at once. If started
            // while paused, the tick is posted on resume.
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }
    }

    public void cancelTimer() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void setPaused(boolean paused) {
        // A repeated state returns early, so lastTick isn't reset and no second tick is posted.
        if (this.paused == paused) {
            return;
        }
        this.paused = paused;
        if (paused) {
            handler.removeCallbacks(tick);
        } else if (running) {
            // Reset so the paused span isn't subtracted from the time left.
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(tick, TICK_MS);
        }
        invalidateSelf();
    }

    public void switchTimerState() {
        setPaused(!paused);
    }

    public boolean isPaused() {
        return paused;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    @Override
    public void draw(Canvas canvas) {
        float inset = ringPaint.getStrokeWidth();
        bounds.set(getBounds());
        // Insetting by the stroke width keeps the stroke, which is drawn centred on the path,
        // inside the bounds.
        bounds.inset(inset, inset);
        canvas.drawOval(bounds, ringPaint);
        // With 5000 ms total and 2000 ms left: 360 × 3000 / 5000 = 216°, drawn clockwise from
        // twelve o'clock (-90).
        float sweep = 360f * (totalMillis - timeRemaining) / totalMillis;
        canvas.drawArc(bounds, -90, sweep, false, progressPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        ringPaint.setAlpha(alpha);
        progressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        ringPaint.setColorFilter(colorFilter);
        progressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
