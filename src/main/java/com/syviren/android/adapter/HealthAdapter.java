/*
 * Draws one row for each weekly health record in mDatas. getRealView either reuses the ViewHolder
 * tagged on a row or inflates list_item_health and tags a new holder. It then writes the score,
 * week label, attempts, battery value, run time and total generation into the row. Scores and
 * totals are trimmed as strings, not parsed as numbers.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Health;
import com.syviren.android.utils.StringUtils;

public class HealthAdapter extends BaseListAdapter<Health> {
    private Context context;
    private Bitmap recordBitmap;

    @Override
    protected View getRealView(int position, View contentView, ViewGroup parent) {
        context = parent.getContext();
        HealthAdapter.ViewHolder viewHolder = null;
        // A recycled row without a tag is treated as new and inflated again, so every row returned
        // carries a ViewHolder.
        if (contentView == null || contentView.getTag() == null) {
            contentView = View.inflate(context, R.layout.list_item_health, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (HealthAdapter.ViewHolder) contentView.getTag();
        }


        Health health = mDatas.get(position);
        // Drops a trailing ".0": "85.0" shows as "85". "85.5" and "85.00" show unchanged, because
        // only a single "0" after the first dot matches.
        if (health.getScore().contains(".")) {

            if (health.getScore().substring(health.getScore().indexOf(".") + 1, health.getScore().length()).equals("0")) {
                viewHolder.txt_health_point.setText(health.getScore().substring(0, health.getScore().indexOf(".")));
            } else {
                viewHolder.txt_health_point.setText(health.getScore());
            }

        } else {

            viewHolder.txt_health_point.setText(health.getScore());
        }
        // The label is the Article string, then the week number, then the Week string.
        viewHolder.name.setText(context.getResources().getString(R.string.Article) + health.getWeekofyear() + context.getResources().getString(R.string.Week));
        viewHolder.reason.setText(health.getAttempttimes());
        viewHolder.item_status.setText(health.getBatterylift());
        // runtimes is divided by 60 before formatting; for example, 150 becomes 2.5, which is
        // passed to minuteToString.
        viewHolder.txt_health_total_runtime.setText(StringUtils.minuteToString(health.getRuntimes().doubleValue() / 60.0));


        if (health.getGenerationtotal().contains(".")) {
            try {

                // Cuts the value to two decimals without rounding, so "123.4567" becomes "123.45".
                // With fewer than two digits after the dot, as in "12.5", the end index goes past
                // the length and substring throws. The catch then shows the value whole, or "0"
                // for "0.0".
                String generationTotal = health.getGenerationtotal().substring(0, health.getGenerationtotal().indexOf(".") + 3);
                viewHolder.txt_health_total_generation.setText(generationTotal + MyApplication.getInstance().getString(R.string.dushu));
            } catch (Exception e) {
                e.printStackTrace();
                if (health.getGenerationtotal().equals("0.0")) {
                    viewHolder.txt_health_total_generation.setText("0" + MyApplication.getInstance().getString(R.string.dushu));
                } else {
                    viewHolder.txt_health_total_generation.setText(health.getGenerationtotal() + MyApplication.getInstance().getString(R.string.dushu));
                }

            }
        } else {
            viewHolder.txt_health_total_generation.setText(health.getGenerationtotal() + MyApplication.getInstance().getString(R.string.dushu));
        }

        return contentView;
    }

    /**
     * The fields are package-private so that HealthAdapter$ViewHolder$$ViewBinder can assign them
     * during ButterKnife.bind.
     */
    static class ViewHolder {

        TextView tvTime;
        TextView name;
        TextView reason;
        TextView item_status;
        TextView txt_health_total_generation;
        TextView txt_health_point;
        TextView txt_health_total_runtime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
