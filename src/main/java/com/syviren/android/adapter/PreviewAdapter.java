/*
 * A RecyclerView adapter that lists PreviewBean attachments by title, each with a tip saying
 * whether it can be opened or downloaded. Each path is flattened into a file name by stripping "/"
 * and ":". That name is the key into PreviewActivity's static map of downloaded files and its
 * mapState of download progress. Images are always openable and open in SeepicActivity from their
 * URL. Other files either open from the local "mydownfile" folder through a FileProvider URI or
 * are handed to activity.downDialog for download. A row's tip and click action change only when
 * that row is bound again after those maps change.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.PreviewActivity;
import com.syviren.android.activity.SeepicActivity;
import com.syviren.android.javabean.PreviewBean;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import java.io.File;
import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PreviewBean> list;
    private Context context;
    /**
     * The screen that owns the download maps. downDialog is called on it for files that have not
     * been downloaded yet.
     */
    private PreviewActivity activity;

    public PreviewAdapter(PreviewActivity activity, Context context, List<PreviewBean> list) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.preview_recyler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Uses the holder's current adapter position for the list lookup. During a normal bind
            // it equals position.
            int adapterPosition = holder.getAdapterPosition();
            PreviewBean item = list.get(adapterPosition);

            ViewHolder holder1 = (ViewHolder) holder;
            final String url = item.getPath();
            holder1.name.setText(item.getTitle());

            final String name = url.replaceAll("/", "").replaceAll(":", "");
            // Read once at bind time and captured by the click listener, so a download that
            // finishes later is only seen after the row is rebound.
            String state = PreviewActivity.map.get(name);

            // The extension test is case-sensitive, so ".PNG" or ".JPG" is treated as a non-image
            // file.
            if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith
                    (".gif")) {
                holder1.layout.setEnabled(true);
                holder1.tip.setText(context.getString(R.string.set_open));

            } else {
                if (state != null) {
                    holder1.layout.setEnabled(true);
                    holder1.tip.setText(context.getString(R.string.set_open));
                } else {
                    String state1 = PreviewActivity.mapState.get(name);
                    if (state1 != null) {

                        // Loading and failed downloads disable the row. Any other non-null state
                        // leaves the enabled flag and tip that the recycled row had.
                        if ("loading".equals(state1)) {
                            holder1.layout.setEnabled(false);
                            holder1.tip.setText(context.getString(R.string.set_downloading));
                        } else if ("loadFail".equals(state1)) {
                            holder1.layout.setEnabled(false);
                            holder1.tip.setText(context.getString(R.string.set_downloadfail));
                        }
                    } else {
                        //未下载
                        holder1.layout.setEnabled(true);
                        holder1.tip.setText(context.getString(R.string.set_download));

                    }
                }
            }
            // Chooses the action from the state and name captured at bind time, not from the maps
            // at click time.
            holder1.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (state != null) {
                        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name
                                .endsWith(".gif")) {

                            Intent intent = new Intent(context, SeepicActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("path", url);
                            context.startActivity(intent);

                        } else {
                            try {
                                // Must match the folder and name under which the downloaded file
                                // is stored, because it is looked up only by the flattened name.
                                String path = Environment.getExternalStorageDirectory().toString() + "/mydownfile/" + name;
                                Intent intent = new Intent("android.intent.action.VIEW");
                                // The read grant lets the receiving viewer open the content URI.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // Takes the text after the last dot as the extension. For example,
                                // "xyzreport.docx" gives "docx". With no dot, lastIndexOf returns
                                // -1 and the whole name is used. An unknown type falls back to
                                // "application/vnd.ms-excel".
                                String type = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf(".") + 1));
                                // The authority is the package name plus ".fileprovider" and must
                                // match the provider declared in the manifest. getUriForFile
                                // throws when the path lies outside that provider's configured
                                // roots.
                                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)), type != null ? type : "application/vnd.ms-excel");
                                context.startActivity(intent);
                            }catch (Exception e){
                                // Any failure, including no app able to view the type, shows the
                                // set_install toast and is reported to StatService.
                                Toast.makeText(context, context.getString(R.string.set_install), android.widget.Toast.LENGTH_LONG).show();
                                e.printStackTrace();
                                StatService.reportException(context, e);
                            }
                        }

                    } else {
                        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name
                                .endsWith(".gif")) {

                            Intent intent = new Intent(context, SeepicActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("path", url);
                            context.startActivity(intent);
                        } else {
                            // For a non-image file that is not downloaded, the owning activity
                            // gets both the key name and the source URL to download.
                            activity.downDialog(name, url);
                        }
                    }
                }
            });
        }catch (Exception e){
            // A failure here can leave the row with the previous item's texts and listener.
            e.printStackTrace();
            StatService.reportException(context, e);
        }

    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView name;
        private TextView tip;

        private ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.preview_item_layout);
            name = (TextView) view.findViewById(R.id.preview_item_name);
            tip = (TextView) view.findViewById(R.id.preview_item_tip);
        }
    }

}
