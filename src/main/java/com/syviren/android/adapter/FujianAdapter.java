/*
 * Shows attachment file paths in a list, each with its file name, size, a type icon and a delete
 * button. getView reuses rows by keeping a ViewHolder in the row's tag, and it picks the icon from
 * the file extension or loads a preview with Glide. Deleting first removes the matching entries by
 * file name from the shared static LeaveActivity.media list and then removes the path from this
 * list. This list is held by reference, so the caller's list shrinks with it.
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
import com.syviren.android.activity.LeaveActivity;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.utils.GetFileSize;

import java.io.File;
import java.util.List;

public class FujianAdapter extends BaseAdapter {

    private Context context;
    /**
     * Each entry is a file path, and its position in this list is also the row position.
     */
    private List<String> list;
    private MyItemClickListener mItemClickListener;
    private Thread downLoadThread;

    public FujianAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        // The rows' data is reached through the list passed to the constructor and not through
        // getItem, which always returns null.
        return null;
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View converView, ViewGroup parent) {

       final ViewHolder holder;
        // A new row is inflated without a parent and its holder is stored in the tag. A recycled
        // row gets its holder back from that tag.
        if (converView == null) {
            holder = new ViewHolder();
            converView = LayoutInflater.from(context).inflate(
                    R.layout.item_fujian, null);
            holder.iv_tupian = (ImageView) converView
                    .findViewById(R.id.iv_tupian);
            holder.tv_name = (TextView) converView.findViewById(R.id.tv_name);
            holder.iv_delet = (ImageView) converView.findViewById(R.id.iv_delet);
            holder.tv_size=converView.findViewById(R.id.tv_size);
            //存起来供复用
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }

        // For a path that does not exist, the name is shown with the placeholder icon and no size.
        File file=new File(list.get(position));
        if(file.exists()) {

            String name=file.getName();
            holder.tv_name.setText(name);
            try{
                // The suffix is the text after the last dot, so "report.pdf" gives "pdf". A name
                // with no dot gives the whole name. The match is case-sensitive, so "PDF" falls
                // through to Glide.
                String suffix=name.substring(name.lastIndexOf(".")+1);
                if(suffix.equals("xls")){
                    holder.iv_tupian.setImageResource(R.mipmap.icon_xls);
                }else if(suffix.equals("docx")){
                    holder.iv_tupian.setImageResource(R.mipmap.icon_word);
                }else if(suffix.equals("pdf")){
                    holder.iv_tupian.setImageResource(R.mipmap.icon_pdf);
                }else{
                    Glide.with(context).load(list.get(position))
                            .placeholder(R.mipmap.img_not_available)
                            .error(R.mipmap.img_not_available)
                            .into(holder.iv_tupian);
                }
                // A failure while reading or formatting the size is printed, and the name stays
                // shown.
                holder.tv_size.setText(GetFileSize.FormentFileSize(GetFileSize.getFileSizes(file)));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        } else {
            holder.tv_name.setText(file.getName());
            holder.tv_size.setText("");
            Glide.with(context).load(list.get(position))
                    .placeholder(R.mipmap.img_not_available)
                    .error(R.mipmap.img_not_available)
                    .into(holder.iv_tupian);
        }

        // The listener is set again on each call so that it captures the position this row now
        // shows.
        holder.iv_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(LeaveActivity.media.size()!=0){
                        // The loop runs backward so that each removal does not shift entries it
                        // has not checked yet. Every media entry whose src equals the file name is
                        // removed, but only while the file still exists.
                        for(int i=LeaveActivity.media.size()-1;i>=0;i--){
                            File file=new File(list.get(position));
                            if(file.exists()) {
                                String name=file.getName();
                                if(LeaveActivity.media.get(i).getSrc().equals(name)){
                                    LeaveActivity.media.remove(i);
                                }
                            }
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                // The path is removed even when the media cleanup failed or matched nothing, and
                // the refresh then redraws all rows with new positions.
                list.remove(position);
                notifyDataSetChanged();

            }
        });

        return converView;
    }



    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        private ImageView iv_tupian;
        private TextView tv_name;
        private ImageView iv_delet;
        private TextView tv_size;
    }

}
