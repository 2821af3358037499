// Stand-in for Alerter (com.tapadoo.alerter): an in-app banner with a title and a text, laid over
// the top of the current activity for a while, optionally swiped away, vibrating and clickable.
package com.tapadoo.alerter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class Alerter {

    private static WeakReference<View> current = new WeakReference<>(null);

    private final Activity activity;
    private CharSequence title = "";
    private CharSequence text = "";
    private long duration = 3000;
    private int iconColorFilter;
    private boolean swipeToDismiss;
    private boolean vibrate;
    private View.OnClickListener onClickListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    /** Removes the banner that is showing, if any. */
    public static void hide() {
        View banner = current.get();
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        current = new WeakReference<>(null);
    }

    public Alerter setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    public Alerter setIconColorFilter(int color) {
        this.iconColorFilter = color;
        return this;
    }

    public Alerter enableSwipeToDismiss() {
        this.swipeToDismiss = true;
        return this;
    }

    public Alerter enableVibration(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public Alerter setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        hide();
        float dp = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        int statusBar = 0;
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId != 0) statusBar = activity.getResources().getDimensionPixelSize(statusBarId);

        LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(0xFF37474F);
        banner.setPadding(pad, pad + statusBar, pad, pad);
        banner.setClickable(true);

        ImageView icon = new ImageView(activity);
        icon.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
        icon.setColorFilter(iconColorFilter);
        banner.addView(icon, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        texts.addView(textView(activity, title, true));
        texts.addView(textView(activity, text, false));
        banner.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (onClickListener != null) banner.setOnClickListener(onClickListener);
        if (swipeToDismiss) banner.setOnTouchListener(new SwipeToDismiss());

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The banner appears here, and is removed later by hide(), at once with no slide-in or
        // slide-out animation, unlike Alerter, which animates it in from the top and out again.
        decor.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        current = new WeakReference<>(banner);
        banner.postDelayed(() -> {
            if (current.get() == banner) hide();
        }, duration);

        if (vibrate) {
            try {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) vibrator.vibrate(300);
            } catch (SecurityException ignored) {
                // No VIBRATE permission: the banner shows without it.
            }
        }
    }

    private static TextView textView(Context context, CharSequence value, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, bold ? 16 : 14);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    /** Drags the banner sideways; let go past a third of its width, it is hidden. */
    private static final class SwipeToDismiss implements View.OnTouchListener {
        private float downX;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    view.setTranslationX(event.getRawX() - downX);
                    return Math.abs(view.getTranslationX()) > view.getWidth() / 20f;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float moved = Math.abs(view.getTranslationX());
                    boolean swiped = moved > view.getWidth() / 3f;
                    boolean dragged = moved > view.getWidth() / 20f;
                    view.setTranslationX(0f);
                    if (swiped && current.get() == view) hide();
                    // A drag is not a click; a tap falls through to the click listener.
                    return swiped || dragged;
                default:
                    return false;
            }
        }
    }
}
