package com.syviren.android.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.syviren.android.R;

/**
 * Date dialog of the search screens: a titled date picker that opens on the given date. A
 * non-zero minDate or maxDate (epoch milliseconds) bounds the dates that can be picked; 0 leaves
 * that side open. OK reports the picked date, with a 0-based month as DatePicker gives it.
 */
public class DoubleDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callBack;

    public DoubleDatePickerDialog(Context context, int theme, OnDateSetListener callBack, int year, int monthOfYear,
                                  int dayOfMonth, boolean isDayVisible, long minDate, long maxDate, String title) {
        super(context, theme);
        this.callBack = callBack;
        setTitle(title);
        setButton(BUTTON_POSITIVE, context.getString(R.string.lb_to_ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.lb_to_cancel), this);
        View view = LayoutInflater.from(context).inflate(R.layout.date_picker_dialog, null);
        setView(view);
        datePicker = view.findViewById(R.id.dialog_date_picker);
        if (minDate != 0) {
            datePicker.setMinDate(minDate);
        }
        if (maxDate != 0) {
            datePicker.setMaxDate(maxDate);
        }
        // DatePicker moves a start date outside the bounds to the nearest bound.
        datePicker.init(year, monthOfYear, dayOfMonth, null);
        if (!isDayVisible) {
            View day = datePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && callBack != null) {
            datePicker.clearFocus();
            callBack.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
    }
}
