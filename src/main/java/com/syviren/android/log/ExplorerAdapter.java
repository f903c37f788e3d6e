/*
 * Lists the entries of one directory for choosing files: a back row, folders and files. Each row
 * gets a type icon picked from the lower-cased end of the file name. A chosen file is recorded by
 * path in LogActivity.fileMap as well as in its FileBean's flag, so it shows as ticked again when
 * its directory is listed later. Only file rows show the tick control. The tick accepts only some
 * suffixes and shows a toast for the rest. Tapping a non-file row calls ExplorerActivity.getData
 * with that entry's path, and tapping an image file's row opens SeepicActivity with the path.
 */
package com.syviren.android.log;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.SeepicActivity;
import com.syviren.android.javabean.FileBean;
import com.mic.etoast2.Toast;

import java.util.List;

/**
 * 文件浏览器
 */
public class ExplorerAdapter extends RecyclerView.Adapter<ExplorerAdapter.ViewHolder>{
    private List<FileBean> mlist;
    private Context context;
    /**
     * Receives getData calls when a folder entry is tapped.
     */
    private ExplorerActivity activity;

    public ExplorerAdapter(ExplorerActivity activity,Context context, List<FileBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.explorer_recyclerview_list,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        try{
            // The holder's current position is used instead of the parameter, and the listeners
            // made below capture it.
            final int index = holder.getAdapterPosition();
            final FileBean bean = mlist.get(index);
            String filename = bean.getFileName();
            holder.name.setText(filename);
            final boolean isFile = bean.isFile();
            // Lower-casing lets suffix checks ignore case: "Report.DOCX" becomes "report.docx" and
            // gets the word icon.
            final String name = filename.toLowerCase();
            // The back flag is tested first, so a back row always gets the back icon and no tick,
            // whatever isFile says.
            if(bean.isBack()){
                holder.isFile.setImageResource(R.mipmap.icon_goback1);
                holder.select.setVisibility(View.GONE);
            }  else if(isFile){
                holder.isFile.setImageResource(R.mipmap.icon_document);
                holder.select.setVisibility(View.VISIBLE);
                if(name != null){
                    // Only these suffixes get their own icon. Any other file keeps the generic
                    // document icon already set above.
                    if(name.endsWith(".pdf")){
                        holder.isFile.setImageResource(R.mipmap.icon_pdf);
                    }else if(name.endsWith(".doc") || name.endsWith(".docx")){
                        holder.isFile.setImageResource(R.mipmap.icon_word);
                    }else if(name.endsWith(".xls") || name.endsWith(".xlsx")){
                        holder.isFile.setImageResource(R.mipmap.icon_xls);
                    }else if(name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){
                        holder.isFile.setImageResource(R.mipmap.icon_img);
                    }else{
                        holder.isFile.setImageResource(R.mipmap.icon_document);
                    }
                }
                if(mlist.get(index).isSelect())
                    holder.select.setImageResource(R.mipmap.icon_person_selected);
                else{
                    // fileMap catches files ticked on an earlier listing of this directory. The
                    // lookup only ever sets the flag, never clears it.
                    String temp = LogActivity.fileMap.get(bean.getPath());
                    if(temp != null){
                        mlist.get(index).setSelect(true);
                        holder.select.setImageResource(R.mipmap.icon_person_selected);
                    }else{
                        holder.select.setImageResource(R.mipmap.icon_photo_normal1);
                    }
                }
            }else{
                holder.isFile.setImageResource(R.mipmap.icon_document_folder);
                holder.select.setVisibility(View.GONE);
            }
            // This listener is attached to every row, but only file rows show the tick control.
            holder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isFile){
                        boolean isselect = false;
                        // The accepted suffixes are checked in turn, and the icon for each is
                        // stored on the bean. rar and zip are accepted here too, with the folder
                        // icon, although they have no icon of their own in the row.
                        if(name.endsWith(".pdf")){
                            bean.setPic(R.mipmap.icon_pdf);
                            isselect = true;
                        }else if(name.endsWith(".doc") || name.endsWith(".docx")){
                            bean.setPic(R.mipmap.icon_word);
                            isselect = true;
                        }else if(name.endsWith(".xls") || name.endsWith(".xlsx")){
                            bean.setPic(R.mipmap.icon_xls);
                            isselect = true;
                        }else if(name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){
                            bean.setPic(R.mipmap.icon_img);
                            isselect = true;
                        }  else if(name.endsWith(".rar") || name.endsWith(".zip")){
                            bean.setPic(R.mipmap.icon_document_folder);
                            isselect = true;
                        }
                        // Example: "notes.txt" matches no suffix, so isselect stays false, a toast
                        // is shown, and neither the flag nor fileMap changes.
                        if(!isselect){
                            Toast.makeText(context,context.getString(R.string.log_file_select),Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(mlist.get(index).isSelect()){
                            bean.setSelect(false);
                            LogActivity.fileMap.remove(bean.getPath());
                        }else{
                            bean.setSelect(true);
                            // The path serves as both key and value. The key is what bind and
                            // removal look up.
                            LogActivity.fileMap.put(bean.getPath(),bean.getPath());
                        }
                        // Rebinds every row so the changed tick icon is redrawn.
                        notifyDataSetChanged();
                    }else{
                        activity.getData(bean.getPath());
                    }
                }
            });
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isFile){
                        // Tapping a non-image file's row does nothing. Only images open a viewer.
                        if(name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){
                            Intent i = new Intent(context,SeepicActivity.class);
                            // NEW_TASK lets startActivity work when context is not an Activity.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("path",bean.getPath());
                            context.startActivity(i);
                        }
                    }else{
                        // A folder or back row loads the listing at that entry's path.
                        activity.getData(bean.getPath());
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout layout;
        private ImageView select;
        private ImageView isFile;
        private TextView name;
        private ViewHolder(View v) {
            super(v);
            layout = (LinearLayout)v.findViewById(R.id.explorer_recycler_layout);
            select = (ImageView)v.findViewById(R.id.explorer_recycler_select);
            isFile = (ImageView)v.findViewById(R.id.explorer_recycler_isfile);
            name = (TextView)v.findViewById(R.id.explorer_recycler_name);
        }
    }
}
