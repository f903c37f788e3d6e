/*
 * Shows a list of preflow records in a RecyclerView with one layout per record type, plus a footer
 * row for loading state. getItemViewType maps each record row to its getApproveTypeId, which is
 * expected to be 1 to 4, and maps the one extra last row to 5. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder dispatches on the holder class to fill it. The footer
 * text follows the number field, which setloading changes before redrawing every row. Row clicks
 * reach the MyItemClickListener stored by setOnItemClickListener, but each holder copies the
 * listener when it is created, so it must be set before rows are built.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.view.CircleImageView;
import com.tencent.stat.StatService;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied; when it is null getItemCount reports no rows, so not even the
     * footer is shown.
     */
    private List<preflow> list;
    /**
     * May stay null, in which case the item holders drop clicks.
     */
    private MyItemClickListener mItemClickListener;
    /**
     * Read only when the footer row binds; setloading is the only method here that changes it.
     */
    private int number = 1;//1正常 2加载中 3加载完成

    public MyAdapter(Context context, List<preflow> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        // The extra row is the footer: 3 records give 4 rows with the footer at position 3, and an
        // empty list still gives 1 row, the footer at position 0.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past list.size() is the footer, so 5 must not be used as a record
        // type id: a record with id 5 would get the footer layout.
        if (position < list.size()) {
            return list.get(position).getApproveTypeId();
        } else {
            return 5;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The type decides the layout and holder class, and each item holder gets the listener set
        // at this moment. A type outside 1 to 5 falls through to the final branch.
        if (viewType == 1) {//请假
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_initiateleaveactivity_qingjia, parent, false);
            return new qingjiaViewHolder(inflate, mItemClickListener);
        } else if (viewType == 2) {//出差
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_initiateleaveactivity_chuchai, parent, false);
            return new chuchaiViewHolder(inflate, mItemClickListener);
        } else if (viewType == 3) {//外出
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_initiateleaveactivity_waichu, parent, false);
            return new waichuViewHolder(inflate, mItemClickListener);
        } else if (viewType == 4) {//费用报销
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_initiateleaveactivity_baoxiao, parent, false);
            return new baoxiaoViewHolder(inflate, mItemClickListener);
        } else if (viewType == 5) {//底部
            View inflate = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new BottomViewHolder(inflate);
        } else {
            return null;
        }
    }

    /**
     * This reaches only holders created after the call, because each item holder copies the
     * listener in its constructor.
     */
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, which matches the view type from getItemViewType.
        // The record branches read the record at getAdapterPosition() instead of the position
        // argument.
        if (holder instanceof qingjiaViewHolder) {
            int p = holder.getAdapterPosition();
            qingjiaViewHolder viewHolder = (qingjiaViewHolder) holder;
            preflow preflow = list.get(p);
            // The outer try covers the whole row. If getUser() returns null, the first line
            // throws, no field in this row is updated, and a recycled row keeps the text from its
            // last bind; the exception is reported to StatService.
            try {
                viewHolder.tv_name.setText(preflow.getUser().getName());
                // Dates and state text are shown exactly as the record returns them, with no
                // formatting.
                viewHolder.tv_time.setText(preflow.getCreatedon());
                viewHolder.tv_state.setText(preflow.getChecktypestr());
                viewHolder.tv_qingjialeixin.setText(preflow.getTypestr());
                viewHolder.tv_kaishishijian.setText(preflow.getStart());
                viewHolder.tv_jieshushijian.setText(preflow.getEnd());
                try {
                    // The fraction is dropped when every digit after the point is 0: "3.0"
                    // shows as "3", "2.5" and "1.05" stay as they are, and "4" stays "4". A null
                    // value, or nothing after the point, throws. The inner catch
                    // swallows that without reporting, so only this field keeps its previous text
                    // and the rest of the row is still filled.
                    String days = preflow.getDays();
                    if (days.contains(".")) {
                        int indexOf = days.indexOf(".");
                        String substring = days.substring(indexOf + 1, indexOf + 2);
                        // matches("0+") checks the whole fraction, so "3.00" shows as "3" while
                        // "3.01" keeps its digits.
                        if (substring.equals("0") && days.substring(days.indexOf(".") + 1).matches("0+")) {
                            // The integer part is everything before the first point, so ".0"
                            // leaves nothing in front of the unit.
                            String substring1 = days.substring(0, days.indexOf("."));
                            viewHolder.tv_qingjiatianshu.setText(substring1 + context.getString(R.string.dayd));
                        } else
                            viewHolder.tv_qingjiatianshu.setText(days + context.getString(R.string.dayd));
                    } else {
                        viewHolder.tv_qingjiatianshu.setText(days + context.getString(R.string.dayd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewHolder.tv_qingjiayuanyin.setText(preflow.getReason());

                // There is no default case: an id outside 1 to 4 leaves tv_leixin with the text
                // from its last bind.
                switch (preflow.getApproveTypeId()) {
                    case 1:
                        viewHolder.tv_leixin.setText(R.string.leave);
                        break;
                    case 2:
                        viewHolder.tv_leixin.setText(R.string.A_business_travel);
                        break;
                    case 3:
                        viewHolder.tv_leixin.setText(R.string.go_out);
                        break;
                    case 4:
                        viewHolder.tv_leixin.setText(R.string.Reimbursement);
                        break;
                }
                // Glide loads the avatar asynchronously and shows the same icon while loading and
                // on failure; dontAnimate sets the result without a transition.
                Glide.with(context).load(preflow.getUser().getAvator()).placeholder(R.mipmap.icon_basecamp_general_s).error(R.mipmap.icon_basecamp_general_s).dontAnimate().into(viewHolder.iv_img);
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(context, e);
            }
        } else if (holder instanceof chuchaiViewHolder) {
            // Same steps as the first branch, except that getTypestr fills tv_chuchaididian and
            // the day count goes to tv_chuchaitianshu.
            int p = holder.getAdapterPosition();
            chuchaiViewHolder viewHolder = (chuchaiViewHolder) holder;
            preflow preflow = list.get(p);
            try {
                viewHolder.tv_name.setText(preflow.getUser().getName());
                viewHolder.tv_time.setText(preflow.getCreatedon());
                viewHolder.tv_state.setText(preflow.getChecktypestr());
                viewHolder.tv_kaishishijian.setText(preflow.getStart());
                viewHolder.tv_jieshushijian.setText(preflow.getEnd());
                viewHolder.tv_chuchaididian.setText(preflow.getTypestr());
                try {
                    // Same fraction rule as the first branch, and a bad value is likewise
                    // swallowed without a StatService report.
                    String days = preflow.getDays();
                    if (days.contains(".")) {
                        String substring = days.substring(days.indexOf(".") + 1, days.indexOf(".") + 2);
                        // For "2.50" the first digit after the point is 5, so the value is shown
                        // unchanged as "2.50" with the unit.
                        if (substring.equals("0") && days.substring(days.indexOf(".") + 1).matches("0+")) {
                            String substring1 = days.substring(0, days.indexOf("."));
                            viewHolder.tv_chuchaitianshu.setText(substring1 + context.getString(R.string.dayd));
                        } else {
                            viewHolder.tv_chuchaitianshu.setText(days + context.getString(R.string.dayd));
                        }
                    } else {
                        viewHolder.tv_chuchaitianshu.setText(days + context.getString(R.string.dayd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewHolder.tv_chuchaishiyou.setText(preflow.getReason());

                switch (preflow.getApproveTypeId()) {
                    case 1:
                        viewHolder.tv_leixin.setText(R.string.leave);
                        break;
                    case 2:
                        viewHolder.tv_leixin.setText(R.string.A_business_travel);
                        break;
                    case 3:
                        viewHolder.tv_leixin.setText(R.string.go_out);
                        break;
                    case 4:
                        viewHolder.tv_leixin.setText(R.string.Reimbursement);
                        break;
                }
                Glide.with(context).load(preflow.getUser().getAvator()).placeholder(R.mipmap.icon_basecamp_general_s).error(R.mipmap.icon_basecamp_general_s).dontAnimate().into(viewHolder.iv_img);
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(context, e);
            }
        } else if (holder instanceof waichuViewHolder) {
            // Same steps again, but this layout takes no getTypestr value, and the day count goes
            // to tv_waichushijian.
            int p = holder.getAdapterPosition();
            waichuViewHolder viewHolder = (waichuViewHolder) holder;
            preflow preflow = list.get(p);
            try {
                viewHolder.tv_name.setText(preflow.getUser().getName());
                viewHolder.tv_time.setText(preflow.getCreatedon());
                viewHolder.tv_state.setText(preflow.getChecktypestr());
                viewHolder.tv_kaishishijian.setText(preflow.getStart());
                viewHolder.tv_jieshushijian.setText(preflow.getEnd());
                try {
                    String days = preflow.getDays();
                    if (days.contains(".")) {
                        String substring = days.substring(days.indexOf(".") + 1, days.indexOf(".") + 2);
                        if (substring.equals("0") && days.substring(days.indexOf(".") + 1).matches("0+")) {
                            String substring1 = days.substring(0, days.indexOf("."));
                            viewHolder.tv_waichushijian.setText(substring1 + context.getString(R.string.dayd));
                        } else
                            viewHolder.tv_waichushijian.setText(days + context.getString(R.string.dayd));
                    } else {
                        viewHolder.tv_waichushijian.setText(days + context.getString(R.string.dayd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                viewHolder.tv_waichushiyou.setText(preflow.getReason());

                switch (preflow.getApproveTypeId()) {
                    case 1:
                        viewHolder.tv_leixin.setText(R.string.leave);
                        break;
                    case 2:
                        viewHolder.tv_leixin.setText(R.string.A_business_travel);
                        break;
                    case 3:
                        viewHolder.tv_leixin.setText(R.string.go_out);
                        break;
                    case 4:
                        viewHolder.tv_leixin.setText(R.string.Reimbursement);
                        break;
                }
                Glide.with(context).load(preflow.getUser().getAvator()).placeholder(R.mipmap.icon_basecamp_general_s).error(R.mipmap.icon_basecamp_general_s).dontAnimate().into(viewHolder.iv_img);
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(context, e);
            }
        } else if (holder instanceof baoxiaoViewHolder) {
            // This layout has no start or end time; it shows an amount, a type from getTypestr and
            // details from getReason.
            int p = holder.getAdapterPosition();
            baoxiaoViewHolder viewHolder = (baoxiaoViewHolder) holder;
            preflow preflow = list.get(p);
            try {
                viewHolder.tv_name.setText(preflow.getUser().getName());
                viewHolder.tv_time.setText(preflow.getCreatedon());
                viewHolder.tv_state.setText(preflow.getChecktypestr());
                try {
                    // The amount is read from the days field and its fraction is dropped only when
                    // every digit after the point is 0, with the yuan unit: "120.0" shows as "120"
                    // followed by that string.
                    String days = preflow.getDays();
                    if (days.contains(".")) {
                        // An amount with a trailing point, such as "120.", throws here, and the
                        // inner catch leaves tv_baoxiaojine with its previous text.
                        String substring = days.substring(days.indexOf(".") + 1, days.indexOf(".") + 2);
                        if (substring.equals("0") && days.substring(days.indexOf(".") + 1).matches("0+")) {
                            String substring1 = days.substring(0, days.indexOf("."));
                            viewHolder.tv_baoxiaojine.setText(substring1 + context.getString(R.string.yuan));
                        } else
                            viewHolder.tv_baoxiaojine.setText(days + context.getString(R.string.yuan));
                    } else {
                        viewHolder.tv_baoxiaojine.setText(days + context.getString(R.string.yuan));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // These come after the inner catch, so a bad amount does not stop these two fields
                // from being filled.
                viewHolder.tv_baoxiaoleixin.setText(preflow.getTypestr());
                viewHolder.tv_feiyongmingxi.setText(preflow.getReason());

                switch (preflow.getApproveTypeId()) {
                    case 1:
                        viewHolder.tv_leixin.setText(R.string.leave);
                        break;
                    case 2:
                        viewHolder.tv_leixin.setText(R.string.A_business_travel);
                        break;
                    case 3:
                        viewHolder.tv_leixin.setText(R.string.go_out);
                        break;
                    case 4:
                        viewHolder.tv_leixin.setText(R.string.Reimbursement);
                        break;
                }
                Glide.with(context).load(preflow.getUser().getAvator()).placeholder(R.mipmap.icon_basecamp_general_s).error(R.mipmap.icon_basecamp_general_s).dontAnimate().into(viewHolder.iv_img);
            } catch (Exception e) {
                e.printStackTrace();
                StatService.reportException(context, e);
            }
        } else if (holder instanceof BottomViewHolder) {
            holder.getAdapterPosition();
            final BottomViewHolder loading = (BottomViewHolder) holder;

            // 1 hides the spinner and shows the normal hint, 2 shows the spinner with the loading
            // text, and 3 hides it with the all-loaded text. Any other value skips all three
            // branches, so the footer keeps what it showed before.
            if (number == 1) {
                loading.progressbar.setVisibility(View.GONE);
                loading.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
            } else if (number == 2) {
                loading.progressbar.setVisibility(View.VISIBLE);
                loading.text.setText(context.getString(R.string.loading));
            } else if (number == 3) {
                loading.progressbar.setVisibility(View.GONE);
                loading.text.setText(context.getString(R.string.loading_all));
            }
        }

    }

    /**
     * @param number 1正常 2加载中 3加载完成
     */
    public void setloading(int number) {
        // notifyDataSetChanged rebinds every row, not only the footer, so each call re-reads all
        // records and asks Glide for each visible avatar again. Without it, the footer would keep
        // its old state until it happened to be rebound.
        this.number = number;
        notifyDataSetChanged();
    }

    /**
     * Holder for type 1 layouts: it looks up its views once and reports clicks on the whole row to
     * the listener it was given.
     */
    private class qingjiaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_name, tv_time, tv_state, tv_qingjialeixin, tv_kaishishijian, tv_jieshushijian, tv_qingjiatianshu, tv_qingjiayuanyin, tv_leixin;
        private CircleImageView iv_img;
        private MyItemClickListener mListener;

        private qingjiaViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_qingjialeixin = itemView.findViewById(R.id.tv_qingjialeixin);
            tv_kaishishijian = itemView.findViewById(R.id.tv_kaishishijian);
            tv_jieshushijian = itemView.findViewById(R.id.tv_jieshushijian);
            tv_qingjiatianshu = itemView.findViewById(R.id.tv_qingjiatianshu);
            tv_qingjiayuanyin = itemView.findViewById(R.id.tv_qingjiayuanyin);
            tv_leixin = itemView.findViewById(R.id.tv_leixin);
            iv_img = itemView.findViewById(R.id.iv_img);
            this.mListener = listener;
            // The holder itself is the row's click listener, so a tap anywhere on the row reaches
            // onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getPosition gives the holder's laid-out position at click time, not at bind
                // time; a null listener drops the click.
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Holder for type 2 layouts, with the same view lookup and click handling as the type 1
     * holder.
     */
    private class chuchaiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_name, tv_time, tv_state, tv_leixin, tv_chuchaididian, tv_kaishishijian, tv_jieshushijian, tv_chuchaitianshu, tv_chuchaishiyou;
        private CircleImageView iv_img;
        private MyItemClickListener mListener;

        private chuchaiViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_leixin = itemView.findViewById(R.id.tv_leixin);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_chuchaididian = itemView.findViewById(R.id.tv_chuchaididian);
            tv_kaishishijian = itemView.findViewById(R.id.tv_kaishishijian);
            tv_jieshushijian = itemView.findViewById(R.id.tv_jieshushijian);
            tv_chuchaitianshu = itemView.findViewById(R.id.tv_chuchaitianshu);
            tv_chuchaishiyou = itemView.findViewById(R.id.tv_chuchaishiyou);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Holder for type 3 layouts; unlike the type 1 and type 2 holders, it has no view for a
     * getTypestr value.
     */
    private class waichuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_name, tv_time, tv_state, tv_leixin, tv_waichushijian, tv_kaishishijian, tv_jieshushijian, tv_waichushiyou;
        private CircleImageView iv_img;
        private MyItemClickListener mListener;

        private waichuViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_leixin = itemView.findViewById(R.id.tv_leixin);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_waichushijian = itemView.findViewById(R.id.tv_waichushijian);
            tv_kaishishijian = itemView.findViewById(R.id.tv_kaishishijian);
            tv_jieshushijian = itemView.findViewById(R.id.tv_jieshushijian);
            tv_waichushiyou = itemView.findViewById(R.id.tv_waichushiyou);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Holder for type 4 layouts, with amount, type and detail views in place of the dates and day
     * count.
     */
    private class baoxiaoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_name, tv_time, tv_state, tv_leixin, tv_baoxiaojine, tv_feiyongmingxi, tv_baoxiaoleixin;
        private CircleImageView iv_img;
        private MyItemClickListener mListener;

        private baoxiaoViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_leixin = itemView.findViewById(R.id.tv_leixin);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_baoxiaojine = itemView.findViewById(R.id.tv_baoxiaojine);
            tv_baoxiaoleixin = itemView.findViewById(R.id.tv_baoxiaoleixin);
            tv_feiyongmingxi = itemView.findViewById(R.id.tv_feiyongmingxi);
            this.mListener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onItemClick(v, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Static, so it keeps no reference to the adapter. It holds the spinner and label that the
     * footer bind switches, and it is given no click listener.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressbar;
        private TextView text;

        public BottomViewHolder(View itemView) {
            super(itemView);
            progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            text = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
