// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview): a mask over the
// activity with a hole around the target view, a title, a text and a dismiss button (and a skip
// button unless hidden). Shown through a MaterialShowcaseSequence.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.co.deanwild.materialshowcaseview.shape.RectangleShape;
import uk.co.deanwild.materialshowcaseview.shape.Shape;

public class MaterialShowcaseView extends FrameLayout {

    interface Callback {
        void onDismissed(MaterialShowcaseView view);

        void onSkipped(MaterialShowcaseView view);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private String showcaseId = "showcase";
    private View target;
    private Shape shape;
    private CharSequence title;
    private CharSequence content;
    private CharSequence dismissText;
    private boolean dismissOnTouch;
    private boolean hideSkip;

    MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true); // the mask takes the touches meant for the screen below
        maskPaint.setColor(0xDD000000);
    }

    String getShowcaseId() {
        return showcaseId;
    }

    void show(Activity activity, ShowcaseConfig config, Callback callback) {
        // With no shape set, the library draws a circle, while this stub falls back to a rectangle
        // the size of the target's bounds.
        if (shape == null) shape = config.getShape() != null ? config.getShape() : new RectangleShape(new Rect());
        float dp = getResources().getDisplayMetrics().density;
        int pad = (int) (24 * dp);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.addView(text(title, 20, true));
        box.addView(text(content, 16, false));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(button(dismissText, v -> dismiss(callback, false)));
        if (!hideSkip) buttons.addView(button(activity.getText(android.R.string.cancel), v -> dismiss(callback, true)));
        box.addView(buttons);
        if (dismissOnTouch) setOnClickListener(v -> dismiss(callback, false));

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] at = new int[2];
        if (target != null) target.getLocationInWindow(at);
        boolean targetOnTop = target != null && at[1] + target.getHeight() / 2 < decor.getHeight() / 2;
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                targetOnTop ? Gravity.BOTTOM : Gravity.TOP));
        // The library fades the showcase in and out, while this stub adds it at once after the
        // delay and removes it at once on dismissal.
        decor.postDelayed(() -> {
            if (!activity.isFinishing()) decor.addView(this, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, config.getDelay());
    }

    private void dismiss(Callback callback, boolean skip) {
        if (getParent() == null) return;
        ((ViewGroup) getParent()).removeView(this);
        if (skip) callback.onSkipped(this);
        else callback.onDismissed(this);
    }

    private TextView text(CharSequence value, int sizeSp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    private Button button(CharSequence value, OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(value);
        button.setOnClickListener(onClick);
        return button;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null && target.isShown()) {
            int[] own = new int[2];
            int[] at = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(at);
            int left = at[0] - own[0], top = at[1] - own[1];
            shape.addTo(maskPath, new Rect(left, top, left + target.getWidth(), top + target.getHeight()));
        }
        canvas.drawPath(maskPath, maskPaint);
    }

    public static class Builder {

        private final Activity activity;
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            this.activity = activity;
            this.view = new MaterialShowcaseView(activity);
        }

        public Builder withRectangleShape() {
            view.shape = new RectangleShape(new Rect());
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            view.maskPaint.setColor(maskColour);
            return this;
        }

        /** The title also names the item for "shown once". */
        public Builder setTitleText(int resId) {
            view.title = activity.getText(resId);
            // The library sets no id from the title and remembers an item only through singleUse,
            // while this stub names each item after its title resource, so two items with the same
            // title share one id.
            view.showcaseId = "showcase_" + activity.getResources().getResourceEntryName(resId);
            return this;
        }

        public Builder setContentText(int resId) {
            view.content = activity.getText(resId);
            return this;
        }

        public Builder setDismissText(int resId) {
            view.dismissText = activity.getText(resId);
            return this;
        }

        public Builder hideSkip(boolean hideSkip) {
            view.hideSkip = hideSkip;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
