// Replacement for the SpinningWheelView library (not served here): draws the items as slices and spins to a random one.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SpinningWheelView extends View implements Runnable {
    public String[] items;
    public OnRotationListener<String> listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Random random = new Random();
    public float angle, from, turn;
    public long start, duration;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(32);
    }

    public void setItems(int arrayRes) {
        items = getResources().getStringArray(arrayRes);
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    public void rotate(long duration) {
        this.duration = duration;
        start = SystemClock.uptimeMillis();
        from = angle;
        turn = 720 + random.nextFloat() * 360;
        listener.onRotation();
        post(this);
    }

    @Override
    public void run() {
        float done = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) duration);
        angle = (from + turn * done * (2 - done)) % 360;
        invalidate();
        if (done < 1) {
            postDelayed(this, 16);
        } else {
            listener.onStopRotation(items[(int) ((630 - angle) % 360 * items.length / 360)]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float sweep = 360f / items.length, r = getWidth() / 2f;
        for (int i = 0; i < items.length; i++) {
            double middle = Math.toRadians(angle + (i + 0.5f) * sweep);
            paint.setColor(i % 2 == 0 ? 0xFFFFB300 : 0xFF90CAF9);
            canvas.drawArc(0, 0, 2 * r, 2 * r, angle + i * sweep, sweep, true, paint);
            paint.setColor(0xFF000000);
            canvas.drawText(items[i], r + r * 0.6f * (float) Math.cos(middle), r + r * 0.6f * (float) Math.sin(middle), paint);
        }
        canvas.drawRect(r - 6, 0, r + 6, 30, paint);
    }

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }
}
