// Stand-in for SpinnerDatePicker's DatePicker view (com.tsongkha.spinnerdatepicker): hands the
// picking on to the platform android.widget.DatePicker in spinner mode.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {

    private final android.widget.DatePicker picker;

    @SuppressWarnings("deprecation")
    DatePicker(Context context) {
        super(context);
        picker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setCalendarViewShown(false);
        picker.setSpinnersShown(true);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    void init(int year, int monthOfYear, int dayOfMonth, android.widget.DatePicker.OnDateChangedListener listener) {
        picker.init(year, monthOfYear, dayOfMonth, listener);
    }

    void setMaxDate(long maxDate) {
        picker.setMaxDate(maxDate);
    }

    void showDaySpinner(boolean show) {
        // The day spinner is found here by the platform's internal id "day", and on a platform
        // layout without that id nothing is hidden, while the library always hides its own day
        // spinner.
        View day = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        if (day != null) day.setVisibility(show ? VISIBLE : GONE);
    }

    public int getYear() {
        return picker.getYear();
    }

    public int getMonth() {
        return picker.getMonth();
    }

    public int getDayOfMonth() {
        return picker.getDayOfMonth();
    }
}
