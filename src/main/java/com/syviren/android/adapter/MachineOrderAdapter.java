/*
 * Lists product orders in a RecyclerView, one content row per order followed by a single footer
 * row whose text follows the number state set by setloading. Each order row shows title, status
 * text and amount, the total product quantity, and either one product's image and name or up to
 * four product images. Its buttons open order tracking and remote acceptance screens with the
 * order's serial. No header row is produced: getItemViewType maps positions 0 to size-1 to content
 * and the last position to the footer, so the order index equals the adapter position. Bind errors
 * are printed and swallowed.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syviren.android.R;
import com.syviren.android.activity.OrderTrackingActivity;
import com.syviren.android.activity.RemoteAcceptanceActivity;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.productsorder;

import java.util.List;

public class MachineOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;//头
    public static final int ITEM_TYPE_CONTENT = 1;//普通布局
    public static final int ITEM_TYPE_BOTTOM = 2;//底部
    /**
     * Only mBottomCount enters getItemCount and getItemViewType; mHeaderCount is used in
     * onCreateViewHolder as the content type value 1.
     */
    private int mBottomCount = 1;//底部布局
    private int mHeaderCount = 1;//头布局
    /**
     * Footer state read by onBindViewHolder: 1 idle hint, 2 loading with spinner, 3 all loaded;
     * changed through setloading.
     */
    private int number = 1;
    private MyItemClickListener mItemClickListener;
    Context context;

    /**
     * Orders held by reference and read by position at bind time.
     */
    List<productsorder> Orderslist;

    public MachineOrderAdapter(Context context, List<productsorder> Orderslist) {
        this.Orderslist = Orderslist;
        this.context = context;
    }

    //回调函数
    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public int getContentItemCount() {
        return Orderslist.size();
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        if (mBottomCount != 0 && position >= dataItemCount) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // List size plus the single footer row.
        return getContentItemCount() +  mBottomCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Content rows are matched through mHeaderCount, which holds 1 like ITEM_TYPE_CONTENT; the
        // footer is inflated from the same layout that MachineAdapter uses.
        if (viewType == mHeaderCount) {
            view = LayoutInflater.from(context).inflate(R.layout.item_machineorder, parent, false);
            return new ViewHolder(view, mItemClickListener);
        } else if (viewType == ITEM_TYPE_BOTTOM) {

            view = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new MachineOrderAdapter.BottomViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {

            try {
                // No header offset here: the adapter position indexes Orderslist directly.
                final productsorder order = Orderslist.get(position);
                ViewHolder holder1 = (ViewHolder) holder;
                holder1.textView10.setText(order.getTitle());
                holder1.tv_shouquanzhuangtai.setText(order.getSuccessstr());
                holder1.tv_qian.setText(order.getTotalamt());

                //查看物流
                holder1.tv_chakanwuliu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, OrderTrackingActivity.class);
                        intent.putExtra("serial", order.getSerial());
                        context.startActivity(intent);

                    }
                });

                //远程验收
                holder1.tv_yuanchengyanshou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(context, RemoteAcceptanceActivity.class);
                        intent.putExtra("serial", order.getSerial());
                        context.startActivity(intent);

                    }
                });

                // Only success codes 35 and 30 show the remote acceptance button; the else branch
                // also resets the button on recycled holders.
                if (order.getSuccess() == 35|| order.getSuccess() == 30) {
                    holder1.tv_yuanchengyanshou.setVisibility(View.VISIBLE);
                } else {
                    holder1.tv_yuanchengyanshou.setVisibility(View.GONE);
                }

                // Sums getNum over all products, so quantities 2 and 3 give 5, shown between the
                // Total and commodity strings.
                int total=0;
                //商品总数量
                for (int i = 0; i < order.getProducts().size(); i++) {
                    total += order.getProducts().get(i).getNum();
                }
                holder1.tv_shuliang.setText(context.getString(R.string.Total)+ total +context.getString(R.string.commodity));

                //单个商品显示名称，多个商品显示四张图片
                if (order.getProducts().size() == 1) {

                    holder1.iv_tupian1.setVisibility(View.VISIBLE);
                    holder1.tv_kongzhiqi.setVisibility(View.VISIBLE);
                    holder1.iv_tupian2.setVisibility(View.GONE);
                    holder1.iv_tupian3.setVisibility(View.GONE);
                    holder1.iv_tupian4.setVisibility(View.GONE);
                    // Glide shows img_not_available both while loading and on error, and
                    // dontAnimate swaps the image in without a fade.
                    Glide.with(context).load(order.getProducts().get(0).getImg()).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available).dontAnimate().into(holder1.iv_tupian1);
                    holder1.tv_kongzhiqi.setText(order.getProducts().get(0).getName());
                } else {

                    // With any other count the name is hidden and one image slot is made
                    // visible per product, up to four.
                    holder1.tv_kongzhiqi.setVisibility(View.GONE);
                    // An empty product list hides all four slots and the loop below does not run,
                    // so the row shows only its text.
                    holder1.iv_tupian1.setVisibility(order.getProducts().size() > 0 ? View.VISIBLE : View.GONE);
                    holder1.iv_tupian2.setVisibility(order.getProducts().size() > 1 ? View.VISIBLE : View.GONE);
                    holder1.iv_tupian3.setVisibility(order.getProducts().size() > 2 ? View.VISIBLE : View.GONE);
                    holder1.iv_tupian4.setVisibility(order.getProducts().size() > 3 ? View.VISIBLE : View.GONE);
                    // Slot i loads product i, so this loop reads products 0 to at most 3.
                    for (int i = 0; i < Math.min(4, order.getProducts().size()); i++) {

                        // Each case uses the same Glide options as the single-product path and
                        // targets slot i+1 for product i.
                        switch (i) {
                            case 0:

                                Glide.with(context).load(order.getProducts().get(i).getImg()).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available).dontAnimate().into(holder1.iv_tupian1);
                                holder1.iv_tupian1.setVisibility(View.VISIBLE);
                                break;
                            case 1:

                                Glide.with(context).load(order.getProducts().get(i).getImg()).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available).dontAnimate().into(holder1.iv_tupian2);
                                holder1.iv_tupian2.setVisibility(View.VISIBLE);
                                break;
                            case 2:

                                Glide.with(context).load(order.getProducts().get(i).getImg()).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available).dontAnimate().into(holder1.iv_tupian3);
                                holder1.iv_tupian3.setVisibility(View.VISIBLE);
                                break;
                            case 3:

                                Glide.with(context).load(order.getProducts().get(i).getImg()).placeholder(R.mipmap.img_not_available).error(R.mipmap.img_not_available).dontAnimate().into(holder1.iv_tupian4);
                                holder1.iv_tupian4.setVisibility(View.VISIBLE);
                                break;

                        }


                    }

                }
            } catch (Exception e) {
                // Any exception, such as a product list that cannot be read, is printed, and the
                // row keeps whatever was set before the failure.
                e.printStackTrace();
            }

        } else if (holder instanceof BottomViewHolder) {

            final int pos = holder.getAdapterPosition() ;
            MachineOrderAdapter.BottomViewHolder viewHolder = (BottomViewHolder) holder;
            // Values other than 1, 2 and 3 change nothing, so the footer keeps what a recycled
            // holder last showed.
            if (number==1){
                viewHolder.progressbar.setVisibility(View.GONE);
                viewHolder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
            }else if (number==2){
                viewHolder.progressbar.setVisibility(View.VISIBLE);
                viewHolder.text.setText(context.getString(R.string.loading));
            }else if (number==3){
                viewHolder.progressbar.setVisibility(View.GONE);
                viewHolder.text.setText(context.getString(R.string.loading_all));
            }


        }
    }

    /**
     * Holds the footer's spinner and text, looked up once when the footer layout is inflated.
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
    /**
     * Stores the footer state and rebinds every row so the footer text and spinner update.
     */
    public void setloading(int loading){

        number=loading;
        notifyDataSetChanged();

    }

    /**
     * Returns the last value passed to setloading, or 1 if it has never been called.
     */
    public int getloading(){
        return  number;
    }

    /**
     * Caches order number, status, amount and buy-again views, and forwards item clicks with
     * getPosition to the listener given at construction, if any.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private MyItemClickListener mListener;
        private TextView tv_dingdanbianhao;
        private TextView tv_shouquanzhuangtai;
        private TextView tv_qian;
        private TextView tv_zaicigoumai;


        private HeaderViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            tv_dingdanbianhao = (TextView) itemView.findViewById(R.id.tv_dingdanbianhao);
            tv_shouquanzhuangtai = (TextView) itemView.findViewById(R.id.tv_shouquanzhuangtai);
            tv_qian = (TextView) itemView.findViewById(R.id.tv_qian);
            tv_zaicigoumai = (TextView) itemView.findViewById(R.id.tv_zaicigoumai);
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
     * Content row views. The item view forwards clicks to the listener with getPosition, which
     * here equals the order index because there is no header row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private MyItemClickListener mListener;
        public TextView textView10;
        public TextView tv_shouquanzhuangtai;
        public ImageView iv_tupian1;
        public ImageView iv_tupian2;
        public ImageView iv_tupian3;
        public ImageView iv_tupian4;
        public TextView tv_kongzhiqi;
        public TextView tv_shuliang;
        public TextView tv_heji;
        public TextView tv_chakanwuliu;
        public TextView tv_yuanchengyanshou;
        public TextView tv_qian;

        private ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            textView10 = (TextView) itemView.findViewById(R.id.textView10);
            tv_shouquanzhuangtai = (TextView) itemView.findViewById(R.id.tv_shouquanzhuangtai);
            iv_tupian1 = (ImageView) itemView.findViewById(R.id.iv_tupian1);
            iv_tupian2 = (ImageView) itemView.findViewById(R.id.iv_tupian2);
            iv_tupian3 = (ImageView) itemView.findViewById(R.id.iv_tupian3);
            iv_tupian4 = (ImageView) itemView.findViewById(R.id.iv_tupian4);
            tv_kongzhiqi = (TextView) itemView.findViewById(R.id.tv_kongzhiqi);
            tv_shuliang = (TextView) itemView.findViewById(R.id.tv_shuliang);
            tv_heji = (TextView) itemView.findViewById(R.id.tv_heji);
            tv_chakanwuliu = (TextView) itemView.findViewById(R.id.tv_chakanwuliu);
            tv_yuanchengyanshou = (TextView) itemView.findViewById(R.id.tv_yuanchengyanshou);
            tv_qian = (TextView) itemView.findViewById(R.id.tv_qian);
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

}
