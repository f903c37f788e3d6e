/*
 * Shows a list of UsersBean entries as contact tiles, plus one trailing "add contact" tile. The
 * entry whose name is "add_contact" gets its own view type and layout, and its tap is forwarded to
 * the MyOnClickListener set by the owning screen. Every other entry shows its avatar URL through
 * Glide, or, with no URL, the last two characters of its name on a randomly chosen coloured
 * circle. Tapping a contact removes it from the backing list and records its name in the static
 * mapFj. It also drops the name from either StringResources.chaoSongContact or
 * LogActivity.selectContact, depending on StringResources.ChaoSong, and tells SocketService about
 * it.
 */
package com.syviren.android.log;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.interfaces.MyOnClickListener;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.CircleImageView;
import com.tencent.stat.StatService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UsersBean> mlist;
    private Context context;
    /**
     * Background circles for tiles without an avatar. One is picked at random on every bind, so a
     * tile's colour can change when it is rebound.
     */
    private int[] arr = {R.drawable.contact_blue_circle, R.drawable.contact_red_circle, R.drawable.contact_purple_circle,
            R.drawable.contact_green_circle};
    /**
     * Static, so it is shared by every instance and read elsewhere. Keys and values are both the
     * name of a contact removed by a tap, so tapping the same name again leaves a single entry.
     */
    public static Map<String, String> mapFj = new HashMap<>();

    public LogAdapter(Context context, List<UsersBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // Constructing a new adapter wipes removals recorded through any earlier instance, because
        // the map is static.
        mapFj.clear();
    }

    private MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override//获取数据的条数
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the sentinel entry and -1 marks everything else; onCreateViewHolder
        // branches on exactly these values.
        if ("add_contact".equals(mlist.get(position).getName()))
            return 0;
        else
            return -1;
    }

    @Override  //创建ViewHolder
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_recyclerview_list_add,
                    parent, false);
            viewHolder = new AddViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_recyclerview_list,
                    parent, false);
            viewHolder = new ImgViewHolder(view);
        }
        return viewHolder;
    }

    @Override  //绑定ViewHolder
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        try {
            // The position is read from the holder and captured as final for the click listener
            // below, so it stays fixed until the holder is bound again.
            final int position = holder.getAdapterPosition();
            final UsersBean userBean = mlist.get(position);
            final String name = userBean.getName();
            String dateImg = userBean.getAvator();
            // The sentinel is bound to an AddViewHolder with nothing to fill in. Returning here
            // avoids the ImgViewHolder cast below, which would fail for it.
            if ("add_contact".equals(name)) {
                return;
            }
            // Math.random() is in [0, 1), so v is in [0, 4) and the cast truncates it to an index
            // 0..3. For example, 0.7 * 4 = 2.8 gives index 2, and index 4 is never reached.
            double v = (Math.random() * arr.length);
            final int resID = arr[(int) v];
            ImgViewHolder imgViewHolder = ((ImgViewHolder) holder);
            imgViewHolder.name.setText(name);
            // A non-empty avatar URL hides the text circle and loads the image. The default user
            // photo is used both while loading and on a load error.
            if (!"".equals(dateImg) && dateImg != null) {
                imgViewHolder.imageText.setVisibility(View.GONE);
                imgViewHolder.headImg.setVisibility(View.VISIBLE);
                Glide.with(context).load(dateImg).placeholder(R.mipmap.img_userphoto_normal)
                        .error(R.mipmap.img_userphoto_normal).dontAnimate().into(imgViewHolder.headImg);
            } else {
                imgViewHolder.imageText.setVisibility(View.VISIBLE);
                imgViewHolder.headImg.setVisibility(View.GONE);

                // Uses a name's last two characters; for example "ABCD" shows "CD", while a
                // one-character name is shown whole.
                if (name.length() >= 2) {
                    String substring = name.substring(name.length() - 2, name.length());
                    imgViewHolder.imageText.setText(substring);
                } else {
                    imgViewHolder.imageText.setText(name);
                }
                imgViewHolder.imageText.setBackgroundResource(resID);
            }
            imgViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The name is recorded before removal so MonthActivity can later drop the
                        // same contact from SendLogActivity.listUser on submit.
                        mapFj.put(name, name);
                        mlist.remove(position);
                        // The ChaoSong flag decides which shared selection this removal applies to
                        // and which SocketService call is made.
                        if (StringResources.ChaoSong) {
                            StringResources.chaoSongContact.remove(name);
                            SocketService.noSelected1(name);
                        } else {
                            LogActivity.selectContact.remove(name);
                            SocketService.noSelected(name);
                        }
                        // Rebinds all holders rather than a single removal, so every surviving
                        // tile captures its new, shifted position for later taps.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures in the tap are logged and reported through StatService instead
                        // of being thrown to the UI thread.
                        StatService.reportException(context, e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    //包含所有View的对象
    private class ImgViewHolder extends RecyclerView.ViewHolder {
        /**
         * Avatar image, shown only when the entry has an avatar URL.
         */
        private CircleImageView headImg;
        private TextView name;
        /**
         * Text circle holding the name's last characters, shown when there is no avatar.
         */
        private TextView imageText;
        /**
         * Whole-tile container that receives the remove-on-tap listener.
         */
        private LinearLayout layout;

        private ImgViewHolder(View itemView) {
            super(itemView);
            headImg =  itemView.findViewById(R.id.daily_recycler_head);
            imageText =  itemView.findViewById(R.id.daily_recycler_text);
            name =  itemView.findViewById(R.id.tv_quanming);
            layout =  itemView.findViewById(R.id.daily_layout);
        }
    }

    /**
     * Holder for the sentinel tile. Its listener is attached once at creation, but it reads
     * onClickListener at tap time, so the setter may be called after holders exist. A null
     * listener makes the tap do nothing.
     */
    private class AddViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout addLayout;

        private AddViewHolder(View itemView) {
            super(itemView);
            addLayout =  itemView.findViewById(R.id.daily_add_layout);
            addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null)
                        onClickListener.View(v);
                }
            });
        }
    }
}
