/*
 * Lists camera entries by name and marks one selected row with a check image. The selected index
 * comes from the constructor and is later changed through Setpoition, which redraws the list.
 * getView reuses recycled row views by keeping their looked-up children in a ChildViewHolder
 * stored as the view's tag.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.javabean.TestGeneseDetail;

import java.util.List;

public class CameraAdapter extends BaseAdapter {
    private Context context;
    /**
     * Index into cameras; a value outside 0 to size minus 1, such as -1, leaves every row
     * unmarked.
     */
    private int selectedPosition;//选中的位置

    private List<TestGeneseDetail.ordergenerator.camera> cameras;

    public CameraAdapter(Context context, int selectedPosition, List<TestGeneseDetail.ordergenerator.camera> cameras) {
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.cameras = cameras;
    }

    @Override
    public int getCount() {
        return cameras.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the camera object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ChildViewHolder viewholder = null;
        // Only a new row view is inflated and has its children looked up; a recycled one gets them
        // back from its tag.
        if (convertView == null) {
            viewholder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_cameralist, null);
            viewholder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewholder.iv_gougou = (ImageView) convertView.findViewById(R.id.iv_gougou);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ChildViewHolder) convertView.getTag();
        }
        TestGeneseDetail.ordergenerator.camera camera = cameras.get(position);
        // Visibility is set on every bind because a recycled row may still show the mark from
        // another position.
        if (selectedPosition == position) {
            viewholder.iv_gougou.setVisibility(View.VISIBLE);
        } else {
            viewholder.iv_gougou.setVisibility(View.GONE);
        }
        viewholder.tv_name.setText(camera.getName());
        return convertView;
    }

    class ChildViewHolder {

        private TextView tv_name;
        private ImageView iv_gougou;

    }

    public void Setpoition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();

    }
}
