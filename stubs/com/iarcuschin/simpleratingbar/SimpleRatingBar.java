// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar): a row of stars showing a rating,
// which the user sets by touching a star unless the bar is an indicator. Attributes srb_* are in
// src/main/res/values/attrs.xml.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvilor.campfire.ca.R;

/**
 * In this stub the star count, step size, indicator flag and star size are read once from the XML
 * attributes and cannot be changed afterwards, and the stars are drawn edge to edge with no
 * spacing. The library's SimpleRatingBar instead has setters for these settings, such as
 * setNumberOfStars, setStepSize, setIndicator and setStarSize.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final int numberOfStars;
    private final float stepSize;
    private final boolean indicator;
    private final float starSize;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar, defStyleAttr, 0);
        numberOfStars = Math.max(1, a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5));
        stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, 1f);
        indicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
        starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize,
                24 * getResources().getDisplayMetrics().density);
        fillPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, 0xFFFFB300));
        borderPaint.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, 0xFFE65100));
        rating = clamp(a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0f));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Math.max(1f, starSize / 20));
        // A five-pointed star filling a starSize square: ten points, outer and inner by turns.
        star.moveTo(starSize / 2, starSize * 0.05f);
        for (int i = 1; i < 10; i++) {
            double angle = Math.PI * i / 5;
            float radius = starSize * (i % 2 == 0 ? 0.5f : 0.2f);
            star.lineTo(starSize / 2 + (float) (radius * Math.sin(angle)),
                    starSize * 0.55f - (float) (radius * Math.cos(angle)));
        }
        star.close();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float value, boolean fromUser) {
        value = clamp(value);
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChanged(this, rating, fromUser);
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numberOfStars, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(starSize * numberOfStars) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < numberOfStars; i++) {
            canvas.save();
            canvas.translate(getPaddingLeft() + i * starSize, getPaddingTop());
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                canvas.save();
                canvas.clipRect(0f, 0f, filled * starSize, starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            canvas.drawPath(star, borderPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        float stars = (event.getX() - getPaddingLeft()) / starSize;
        float step = stepSize > 0 ? stepSize : 1f;
        setRating((float) Math.ceil(stars / step) * step, true);
        return true;
    }
}
