/*
 * Binds the people of one department to rows that show only the person's name and a fixed icon;
 * the count is cleared and the tips icon is hidden. What a tap does depends on comfrom. When it is
 * empty, the person's name, job name, mobile and email, plus the adapter's department, go as
 * extras to AddressListDetailActivity. Otherwise an alert asks for confirmation, and its first
 * button calls SyvirenRemoteApi.attornorganization with the person's id. A successful reply shows
 * a toast and posts a RealEvent on the default EventBus; an error reply shows its error message.
 * Exceptions are printed and reported to StatService.
 */
package com.syviren.android.addresslist;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.UsersBean;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.tencent.stat.StatService;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 通讯录部门人员列表适配器
 *
 */
public class AddressListFrameItemPersonAdapter extends RecyclerView.Adapter<AddressListFrameItemPersonAdapter.ViewHolder> {

    private List<UsersBean> list;
    private Context context;
    /**
     * When StringUtils.isEmpty reports this value empty, a tap opens the detail screen; any other
     * value makes a tap open the transfer alert.
     */
    private String comfrom;
    /**
     * Sent unchanged as the "depart" extra for every person in this list. The constructor always
     * overwrites the "" default, even with null.
     */
    private String depart = "";

    public AddressListFrameItemPersonAdapter(Context context, List<UsersBean> list, String depart, String comfrom) {
        this.context = context;
        this.list = list;
        this.comfrom = comfrom;
        this.depart = depart;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addresslist_frame_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        try {
            // If the holder has no adapter position this is -1, so list.get throws and the outer
            // catch reports it instead of binding the row.
            int position = viewHolder.getAdapterPosition();
            final UsersBean bean = list.get(position);
            final String name = bean.getName();
            viewHolder.name.setText(name);
            // Person rows reuse the department row layout, so the count text is blanked on each
            // bind.
            viewHolder.number.setText("");
            viewHolder.logon.setImageResource(R.mipmap.icon_basecamp_general_s);
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(comfrom)) {
                            // A contact without a job opens with an empty job name.
                            String jobname = bean.getJob() != null ? bean.getJob().getJobname() : "";
                            String mobile = bean.getMobile();
                            String email = bean.getEmail();
                            Intent intent = new Intent(context, AddressListDetailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("name", name);
                            intent.putExtra("jobname", jobname);
                            intent.putExtra("mobile", mobile);
                            intent.putExtra("email", email);
                            // Every person gets the adapter's department, not a value read from
                            // the person.
                            intent.putExtra("depart", depart);
                            context.startActivity(intent);
                        } else {
                            // The alert message is the person's name followed by the administrator
                            // string.
                            StyledDialog.buildIosAlert(context, context.getString(R.string.Transfer_team), bean.getName() + context.getString(R.string.administrator), new MyDialogListener() {
                                @Override
                                public void onFirst() {
                                    // The request is sent only when the first button is chosen;
                                    // onSecond and onThird do nothing, so the alert just closes.
                                    SyvirenRemoteApi.attornorganization(bean.getId(), new AsyncHttpResponseHandler() {
                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            try {
                                                // A parse failure throws here and is caught below,
                                                // so no toast is shown in that case.
                                                Result result = JSON.parseObject(responseBody, Result.class);
                                                if (result.isSuccess()) {
                                                    Toast.makeText(context, context.getString(R.string.success), Toast.LENGTH_LONG).show();
                                                    // The event is posted only on success, after the
                                                    // success toast.
                                                    EventBus.getDefault().post(new RealEvent("12"));
                                                } else {
                                                    Toast.makeText(context, result.getError_msg(), Toast.LENGTH_LONG).show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                StatService.reportException(context, e);
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                            // Every failure shows the same generic message; the
                                            // status code and error are not shown to the user.
                                            Toast.makeText(context, context.getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }

                                @Override
                                public void onSecond() {

                                }

                                @Override
                                public void onThird() {

                                }
                            }).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StatService.reportException(context, e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            StatService.reportException(context, e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private TextView name, number;
        private ImageView tips, logon;

        private ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view.findViewById(R.id.addresslist_recycler_item);
            name = (TextView) view.findViewById(R.id.addresslist__recycler_item_name);
            number = (TextView) view.findViewById(R.id.addresslist__recycler_item_number);
            tips = (ImageView) view.findViewById(R.id.addresslist__recycler_item_tips);
            // Hidden once when the holder is created; onBindViewHolder never shows it again, so
            // person rows keep it hidden.
            tips.setVisibility(View.GONE);
            logon = (ImageView) view.findViewById(R.id.addresslist_recycler_logon);
        }

    }
}
