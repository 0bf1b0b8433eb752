/*
 * Draws a two-state toggle itself on a Canvas. The checked field is the only state: the click
 * listener set in the constructor and outside callers both change it through setChecked.
 * setChecked ignores no-op changes, redraws and then notifies the listener. onMeasure asks for 50
 * x 30 dp plus padding, and onDraw fits the track and thumb to whatever size the parent grants.
 */
package com.quabelix.shoppingmall.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round thumb: grey with the thumb on the left
 * when off, orange with the thumb on the right when on. A tap toggles it; every change of the
 * checked state, by a tap or by setChecked, is reported to the OnCheckedChangeListener.
 */
public class SwitchButton extends View {

    private static final int TRACK_OFF_COLOR = 0xFFDDDDDD;
    private static final int TRACK_ON_COLOR = 0xFFFF9800;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    /**
     * Reused on every onDraw so that drawing allocates nothing per frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!checked);
            }
        });
    }

    public void setChecked(boolean checked) {
        // An unchanged state returns early, so setChecked(true) on a checked switch neither
        // redraws nor notifies.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            // Notified after the field changes, so the listener reads the new state.
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // e.g. at density 2 with no padding it asks for 100 x 60 px; resolveSize then fits that to
        // the parent's spec.
        int width = (int) (50 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (30 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2;
        paint.setColor(checked ? TRACK_ON_COLOR : TRACK_OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        // e.g. a 60 px tall track has radius 30 and inset 4.5, so the thumb's radius is 25.5,
        // leaving a rim of track color around it.
        float inset = radius * 0.15f;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(THUMB_COLOR);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
