/*
 * Shows a paged list of rental generator records in a RecyclerView, with the query chosen by the
 * integer type passed through getInstance. onResume and pull-to-refresh reset the page index and
 * set the refresh flag, and reaching the list end raises the index; each path then calls
 * getUnitMsg. Its async response either replaces or extends rentMainBeanList and notifies
 * ListAdapter, while a failed request steps the index back. Tapping a row's customer stores that
 * row's ids in fields and shows a bottom popup whose buttons open pages for those ids.
 */
package com.syviren.android.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.activity.CustomMessageActivityN;
import com.syviren.android.activity.GenseManagementActivityN;
import com.syviren.android.activity.RentManagerActivityN;
import com.syviren.android.activity.RentMessageActivityN;
import com.syviren.android.activity.UnitMapActivity;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Machine;
import com.syviren.android.javabean.RentMainBean;
import com.syviren.android.javabean.RentMainListBean;
import com.syviren.android.javabean.Result;
import com.syviren.android.listeners.LoadMoreOnScrollListener;
import com.syviren.android.utils.Log;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class RentListFragment extends Fragment {
    RecyclerView recycle;
    VRefreshLayout freshLayout;
    TextView tvStartDate;
    TextView tvEndDate;

    /**
     * Rows shown by ListAdapter; cleared only when a refresh response arrives, so old rows stay
     * visible until the new first page is in.
     */
    private List<RentMainBean> rentMainBeanList = new ArrayList<>();

    /**
     * Zero-based page number sent to getRentList; raised by onLoadMore, reset to 0 by refresh and
     * onResume, and lowered by resetPageSize on failure.
     */
    private int index = 0;
    private int pageSize = 10;
    /**
     * Set before a page-0 request so the matching success response clears old rows before adding;
     * cleared by that response or by a failure.
     */
    private boolean refresh = false;
    /**
     * Read from the arguments: 2 and 3 show the date columns, and getUnitMsg maps 2, 1 and any
     * other value to different query filters; it stays 0 when there are no arguments.
     */
    private int type;
    private Context context;

    private LoadMoreOnScrollListener loadMoreOnScrollListener;

    private PopupWindow mPopupWindow;
    private ListAdapter listAdapter;
    private View rootView;

    /**
     * Filled from the row whose customer was last tapped and read later by the popup buttons.
     */
    private String customerId, customerusageinfoid;

    /**
     * Stores type in the argument Bundle, which the system keeps when it recreates the fragment,
     * so initView can read it back.
     */
    public static RentListFragment getInstance(int type) {
        RentListFragment fragment = new RentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_rent_list, container, false);
        // Binding must come before initView, which uses recycle, freshLayout and the date views.
        ButterKnife.bind(this, rootView);
        context = getActivity();
        initView();
        return rootView;
    }


    private void initView() {
        // With no arguments type stays 0, the date views keep their layout visibility, and
        // getUnitMsg queries with the fault filter.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            if (type == 2 || type == 3) {
                tvStartDate.setVisibility(View.VISIBLE);
                tvEndDate.setVisibility(View.VISIBLE);
            } else {
                tvStartDate.setVisibility(View.GONE);
                tvEndDate.setVisibility(View.GONE);
            }

        }

        //刷新
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh = true;
                index = 0;
                // 重置加载更多的状态
                loadMoreOnScrollListener.resetState();
                getUnitMsg();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recycle.setLayoutManager(linearLayoutManager);

        listAdapter = new ListAdapter();
        recycle.setAdapter(listAdapter);

        //加载更多
        loadMoreOnScrollListener = new LoadMoreOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int i) {
                Log.e("====", "加载更多" + i);

                index++;
                getUnitMsg();
            }
        };
        recycle.addOnScrollListener(loadMoreOnScrollListener);

        // The popup is built once per view and reused for every customer tap.
        initPopuWindow();
    }

    @Override
    public void onResume() {
        // Every return to the fragment reloads from page 0, replacing the list rather than
        // appending to it.
        super.onResume();
        refresh = true;
        index = 0;
        // Guards against the scroll listener not having been created yet.
        if (loadMoreOnScrollListener != null) {
            // 重置加载更多的状态
            loadMoreOnScrollListener.resetState();
        }
        getUnitMsg();
    }

    //获取机组信息
    private void getUnitMsg() {
        // Type 2 sends rented=true with an empty fixstatus, type 1 sends rented=false with an
        // empty fixstatus, and any other type sends rented=false with fixstatus "fault".
        boolean rented = false;
        String fixstatus = "";
        if (type == 2) {
            rented = true;
        } else if (type != 1) {
            fixstatus = "fault";
        }
        // The request is asynchronous; index and pageSize are read now, so changing index
        // afterwards does not alter this request.
        SyvirenRemoteApi.getRentList(rented, fixstatus, index, pageSize, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    Log.e("getRentList: ", new String(responseBody));
                    // The response can arrive after onDestroyView has nulled the bound views,
                    // hence the null check before stopping the refresh spinner.
                    if (freshLayout != null) {
                        freshLayout.refreshComplete();
                    }
                    // A parse error, a null data field, or a host that is not RentManagerActivityN
                    // throws inside this try and is only printed; in the last case the rows have
                    // already been added.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            RentMainListBean rentMainListBean = JSON.parseObject(result.getData().toString(), RentMainListBean.class);
                            // Only a missing data object undoes the index++. A null or empty list
                            // returns with the index unchanged; on a refresh it clears the rows.
                            if (rentMainListBean == null) {
                                resetPageSize();
                                return;
                            }
                            List<RentMainBean> list = rentMainListBean.getList();
                            if (list == null || list.size() == 0) {
                                if (refresh) {
                                    refresh = false;
                                    rentMainBeanList.clear();
                                    listAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                            // Example: after a pull with 25 rows shown and 10 returned, the 25 are
                            // dropped and 10 remain; in a load-more response refresh is false, so
                            // the 10 are appended, giving 35.
                            if (refresh) {
                                refresh = false;
                                rentMainBeanList.clear();
                            }
                            rentMainBeanList.addAll(list);
                            listAdapter.notifyDataSetChanged();

                            ((RentManagerActivityN) context).updateTitle(rentMainListBean.getStatus());
                        } else {
                            // A reported error only shows the message; index and refresh keep
                            // their values.
                            MyApplication.showToast(result.getError_msg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                // Undoes the increment from onLoadMore so the next scroll asks for the same page
                // again; clearing refresh stops a later load-more response from wiping the list.
                resetPageSize();
                refresh = false;
                MyApplication.showToast(error.getMessage());
            }
        });
    }

    private void resetPageSize() {
        // Floors at 0: a failed first page keeps index 0, while a failed page 3 request sets it
        // back to 2.
        if (index > 0) {
            index--;
        }
    }


    /**
     * Binds rentMainBeanList into item_rent_list_new rows. Every text field is written on each
     * bind because RecyclerView reuses holders.
     */
    class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rent_list_new, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            final RentMainBean rentMainBean = rentMainBeanList.get(position);

            // Null or empty values are written as "" so a recycled holder never keeps a previous
            // row's text.
            if (!TextUtils.isEmpty(rentMainBean.getGeneratorname())) {
                holder.tv_unit_name.setText(rentMainBean.getGeneratorname());
            } else {
                holder.tv_unit_name.setText("");
            }

            if (!TextUtils.isEmpty(rentMainBean.getAlternatorratedpower())) {
                holder.tv_power.setText(rentMainBean.getAlternatorratedpower());
            } else {
                holder.tv_power.setText("");
            }

            if (!TextUtils.isEmpty(rentMainBean.getAreaname())) {
                holder.tv_city.setText(rentMainBean.getAreaname());
            } else {
                holder.tv_city.setText("");
            }


            if (!TextUtils.isEmpty(rentMainBean.getCustomername())) {
                holder.tv_customer.setText(rentMainBean.getCustomername());
            } else {
                // A row with no customer shows the For_rent string, and the customer click below
                // opens the rent page for that row.
                holder.tv_customer.setText(getString(R.string.For_rent));
            }

            if (!TextUtils.isEmpty(rentMainBean.getPrincipalman())) {
                holder.tv_principal.setText(rentMainBean.getPrincipalman());
            } else {
                holder.tv_principal.setText("");
            }
            if (!TextUtils.isEmpty(rentMainBean.getStartdate())) {
                holder.tv_start_date.setText(rentMainBean.getStartdate());
            } else {
                holder.tv_start_date.setText("");
            }
            if (!TextUtils.isEmpty(rentMainBean.getEnddate())) {
                holder.tv_end_date.setText(rentMainBean.getEnddate());
            } else {
                holder.tv_end_date.setText("");
            }
            // Same type rule as the header date views in initView.
            if (type == 2 || type == 3) {
                holder.tv_start_date.setVisibility(View.VISIBLE);
                holder.tv_end_date.setVisibility(View.VISIBLE);
            } else {
                holder.tv_start_date.setVisibility(View.GONE);
                holder.tv_end_date.setVisibility(View.GONE);
            }

            // Listeners are set again on each bind and capture this position's bean, replacing
            // those from the holder's previous row.
            holder.tv_unit_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, GenseManagementActivityN.class);
                    Machine.list machine = new Machine.list();
                    machine.setName(rentMainBean.getGeneratorname());
                    machine.setId(rentMainBean.getGeneratorid());
                    intent.putExtra(GenseManagementActivityN.Gensename, machine);
                    startActivity(intent);
                }
            });

            holder.tv_principal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no phone number the tap does nothing; otherwise ACTION_DIAL opens the
                    // dialer with the number filled in, without placing the call.
                    if (TextUtils.isEmpty(rentMainBean.getPrincipalphone())) {
                        return;
                    }
                    Intent intentCall = new Intent(Intent.ACTION_DIAL);
                    intentCall.setData(Uri.parse("tel:" + rentMainBean.getPrincipalphone()));
                    startActivity(intentCall);
                }
            });

            holder.tv_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, UnitMapActivity.class);
                    intent.putExtra("RentMainBean", rentMainBean);
                    startActivity(intent);
                }
            });

            // A named customer opens the popup after storing this row's ids for its buttons; an
            // unnamed one goes straight to RentMessageActivityN with the generator name and id.
            holder.tv_customer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(rentMainBean.getCustomername())) {
                        customerId = rentMainBean.getCustomerid();
                        customerusageinfoid = rentMainBean.getCustomerusageinfoid();
                        mPopupWindow.showAtLocation(rootView,
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        Intent intent = new Intent(context, RentMessageActivityN.class);
                        intent.putExtra("generatorName", rentMainBean.getGeneratorname());
                        intent.putExtra("generatorId", rentMainBean.getGeneratorid());
                        startActivity(intent);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return rentMainBeanList.size();
        }

        /**
         * Looks up the seven text views once per inflated item so binding does not search the view
         * tree again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_unit_name;
            private TextView tv_power;
            private TextView tv_city;
            private TextView tv_customer;
            private TextView tv_principal;
            private TextView tv_start_date;
            private TextView tv_end_date;

            MyViewHolder(View itemView) {
                super(itemView);
                tv_unit_name = itemView.findViewById(R.id.tv_unit_name);
                tv_power = itemView.findViewById(R.id.tv_power);
                tv_city = itemView.findViewById(R.id.tv_city);
                tv_customer = itemView.findViewById(R.id.tv_customer);
                tv_principal = itemView.findViewById(R.id.tv_principal);
                tv_start_date = itemView.findViewById(R.id.tv_start_date);
                tv_end_date = itemView.findViewById(R.id.tv_end_date);
            }
        }
    }


    /**
     * Builds a full-screen focusable popup from rent_popwindow; its buttons read customerId and
     * customerusageinfoid when clicked, not when the popup is built.
     */
    private void initPopuWindow() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.rent_popwindow, null);
        mPopupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // A background drawable together with outside-touchable lets a touch outside the content
        // close the window.
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);

        TextView tv_check_customer = contentView.findViewById(R.id.tv_check_customer);
        // Opens the customer page for the stored id, then dismisses so the popup is not left over
        // the list on return.
        tv_check_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomMessageActivityN.class);
                intent.putExtra("Id", customerId);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });

        TextView tv_check_rent = contentView.findViewById(R.id.tv_check_rent);
        tv_check_rent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RentMessageActivityN.class);
                intent.putExtra("Id", customerusageinfoid);
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only while showing, so a repeated tap does nothing.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; pending request callbacks check freshLayout for this reason.
        ButterKnife.unbind(this);
    }
}
