/*
 * Shows fault warnings in a list, one row per Fault.list record in mDatas. getRealView inflates
 * item_list_fault, or reuses a row that already has a holder in its tag, and fills the holder's
 * fields through ButterKnife. Only the first row shows the rlZuixin block. The title and fault
 * text both show the warning text, and the time and date both show the creation time.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.javabean.Fault;

/**
 * 故障列表的Adapter
 */
public class FaultAdapter extends BaseListAdapter<Fault.list> {
    private Context context;
    private Bitmap recordBitmap;

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        // The context is taken from the parent on every call, so no constructor argument is needed
        // to inflate rows.
        context = parent.getContext();
        ViewHolder holder;
        // A recycled view without a tag is inflated again, because casting a null tag would leave
        // the holder null.
        if (convertView == null || convertView.getTag() == null) {
            convertView = View.inflate(context, R.layout.item_list_fault, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Fault.list data = mDatas.get(position);
        // Visibility is set for both cases, so a recycled first row does not carry the block into
        // other positions.
        if (position == 0) {
            holder.rlZuixin.setVisibility(View.VISIBLE);
        } else {
            holder.rlZuixin.setVisibility(View.GONE);
        }
        holder.tvTime.setText(data.getCreatedon());
        holder.tvTitle.setText(data.getWarningtext());
        holder.tvGuzhang.setText(data.getWarningtext());
        holder.tvRiqi.setText(data.getCreatedon());
        return convertView;
    }

    static class ViewHolder {

        TextView tvTime;
        TextView tvTitle;
        TextView tvRiqi;
        TextView tvGuzhang;
        RelativeLayout rlXiangqing;
        RelativeLayout rlZuixin;

        public ViewHolder(View view) {
            // ButterKnife assigns the annotated-free, non-private fields through
            // FaultAdapter$ViewHolder$$ViewBinder, so none of them may be private.
            ButterKnife.bind(this, view);
        }
    }
}
