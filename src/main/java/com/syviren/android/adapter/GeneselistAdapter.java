/*
 * Shows a list of machines as a RecyclerView with one header row, one content row per machine and
 * one footer row. The header shows per-state counts, a pie chart and a row of state filters; the
 * content rows show each machine's status icons and open the detail screens; the footer shows a
 * load-more state. The adapter holds a Machine for the header and footer and a list for the
 * content rows, and both are swapped together through setMachine. A filter tap stores the chosen
 * state in machineState and passes it to StateChooseCallback, so the screen that owns the adapter
 * can reload the data.
 */
package com.syviren.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.AddGensetsActivity;
import com.syviren.android.activity.FaultActivity;
import com.syviren.android.activity.HealthExaminationActivity;
import com.syviren.android.activity.HistoryActivity;
import com.syviren.android.activity.RealInfoActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.demo.BridgeService;
import com.syviren.android.interfaces.MyItemClickListener;
import com.syviren.android.javabean.CustomerList;
import com.syviren.android.javabean.Machine;
import com.syviren.android.view.PieChart.DensityUtil;
import com.syviren.android.view.PieChart.PieChartLayout;
import com.syviren.android.view.PieChart.bean.ChartLable;
import com.syviren.android.view.PieChart.bean.PieBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeneselistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * View type for the header position when hastop is false; it inflates layoutjizutop instead of
     * the state summary header.
     */
    public static final int JUZUTOP = 3;
    /**
     * There is always one footer, and getItemCount adds it after the content rows even when the
     * list is empty.
     */
    private int mBottomCount = 1;
    /**
     * There is always one header, so content row i sits at adapter position i + 1, and binding
     * subtracts this count to get back to the list index.
     */
    private int mHeaderCount = 1;
    private MyItemClickListener mItemClickListener;
    private List<Machine.list> list;
    private Context context;
    // Footer state: 1 = normal hint, 2 = loading, 3 = everything loaded
    private int number = 1;
    /**
     * Supplies the header counts, the pie chart data and the total; its own getList() also decides
     * whether the footer text is shown.
     */
    private Machine Machine;
    /**
     * Chooses which header layout takes position 0: the state summary when true, the JUZUTOP
     * layout when false.
     */
    private boolean hastop = true;
    private CustomerList.lists jizushuliang;
    /**
     * Must be set before the header is bound, because the filter click listeners are attached only
     * when this is non-null at bind time.
     */
    private StateChooseCallback callback;
    // Selected state filter, -1 means all
    private int machineState = -1;

    /**
     * Both the list and the Machine are kept by reference, so changes made to the list elsewhere
     * show up on the next bind.
     */
    public GeneselistAdapter(Context context, List<Machine.list> list, Machine Machine, boolean hastop, CustomerList.lists jizushuliang) {
        this.context = context;
        this.list = list;
        this.Machine = Machine;
        this.hastop = hastop;
        this.jizushuliang = jizushuliang;
    }

    public boolean isHeaderView(int position) {
        return mHeaderCount != 0 && position < mHeaderCount;
    }

    /**
     * True for every position at or past header plus content, so with three machines, positions 4
     * and above count as the footer.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && (position >= (mHeaderCount + getContentItemCount()));
    }

    public int getContentItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with three machines and hastop true: position 0 gives ITEM_TYPE_HEADER,
        // positions 1 to 3 give ITEM_TYPE_CONTENT, and position 4 gives ITEM_TYPE_BOTTOM. With
        // hastop false, position 0 gives JUZUTOP.
        int dataItemCount = getContentItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            if (hastop) {
                return ITEM_TYPE_HEADER;
            } else {
                return JUZUTOP;
            }
        } else {
            if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount)) {
                return ITEM_TYPE_BOTTOM;
            } else {
                return ITEM_TYPE_CONTENT;
            }
        }
    }

    public void setCallback(StateChooseCallback callback) {
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Creates a holder type for each value getItemViewType can return, so each of the four
        // types has its own layout.
        if (viewType == ITEM_TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.machine_head, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == mHeaderCount) {
            View view = LayoutInflater.from(context).inflate(R.layout.genese_recycler_layout, parent, false);
            return new ViewHolder(view, mItemClickListener);
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_cell_footer, parent, false);
            return new BottomViewHolder(view);
        } else if (viewType == JUZUTOP) {
            View view_jizu = LayoutInflater.from(context).inflate(R.layout.layoutjizutop, parent, false);
            return new JiZuHeaderViewHolder(view_jizu);
        }
        return null;
    }

    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            int adapterPosition = holder.getAdapterPosition();
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Each count is wrapped in parentheses, so an offline count of 3 shows as "(3)".
            headerViewHolder.machine_offonline_num.setText("(" + Machine.getStatus().getOffline() + ")");
            headerViewHolder.machine_online_num.setText("(" + Machine.getStatus().getOnline() + ")");
            headerViewHolder.machine_weibao_num.setText("(" + Machine.getStatus().getRuning() + ")");
            headerViewHolder.machine_warm_num.setText("(" + Machine.getStatus().getWarning() + ")");
            headerViewHolder.tv_yunxingbaojing_num.setText("(" + Machine.getStatus().getRunwaring() + ")");
            headerViewHolder.machine_all_num.setText("(" + Machine.getTotal() + ")");
            // All six selection markers are hidden first and then only the one for the current
            // filter is shown again, so a recycled header never keeps an old marker visible.
            headerViewHolder.machine_offonline_img.setVisibility(View.GONE);
            headerViewHolder.machine_online_img.setVisibility(View.GONE);
            headerViewHolder.machine_weibao_img.setVisibility(View.GONE);
            headerViewHolder.machine_warm_img.setVisibility(View.GONE);
            headerViewHolder.machine_weibao_yunxingbaojing.setVisibility(View.GONE);
            headerViewHolder.machine_all_img.setVisibility(View.GONE);
            // Filter values 0 to 4 mark offline, online, the weibao entry, warning and the
            // yunxingbaojing entry; -1 or any other value marks the "all" entry.
            switch (machineState) {
                case 0:
                    headerViewHolder.machine_offonline_img.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    headerViewHolder.machine_online_img.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    headerViewHolder.machine_weibao_img.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    headerViewHolder.machine_warm_img.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    headerViewHolder.machine_weibao_yunxingbaojing.setVisibility(View.VISIBLE);
                    break;
                default:
                    headerViewHolder.machine_all_img.setVisibility(View.VISIBLE);
                    break;
            }
            // Each filter row writes its state into machineState and reports it. The adapter does
            // not notify itself here, so the marker moves only after something rebinds the header,
            // for example setMachine or setloading.
            if (callback != null) {
                headerViewHolder.ll_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = -1;
                        callback.chooseCallback(machineState);
                    }
                });
                headerViewHolder.ll_offline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = 0;
                        callback.chooseCallback(machineState);
                    }
                });
                headerViewHolder.ll_standby.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = 1;
                        callback.chooseCallback(machineState);
                    }
                });
                headerViewHolder.ll_running.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = 2;
                        callback.chooseCallback(machineState);
                    }
                });
                headerViewHolder.ll_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = 3;
                        callback.chooseCallback(machineState);
                    }
                });
                headerViewHolder.ll_running_alarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        machineState = 4;
                        callback.chooseCallback(machineState);
                    }
                });
            }
            headerViewHolder.machine_add_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AddGensetsActivity.class));
                }
            });
            // The chart styling is done once when the holder is built; only the data is pushed on
            // each bind.
            setData(headerViewHolder.pieChartLayout, Machine);
        } else if (holder instanceof ViewHolder) {
            // Any exception while binding a content row is printed and swallowed, which leaves the
            // row only partly bound.
            try {
                // Converts the adapter position to a list index by removing the header, so adapter
                // position 1 reads list element 0.
                int postion = holder.getAdapterPosition() - mHeaderCount;
                final ViewHolder viewHolder = (ViewHolder) holder;
                Machine.list machinelist = list.get(postion);
                // Any positive mains status shows the warning icon; zero or negative shows the
                // normal icon.
                if (machinelist.getMainsstatu() > 0) {
                    viewHolder.iv_shidianzhuangtai.setImageResource(R.mipmap.icon_mains_warning);
                } else {
                    viewHolder.iv_shidianzhuangtai.setImageResource(R.mipmap.icon_mains_normal);
                }
                // Run states 0 to 4 each have their own icon. Any other value sets no icon, so a
                // recycled row keeps the icon from its previous item.
                if (machinelist.getRunstatu() == 0) {
                    viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_offline1);
                } else if (machinelist.getRunstatu() == 1) {
                    viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_online1);
                } else if (machinelist.getRunstatu() == 2) {
                    viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_running1);
                } else if (machinelist.getRunstatu() == 3) {
                    viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_alarm1);
                } else if (machinelist.getRunstatu() == 4) {
                    viewHolder.iv_icon.setImageResource(R.mipmap.icon_generator_running_warming);
                }
                // The click handlers read the list at the index worked out during this bind, so
                // they depend on the row being rebound after the list changes.
                viewHolder.tv_shishijiankong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(postion).getPermission().isCanmonitor()) {
                            Intent intent = new Intent(context, RealInfoActivity.class);
                            intent.putExtra("confrom", "first");
                            intent.putExtra("minchelist", (Serializable) list.get(postion));
                            context.startActivity(intent);
                            // After the real-time screen is opened, BridgeService is also started;
                            // this happens only when the machine allows monitoring.
                            Intent intent_service = new Intent();
                            intent_service.setClass(context, BridgeService.class);
                            context.startService(intent_service);
                        } else {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                        }
                    }
                });
                viewHolder.tv_guzhangzhengduan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(postion).getPermission().isCanshowwarning()) {
                            Intent intent = new Intent(context, FaultActivity.class);
                            intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(postion).getId());
                            context.startActivity(intent);
                        } else {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                        }
                    }
                });
                viewHolder.tv_lishijilu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other three actions, the health examination screen opens
                        // without a permission check.
                        Intent intent = new Intent(context, HealthExaminationActivity.class);
                        intent.putExtra(HealthExaminationActivity.NAME, list.get(postion).getName());
                        intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(postion).getId());
                        context.startActivity(intent);
                    }
                });
                viewHolder.tv_yunxingjilu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(postion).getPermission().isCanshowhistory()) {
                            Intent intent = new Intent(context, HistoryActivity.class);
                            intent.putExtra(HistoryActivity.BUNDLE_KEY_ROWID, list.get(postion).getId());
                            intent.putExtra("BUNDLE_KEY_DEVICEID", list.get(postion).getId());
                            context.startActivity(intent);
                        } else {
                            MyApplication.showToast(context.getString(R.string.No_permission_operate));
                        }
                    }
                });
                viewHolder.tv_name.setText(machinelist.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof BottomViewHolder) {
            int adapterPosition = holder.getAdapterPosition();
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            // Maps the footer state set through setloading: 1 shows the normal hint with no
            // spinner, 2 shows the spinner with the loading text, and 3 shows the all-loaded text
            // with no spinner. Any other value leaves the views as they were last bound.
            if (number == 1) {
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.xlistview_footer_hint_normal));
            } else if (number == 2) {
                bottomViewHolder.progressbar.setVisibility(View.VISIBLE);
                bottomViewHolder.text.setText(context.getString(R.string.loading));
            } else if (number == 3) {
                bottomViewHolder.progressbar.setVisibility(View.GONE);
                bottomViewHolder.text.setText(context.getString(R.string.loading_all));
            }
            // The footer text is hidden when Machine's own list is empty. This reads the Machine's
            // list, not the adapter's list field, and the two are the same only when both were
            // passed in together.
            if (Machine.getList().size() == 0) {
                bottomViewHolder.text.setVisibility(View.GONE);
            } else {
                bottomViewHolder.text.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof JiZuHeaderViewHolder) {
            int adapterPosition = holder.getAdapterPosition();
            // The JUZUTOP header has nothing bound to it; its layout is shown as inflated.
            JiZuHeaderViewHolder jiZuHeaderViewHolder = (JiZuHeaderViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        // Always at least 2, for the header and the footer: an empty list gives 2, and three
        // machines give 5.
        return mHeaderCount + getContentItemCount() + mBottomCount;
    }

    public void GotoActivation(Context context, int index) {
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressbar;
        private TextView text;

        /**
         * The footer views are looked up once here and reused for every footer bind.
         */
        public BottomViewHolder(View view) {
            super(view);
            progressbar = view.findViewById(R.id.progressbar);
            text = view.findViewById(R.id.text);
        }
    }

    public class JiZuHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_zaixian, tv_baojing, tv_yunxing, tv_lixian;

        public JiZuHeaderViewHolder(View inflate) {
            super(inflate);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView onlineText;
        private TextView warmText;
        private TextView weibaoText;
        private TextView offlineText;
        private PieChartLayout pieChartLayout;
        private TextView machine_all_num, machine_offonline_num, machine_online_num, machine_weibao_num, machine_warm_num, tv_yunxingbaojing_num,
                machine_add_tips, tv_yunxingbaojing;
        private ImageView machine_all_img, machine_offonline_img, machine_online_img, machine_weibao_img, machine_warm_img, machine_weibao_yunxingbaojing;
        private LinearLayout ll_all, ll_offline, ll_standby, ll_running, ll_alarm, ll_running_alarm;

        /**
         * Besides looking up the header views, the constructor styles the pie chart, so each
         * header holder is set up once and later binds only update its data.
         */
        public HeaderViewHolder(View view) {
            super(view);
            onlineText = (TextView) view.findViewById(R.id.machine_online);
            warmText = (TextView) view.findViewById(R.id.machine_warm);
            weibaoText = (TextView) view.findViewById(R.id.machine_weibao);
            offlineText = (TextView) view.findViewById(R.id.machine_offonline);
            machine_add_tips = (TextView) view.findViewById(R.id.machine_add_tips);
            tv_yunxingbaojing = (TextView) view.findViewById(R.id.tv_yunxingbaojing);
            ll_all = (LinearLayout) view.findViewById(R.id.ll_all);
            ll_offline = (LinearLayout) view.findViewById(R.id.ll_offline);
            ll_standby = (LinearLayout) view.findViewById(R.id.ll_standby);
            ll_running = (LinearLayout) view.findViewById(R.id.ll_running);
            ll_alarm = (LinearLayout) view.findViewById(R.id.ll_alarm);
            ll_running_alarm = (LinearLayout) view.findViewById(R.id.ll_running_alarm);
            machine_all_img = (ImageView) view.findViewById(R.id.machine_all_img);
            machine_weibao_img = (ImageView) view.findViewById(R.id.machine_weibao_img);
            machine_warm_img = (ImageView) view.findViewById(R.id.machine_warm_img);
            machine_weibao_yunxingbaojing = (ImageView) view.findViewById(R.id.machine_weibao_yunxingbaojing);
            machine_online_img = (ImageView) view.findViewById(R.id.machine_online_img);
            machine_offonline_img = (ImageView) view.findViewById(R.id.machine_offonline_img);
            machine_all_num = (TextView) view.findViewById(R.id.machine_all_num);
            machine_online_num = (TextView) view.findViewById(R.id.machine_online_num);
            machine_weibao_num = (TextView) view.findViewById(R.id.machine_weibao_num);
            machine_warm_num = (TextView) view.findViewById(R.id.machine_warm_num);
            tv_yunxingbaojing_num = (TextView) view.findViewById(R.id.tv_yunxingbaojing_num);
            machine_offonline_num = (TextView) view.findViewById(R.id.machine_offonline_num);
            pieChartLayout = (PieChartLayout) view.findViewById(R.id.pieChart);
            initPieChart(pieChartLayout);
        }
    }


    /**
     * A content row holder that forwards a tap on the whole row to the MyItemClickListener it was
     * created with. The action labels inside the row have their own listeners, which are set in
     * onBindViewHolder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private ImageView iv_icon;
        private TextView tv_name, tv_shishijiankong, tv_guzhangzhengduan, tv_lishijilu, tv_yunxingjilu;
        private ImageView iv_shidianzhuangtai;
        private MyItemClickListener mListener;

        private ViewHolder(View itemView, MyItemClickListener itemClickListener) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_shishijiankong = (TextView) itemView.findViewById(R.id.tv_shishijiankong);
            tv_guzhangzhengduan = (TextView) itemView.findViewById(R.id.tv_guzhangzhengduan);
            tv_lishijilu = (TextView) itemView.findViewById(R.id.tv_lishijilu);
            tv_yunxingjilu = (TextView) itemView.findViewById(R.id.tv_yunxingjilu);
            iv_shidianzhuangtai = (ImageView) itemView.findViewById(R.id.iv_shidianzhuangtai);
            mListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            return false;
        }

        @Override
        public void onClick(View view) {
            // The listener is captured when the holder is created, so calling
            // setOnItemClickListener after the rows already exist does not affect those holders.
            if (mListener != null) {
                // The position passed on counts the header row, so the first machine is reported
                // as 1 and the receiver has to subtract one to index the list.
                mListener.onItemClick(view, getPosition());
            }
        }
    }

    /**
     * Sets the ring and line sizes from dp so they scale with screen density; for example, 25 dp
     * is about 25 px at mdpi and about 75 px at xxhdpi.
     */
    private void initPieChart(PieChartLayout pieChartLayout) {
        pieChartLayout.setRingWidth(DensityUtil.dip2px(context, 25));
        pieChartLayout.setLineLenth(DensityUtil.dip2px(context, 15));

        pieChartLayout.setTagModul(PieChartLayout.TAG_MODUL.MODUL_CHART);

        pieChartLayout.setDebug(false);
        // Five RGB triplets, the same number as the entries setData adds to the chart.
        int[][] colorarrrgb = {{108, 182, 251}
                , {255, 101, 101}, {248, 174, 30}, {62, 215, 155}, {173, 173, 173}
        };
        pieChartLayout.setArrColorRgb(colorarrrgb);
        pieChartLayout.setTagTextColor(context.getResources().getColor(R.color.text_black));
    }

    /**
     * Builds five slices from the status counts (online, warning, runwaring, runing, offline) and
     * one center label. It also clears the chart's loading state before handing over the data.
     */
    private void setData(PieChartLayout pieChartLayout, Machine Machine) {
        List<PieBean> lstsrc = new ArrayList<>();
        lstsrc.add(new PieBean(Machine.getStatus().getOnline(), "online"));
        lstsrc.add(new PieBean(Machine.getStatus().getWarning(), "warning"));
        lstsrc.add(new PieBean(Machine.getStatus().getRunwaring(), "runwaring"));
        lstsrc.add(new PieBean(Machine.getStatus().getRuning(), "runing"));
        lstsrc.add(new PieBean(Machine.getStatus().getOffline(), "offline"));
        List<ChartLable> charLabels = new ArrayList<>();
        // The label is the total followed by the Station string, drawn in 12 sp black text; a
        // total of 8 puts "8" in front of that string.
        charLabels.add(new ChartLable(Machine.getTotal() + context.getString(R.string.Station), DensityUtil.sp2px(context, 12), context.getResources().getColor(R.color.text_black)));
        pieChartLayout.setLoading(false);
        pieChartLayout.setChartData(PieBean.class, "Numner", "Name", lstsrc, charLabels);
    }

    /**
     * Changing the footer state rebinds every row, including the header and all content rows, not
     * just the footer.
     */
    public void setloading(int i) {
        this.number = i;
        notifyDataSetChanged();
    }

    /**
     * Swaps the header data and the row data together and rebinds everything, which also redraws
     * the filter marker from the current machineState.
     */
    public void setMachine(Machine Machine, List<Machine.list> list) {
        this.Machine = Machine;
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Receives the filter the user picked in the header, from -1 for all to 4, which is the same
     * value stored in machineState.
     */
    public interface StateChooseCallback {
        void chooseCallback(int machineState);
    }
}
