/*
 * Binds maintenance history records to ListView rows and reuses rows through a ViewHold stored as
 * the view tag. Each row shows the record's time, operator and remark, its item lines joined with
 * newlines, and its images in a three-column grid backed by a ServiceProImgAdapter. A bottom view
 * is shown only on the row for the last record.
 */
package com.syviren.android.weibao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.adapter.ServiceProImgAdapter;
import com.syviren.android.javabean.WeibaoListBean;

import java.util.List;

/**
 * 维保记录
 */

public class WeibaoHistoryAdapter extends BaseAdapter {
    /**
     * Held by reference: the owning fragment appends to this same list and then calls
     * notifyDataSetChanged.
     */
    private List<WeibaoListBean> list;
    private LayoutInflater mInfater;
    private Context context;

    public WeibaoHistoryAdapter(Context context, List<WeibaoListBean> list) {
        this.context = context;
        this.list = list;
        mInfater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when rows are inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any exception while binding is printed and swallowed, and the method still returns
        // convertView as it stands.
        try {
            WeibaoListBean itmebean = list.get(position);
            String time = itmebean.getCreatedon();
            String person = itmebean.getOperator();
            String remark = itmebean.getRemark();
            ViewHold hold;
            if (convertView == null) {
                hold = new ViewHold();
                convertView = mInfater.inflate(R.layout.webaohistory_itme_layout, parent, false);
                hold.time = (TextView) convertView.findViewById(R.id.weibaohistory_itme_time);
                hold.person = (TextView) convertView.findViewById(R.id.weibaohistory_itme_person);
                hold.project = (TextView) convertView.findViewById(R.id.weibaohistory_item_project);
                hold.remark = (TextView) convertView.findViewById(R.id.weibaohistory_item_remark);
                hold.buttom = (TextView) convertView.findViewById(R.id.weibaohistory_itme_buttom);
                hold.recyclerView = (RecyclerView) convertView.findViewById(R.id.weibaohistory_item_recyclerview);
                // The layout manager is set once, when the row is created; recycled rows keep it
                // and only get a new adapter below.
                hold.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                convertView.setTag(hold);
            } else {
                hold = (ViewHold) convertView.getTag();
            }
            // Compared against the data list, so the bottom view sits under the final record; with
            // 5 records only position 4 shows it.
            if (position == list.size() - 1) {
                hold.buttom.setVisibility(View.VISIBLE);
            } else {
                hold.buttom.setVisibility(View.GONE);
            }
            hold.time.setText(time);
            hold.person.setText(person);
            hold.remark.setText(remark);

            List<String> item = itmebean.getItems();
            // Each item is followed by a newline, so ["a","b"] becomes "a\nb\n". A null or empty
            // list clears the text, so a recycled row does not show the previous record's items.
            if (item != null && item.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < item.size(); i++) {
                    stringBuilder.append(item.get(i) + "\n");
                }
                hold.project.setText(stringBuilder.toString());
            } else {
                hold.project.setText("");
            }

            List<String> images = itmebean.getImages();
            if (images != null && images.size() > 0) {
                ServiceProImgAdapter imgAdapter = new ServiceProImgAdapter(context, images);
                hold.recyclerView.setAdapter(imgAdapter);
            } else {
                // Clearing the adapter keeps a recycled row from showing the images of the record
                // it held before.
                hold.recyclerView.setAdapter(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Caches the row's views so that findViewById runs only when a row is first inflated.
     */
    private class ViewHold {
        private TextView time, person, project, remark, buttom;
        private RecyclerView recyclerView;
    }
}
