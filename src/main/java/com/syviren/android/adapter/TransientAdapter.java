/*
 * Builds the rows of a record list and reuses each row's holder through the view tag. The
 * rl_zuixin block is shown only on the first row.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.javabean.TransientBean;

public class TransientAdapter extends BaseListAdapter<TransientBean.list> {
    private Context context;
    private Bitmap recordBitmap;
    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        ViewHolder holder;
        // A recycled view carries its holder in its tag, so the view lookups run once per inflated
        // row.
        if (convertView != null && convertView.getTag() != null)
            holder = (ViewHolder) convertView.getTag();
        else {
            // Inflated without a parent, so the root layout parameters from the XML are not
            // applied.
            convertView = View.inflate(context, R.layout.item_list_fault, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        TransientBean.list item = mDatas.get(position);
        // Visibility is set on both branches because a recycled row keeps whatever its previous
        // position set.
        if (position==0){
            holder.rlZuixin.setVisibility(View.VISIBLE);
        }else {
            holder.rlZuixin.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.rl_zuixin)
        RelativeLayout rlZuixin;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_riqi)
        TextView tvRiqi;
        @Bind(R.id.tv_guzhang)
        TextView tvGuzhang;
        @Bind(R.id.rl_xiangqing)
        RelativeLayout rlXiangqing;

        public ViewHolder(View view) {
            // Fills the annotated fields from the row's views by their ids.
            ButterKnife.bind(this, view);
        }

    }
}
