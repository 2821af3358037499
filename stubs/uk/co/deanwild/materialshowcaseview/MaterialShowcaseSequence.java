// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview):
// shows its items one after the other; an item once dismissed is stored in SharedPreferences under
// its id and not shown again.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Deque;

public class MaterialShowcaseSequence {

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    private final Activity activity;
    private final SharedPreferences shown;
    private final Deque<MaterialShowcaseView> items = new ArrayDeque<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemDismissedListener listener;
    private int position;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
        this.shown = activity.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        this.listener = listener;
    }

    /** Queues [item] unless it was shown before. */
    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        // The library's one-argument constructor keeps no record and shows every item on each
        // start, while this stub saves each dismissed or skipped item by id and leaves it out
        // afterwards.
        if (!shown.getBoolean(item.getShowcaseId(), false)) items.add(item);
        return this;
    }

    /** The items still to be shown. */
    public int getCount() {
        return items.size();
    }

    public void start() {
        MaterialShowcaseView item = items.peek();
        if (item == null || activity.isFinishing()) return;
        item.show(activity, config, new MaterialShowcaseView.Callback() {
            @Override
            public void onDismissed(MaterialShowcaseView view) {
                finish(view, false);
            }

            @Override
            public void onSkipped(MaterialShowcaseView view) {
                finish(view, true);
            }
        });
    }

    private void finish(MaterialShowcaseView view, boolean skipAll) {
        SharedPreferences.Editor editor = shown.edit();
        do {
            editor.putBoolean(items.remove().getShowcaseId(), true);
        } while (skipAll && !items.isEmpty());
        editor.apply();
        if (listener != null) listener.onDismiss(view, position++);
        start();
    }
}
