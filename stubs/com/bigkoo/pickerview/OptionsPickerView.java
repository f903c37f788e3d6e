// Stand-in for Android-PickerView 2.x's OptionsPickerView (one level): a small dialog with a wheel
// of the items; its confirm button hands the picked position to the OnOptionsSelectListener
// (the second and third levels are always 0).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private List<T> items = new ArrayList<>();
    private boolean cyclic;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    /**
     * Only the one-level picker exists here. The library also has setPicker overloads that take
     * second- and third-level lists, and their picks reach the listener as option2 and options3.
     */
    public void setPicker(List<T> items) {
        this.items = items != null ? items : new ArrayList<T>();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(cyclic);
        }
        new AlertDialog.Builder(context)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null && !items.isEmpty()) listener.onOptionsSelect(wheel.getValue(), 0, 0);
                })
                .show();
    }
}
