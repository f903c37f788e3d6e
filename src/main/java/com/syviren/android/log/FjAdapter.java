/*
 * Shows a list of attachment entries, each a path or URL string, with a type icon chosen from its
 * suffix, and opens whichever one is tapped. Images are passed as they are to SeepicActivity.
 * Other entries are flattened into a file name and looked up in StringResources.filemMap, which
 * holds the names found in the mydownfile directory on external storage. A name found there opens
 * the local copy with ACTION_VIEW. Otherwise the entry is enqueued on MainActivity.downManager, to
 * be saved in that directory under the flattened name. A receiver registered while downloads are
 * pending rescans the directory and opens each finished file.
 */
package com.syviren.android.log;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.activity.SeepicActivity;
import com.syviren.android.utils.StringResources;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文件下载适配器
 */
public class FjAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<String> mlist;
    private Context context;
    /**
     * Ids enqueued by this adapter that have not completed yet. The receiver is registered only
     * while this set is not empty.
     */
    private final Set<Long> downIds = new HashSet<>();
    public FjAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
        // The initial scan fills filemMap, so files downloaded in an earlier session open directly
        // instead of downloading again.
        String path = Environment.getExternalStorageDirectory().toString()+"/mydownfile/";
        doSearch(path);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fj_recycler_item,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try{
            int index = holder.getAdapterPosition();
            final String names = mlist.get(index);
            ViewHolder holder1 = ((ViewHolder) holder);
            // The row shows the last "/" segment: "a/b/c.pdf" shows "c.pdf". A string of only
            // slashes splits to an empty array, and then the whole entry is shown.
            String[] temp = names.split("/");
            if(temp != null && temp.length>0){
                holder1.name.setText(temp[temp.length-1]);
            }else{
                holder1.name.setText(names);
            }
            final String name = names.toLowerCase();
            if(name.endsWith(".pdf")){
                holder1.head.setImageResource(R.mipmap.icon_pdf);
            }else if(name.endsWith(".doc") || name.endsWith(".docx")){
                holder1.head.setImageResource(R.mipmap.icon_word);
            }else if(name.endsWith(".xls") || name.endsWith(".xlsx")){
                holder1.head.setImageResource(R.mipmap.icon_xls);
            }else if(name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){
                holder1.head.setImageResource(R.mipmap.icon_img);
            }else{
                holder1.head.setImageResource(R.mipmap.icon_document);
            }
            // The divider is hidden on the last row only.
            if(index == mlist.size()-1)
                holder1.line.setVisibility(View.GONE);
            else
                holder1.line.setVisibility(View.VISIBLE);

            holder1.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every "/" and ":" is removed, so "a/b:c/d.pdf" becomes "abcd.pdf". This one
                    // name is used as the filemMap key, the download file name and the local path,
                    // so an entry that was downloaded is found again from the same entry.
                    String fileName = names.replaceAll("/","").replaceAll(":","");
                    if(name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".gif")){
                        Intent i = new Intent(context,SeepicActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("path",names);
                        context.startActivity(i);
                    }else{
                        openFile(fileName,names);
                    }



                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    private static String mimeOf(String fileName){
        // Uses the text after the last dot, or the whole name if there is no dot (lastIndexOf
        // gives -1, so the substring starts at 0). "x.pdf" looks up "pdf", and when no type is
        // known the spreadsheet type is used.
        String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".")+1));
        return type != null ? type : "application/vnd.ms-excel";
    }
    private void openFile(String fileName,String path){
        // A non-null value means the name was present in the download directory at the last scan.
        String temp = StringResources.filemMap.get(fileName);
        if(temp != null){
            try{
                String filePath = Environment.getExternalStorageDirectory()+"/mydownfile/"+fileName;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                File file = new File(filePath);
                // If the file has gone since the scan, nothing happens and no download starts.
                if(file.exists()){
                    intent.setDataAndType(Uri.fromFile(file),mimeOf(fileName));
                    context.startActivity(intent);
                }

            }catch (Exception e){
                e.printStackTrace();

            }
        }else{
            downDialog(fileName,path);
        }
    }
    private void downDialog(String filename,String fileUrl){
        try{
            // The receiver is registered while this adapter has downloads pending. It unregisters
            // itself once the last of them completes.
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
            String path = Environment.getExternalStorageDirectory()+"/mydownfile/";
            File f = new File(path);
            // Creates the directory before enqueueing, so the destination and the later scans
            // point at an existing folder.
            if(!f.exists())
                f.mkdirs();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle(context.getString(R.string.fj_download));
            request.setDescription(context.getString(R.string.fj_download));
            request.setAllowedOverRoaming(false);
            // Saves into the same "mydownfile" public directory that doSearch scans, under the
            // flattened name that openFile looks up.
            request.setDestinationInExternalPublicDir("mydownfile", filename);
            request.setAllowedOverMetered(true);
            long downLoadId = MainActivity.downManager.enqueue(request);
            MainActivity.list.add(downLoadId);
            // Tested before the add, so only the first pending id registers the receiver, and it
            // is registered once.
            if(downIds.isEmpty())
                context.registerReceiver(receiver, filter);
            downIds.add(downLoadId);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String action = intent.getAction();
            // Only completion is handled. Notification clicks match the filter but are ignored.
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)){
                String path = Environment.getExternalStorageDirectory().toString()+"/mydownfile/";
                // The rescan adds the new file to filemMap, so a later tap on the same entry opens
                // it instead of downloading it again.
                doSearch(path);
                DownloadManager.Query query = new DownloadManager.Query();
                // Falls back to 0 if the extra is missing.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,0);
                query.setFilterById(id);
                Cursor c = dm.query(query);
                if(c.moveToFirst()){
                    String filename = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if(filename != null){
                        // DownloadManager returns a file URI, and only its path part is needed to
                        // build the File.
                        filename = Uri.parse(filename).getPath();
                        File file = new File(filename);
                        if(file.exists()){
                            try{
                                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                if(file.exists()){
                                    intent1.setDataAndType(Uri.fromFile(file),mimeOf(file.getName()));
                                    context.startActivity(intent1);
                                }

                            }catch (Exception e){
                                e.printStackTrace();

                            }
                        }
                    }

                }
                // The cursor is closed on every completion, whether or not a row was found.
                c.close();
                // remove returns false for ids this adapter did not enqueue, such as other apps'
                // downloads, so those never unregister the receiver. It unregisters only when this
                // adapter's last pending id completes.
                if(downIds.remove(id) && downIds.isEmpty())
                    context.unregisterReceiver(receiver);
            }
        }
    };

    /**
     * 查询指定目录中的文件
     */
    private void doSearch(String dirPath){
        File file = new File(dirPath);
        if(file.exists()){
            if(file.isDirectory()){
                File[] files = file.listFiles();
                if(files == null)
                    return;
                for(File f:files){
                    // Each entry name, folders included, is mapped to itself. Entries are only
                    // ever added, so names of deleted files stay in the map.
                    StringResources.filemMap.put(f.getName(),f.getName());
                }
            }
        }
    }
    private class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView head;
        private TextView name;
        private TextView  line;
        private LinearLayout layout;
        private ViewHolder(View v) {
            super(v);
            head = (ImageView)v.findViewById(R.id.pl_recyler_head);
            name = (TextView)v.findViewById(R.id.pl_recyler_name);
            line = (TextView)v.findViewById(R.id.pl_recyler_line);
            layout = (LinearLayout)v.findViewById(R.id.pl_recyler_layout);
        }
    }

}
