/*
 * Shows one row for each run-history record in mDatas, reusing the ViewHolder tagged on a row or
 * inflating list_item_history. For each record it marks the first row and picks the mode icon and
 * label from the controller mode code. It also copies the start and stop users, the times and the
 * formatted total time into the row.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.javabean.History;
import com.syviren.android.utils.StringUtils;

//历史
public class HistoryAdapter extends BaseListAdapter<History.list> {
    private Context context;
    private Bitmap recordBitmap;

    @Override
    protected View getRealView(int position, View contentView, ViewGroup parent) {
        context = parent.getContext();
        HistoryAdapter.ViewHolder viewHolder = null;
        if (contentView == null || contentView.getTag() == null) {
            contentView = View.inflate(context, R.layout.list_item_history, null);
            viewHolder = new HistoryAdapter.ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (HistoryAdapter.ViewHolder) contentView.getTag();
        }

        // Visibility is set in both branches because rows are reused. Without the else branch, a
        // recycled first row would keep rlZuixin visible further down the list.
        if (position == 0) {
            viewHolder.rlZuixin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlZuixin.setVisibility(View.GONE);
        }

        History.list historyList = mDatas.get(position);
        // Codes "1" and "4" both show automatic mode, and "2" shows manual. Any other code sets
        // neither, so the row keeps the icon and text from its previous record.
        if (historyList.getControllermode().equals("1") || historyList.getControllermode().equals("4")) {
            viewHolder.ivMoshi.setImageResource(R.mipmap.icon_auto);
            viewHolder.tvMoshi.setText(context.getString(R.string.Automatic_mode));
        } else if (historyList.getControllermode().equals("2")) {
            viewHolder.ivMoshi.setImageResource(R.mipmap.icon_manual);
            viewHolder.tvMoshi.setText(context.getString(R.string.Manual_mode));
        }

        // starton fills both tvTime and tvStartDate.
        viewHolder.tvTime.setText(historyList.getStarton());
        viewHolder.tvKaijiyonghu.setText(historyList.getStartby());
        viewHolder.tvGuanjiyonghu.setText(historyList.getStopby());
        viewHolder.tvStartDate.setText(historyList.getStarton());
        viewHolder.tvEndDate.setText(historyList.getStopon());
        viewHolder.tvRunDate.setText(StringUtils.getTime(context, historyList.getTotaltime()));
        return contentView;
    }

    /**
     * The fields are package-private so that HistoryAdapter$ViewHolder$$ViewBinder can set them
     * when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {

        TextView tvTime;
        ImageView ivMoshi;
        TextView tvRunDate;
        TextView tvMoshi;
        TextView tvKaijiyonghu;
        TextView tvGuanjiyonghu;
        TextView tvTweetLabel;
        TextView tvStartDate;
        TextView tvEndDate;

        RelativeLayout rlXiangqing;
        RelativeLayout rlZuixin;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
