// Stand-in for Android-PickerView 2.x's TimePickerView: a small dialog with a date picker and a
// time picker (or only the time picker for HOURS_MINS); its confirm button hands the picked
// moment, seconds cleared, to the OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    /**
     * Only ALL and HOURS_MINS exist here. The library's Type also has YEAR_MONTH_DAY,
     * MONTH_DAY_HOUR_MIN and YEAR_MONTH.
     */
    public enum Type { ALL, HOURS_MINS }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private final Type type;
    private final Calendar time = Calendar.getInstance();
    private boolean cancelable = true;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type) {
        this.context = context;
        this.type = type;
    }

    public void setTime(Date date) {
        time.setTime(date != null ? date : new Date());
    }

    /** Date and time pickers always roll over at their ends; nothing to switch. */
    public void setCyclic(boolean cyclic) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = type == Type.ALL ? new DatePicker(context) : null;
        if (datePicker != null) {
            datePicker.init(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH), null);
            column.addView(datePicker);
        }
        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(time.get(Calendar.MINUTE));
        column.addView(timePicker);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        new AlertDialog.Builder(context)
                .setView(scroll)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (datePicker != null) {
                        time.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    time.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                    time.set(Calendar.MINUTE, timePicker.getMinute());
                    time.set(Calendar.SECOND, 0);
                    time.set(Calendar.MILLISECOND, 0);
                    if (listener != null) listener.onTimeSelect(time.getTime());
                })
                .show();
    }
}
