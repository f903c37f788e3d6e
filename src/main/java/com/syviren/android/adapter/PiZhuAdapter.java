/*
 * Shows one row per annotateuser entry: the avatar loaded with Glide, the user's name, and an end
 * time and annotation text shared by every row. Both shared strings come from the constructor, so
 * all rows show the same time and annotation. Rows are recycled through a ViewHolder stored in the
 * row's tag. The row count is the size of the caller's list.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.javabean.annotateuser;

import java.util.List;

public class PiZhuAdapter extends BaseAdapter {
    /**
     * Shared by every row. They are set only in the constructor, so a new adapter is needed to
     * change them.
     */
    private String endtime,annotate;
    private List<annotateuser> annotateuser;
    private Context context;

    class ViewHolder {
        private ImageView daily_recycler_head;
        private TextView daily_recycler_text,  tv_quanming, tv_time, tv_pizhu;
    }

    public PiZhuAdapter(Context context, List<com.syviren.android.javabean.annotateuser> annotateuser, String endtime,String annotate) {

        this.context = context;
        this.annotateuser = annotateuser;
        this.endtime = endtime;
        this.annotate = annotate;
    }

    @Override
    public int getCount() {
        // Counts null entries too. Those rows are still produced, but only their time is set.
        return annotateuser.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row looks up its views once and stores them in the tag, and a recycled row reads
        // them back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pizhu, null);
            //头像
            holder.daily_recycler_head = convertView.findViewById(R.id.daily_recycler_head);
            holder.daily_recycler_text = convertView.findViewById(R.id.daily_recycler_text);
            //名字
            holder.tv_quanming = convertView.findViewById(R.id.tv_quanming);
            //时间
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            //批注
            holder.tv_pizhu = convertView.findViewById(R.id.tv_pizhu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set before the null check, so every row shows the end time, including rows whose entry
        // is null.
        holder.tv_time.setText(endtime);
        // For a null entry the name, avatar and annotation keep whatever a recycled row last
        // showed.
        if (annotateuser.get(position)!=null){
            if (annotateuser.get(position).getAvator()!=null){
                // The icon is shown while the image loads and also if the load fails.
                Glide.with(context) //下载图片
                        .load(annotateuser.get(position).getAvator())
                        .placeholder(R.mipmap.icon_basecamp_general_s)   //图片加载出来前，显示的图片
                        .error(R.mipmap.icon_basecamp_general_s) //图片加载失败后，显示的图片
                        .into(holder.daily_recycler_head);
            } else {
                // Loading the default icon explicitly replaces the avatar a recycled row may still
                // show.
                Glide.with(context).load(R.mipmap.icon_basecamp_general_s).into(holder.daily_recycler_head); //无头像时显示默认图片
            }
            holder.tv_quanming.setText(annotateuser.get(position).getName());
            holder.tv_pizhu.setText(annotate);
        }
        return convertView;
    }
}
