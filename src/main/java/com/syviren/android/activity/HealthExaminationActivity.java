/*
 * Shows a health check for one device: it requests a score and measurements from the remote API,
 * colours the screen by score band, then plays a timed scan that fills a list row by row. Getnum
 * parses the response into the healthcheck field and calls initView, which schedules a
 * java.util.Timer that ticks every 100 ms on its own thread. Each tick advances progress and posts
 * a message to update_progress_bar; on every sixth tick the handler calls Add to append the next
 * row value to slist and SetNum to move MyAdapter's spinning row forward. When progress reaches
 * max, stopProgress posts messages that swap the progress ring for the finish views and move the
 * spinner off the rows. slist, postion, progress and isProgressGoing are state shared by the timer
 * task, the handler and the adapter.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.Healthcheck;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;
import com.zjun.progressbar.CircleDotProgressBar;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bound view fields are package-private so the generated binder in this package can assign them
 * after setContentView.
 */
public class HealthExaminationActivity extends BaseActivity {
    /**
     * Intent extra key whose value becomes the toolbar title in onCreate; the key string is the
     * same as the constant's name.
     */
    public static String NAME = "NAME";
    private Context context;
    private String _deviceId;
    /**
     * Index of the next slist entry Add will fill; the handler advances it after each Add and
     * onDestroy resets it. It is separate from MyAdapter.position, which marks the spinning row.
     */
    private int postion = 0;
    TextView toolbarTitle;
    LinearLayout ivShare;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    RelativeLayout llBack;
    LinearLayout llParentBack;
    ListView lvJiankangjiancha;
    CircleDotProgressBar barAll;
    ImageView ivFinish;
    TextView tvFenshu;
    LinearLayout llCenter;
    RelativeLayout rlFinish;
    TextView tvYunxingshijian;
    TextView tvFadian;
    TextView tvQidong;
    TextView guzhang;

    MyAdapter myAdapter;

    /**
     * Row values in list order, appended one by one by Add. The adapter holds this same list, so a
     * row whose index has not been added yet makes mlist.get throw and that row shows empty text.
     */
    private List<String> slist = new ArrayList<String>();

    /**
     * 数字进度条- 进度值
     **/
    private int progress;
    /**
     * 数字进度条- 最大进度值
     **/
    private int max;
    /**
     * 数字进度条-是否正在进行
     **/
    private boolean isProgressGoing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthexamination);
        // Binding has to follow setContentView, because the binder looks the views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        context = this;
        if (getIntent() != null) {
            // The device id read here decides in initData whether the request is sent at all.
            _deviceId = getIntent().getStringExtra(HealthDetailActivity.BUNDLE_KEY_DEVICEID);
            initToolbar(R.id.toolbar, getIntent().getStringExtra(NAME));
        }
        // Green is the starting colour; initView replaces it once a score between 0 and 100
        // arrives.
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_green));
        String[] name = getResources().getStringArray(R.array.JiZuZhuangTai_arrays);
        // The adapter starts at position 0, so row 0 shows the spinner before any data arrives;
        // slist is passed in empty and filled later.
        myAdapter = new MyAdapter(this, name, 0, slist);
        lvJiankangjiancha.setAdapter(myAdapter);
        lvJiankangjiancha.setDivider(null);
        toolbar.setNavigationIcon(R.mipmap.btn_return_white);
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        initData();
    }

    private void initData() {

        // A max of 100 steps at one tick per 100 ms makes a full scan last about 10 seconds.
        max = 100;
        // Creates a Timer and a task that are not scheduled yet; startProgress replaces both
        // before it schedules anything.
        readyProgress();
        llCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HealthDetailActivity.class);
                // The device id is passed on under the literal key string, while onCreate reads it
                // through the HealthDetailActivity constant.
                intent.putExtra("BUNDLE_KEY_DEVICEID", _deviceId);
                context.startActivity(intent);
            }
        });

        // Without a device id no request is made, so the scan never starts and row 0 keeps
        // spinning.
        if (!StringUtils.isEmpty(_deviceId)) {
            Getnum(_deviceId);
        }

    }

    /**
     * 请求诊断数据
     */
    public void Getnum(String deviceId) {
        // Sends the health-check request, and both callbacks dismiss the shared progress dialog.
        // On success the body is parsed as Result; only when isSuccess holds is its data turned
        // back into text with toString and parsed as Healthcheck, stored in the healthcheck field
        // that Add reads, and passed to initView. A failed result shows its error_msg, a null
        // result does nothing, and a parse exception is only printed, so the screen keeps its
        // initial state.
        SyvirenRemoteApi.healthcheck(deviceId, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                MyApplication.dissmissProgressDialog();
                try {
                    Result result = JSON.parseObject(bytes, Result.class);
                    if (result != null) {
                        if (result.isSuccess()) {
                            healthcheck = JSON.parseObject(result.getData().toString(), Healthcheck.class);
                            initView(healthcheck);
                        } else {
                            Toast.makeText(HealthExaminationActivity.this, result.getError_msg(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // A network or HTTP failure leaves the scan unstarted and the list at its initial
                // state.
                Toast.makeText(HealthExaminationActivity.this, getString(R.string.Request_failed), Toast.LENGTH_LONG).show();
                MyApplication.dissmissProgressDialog();
            }
        });
    }

    /**
     * Fills the summary views from one response, then starts the timed scan that fills the list.
     */
    private void initView(Healthcheck healthcheck) {

        int i = healthcheck.getScore();
        try {
            // Scores choose a colour band: 90 to 100 green, 60 to 89 huangse, 0 to 59 baojing,
            // applied to the ring, the header, the toolbar and the outer layout. A score outside 0
            // to 100, such as 105 or -1, matches no branch and keeps the green set in onCreate.
            if (i >= 90 && i <= 100) {
                llBack.setBackgroundColor(getResources().getColor(R.color.color_green));
                barAll.setBackgroundColor(getResources().getColor(R.color.color_green));
                toolbar.setBackgroundColor(getResources().getColor(R.color.color_green));
                llParentBack.setBackgroundColor(getResources().getColor(R.color.color_green));
            } else if (i >= 60 && i <= 89) {
                barAll.setBackgroundColor(getResources().getColor(R.color.huangse));
                llBack.setBackgroundColor(getResources().getColor(R.color.huangse));
                toolbar.setBackgroundColor(getResources().getColor(R.color.huangse));
                llParentBack.setBackgroundColor(getResources().getColor(R.color.huangse));
            } else if (i >= 0 && i <= 59) {
                barAll.setBackgroundColor(getResources().getColor(R.color.baojing));
                llBack.setBackgroundColor(getResources().getColor(R.color.baojing));
                toolbar.setBackgroundColor(getResources().getColor(R.color.baojing));
                llParentBack.setBackgroundColor(getResources().getColor(R.color.baojing));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ring's maximum equals max, so a progress of 50 draws half the ring.
        barAll.setProgressMax(max);
        barAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        try {
            // The cast to double comes before the division, so a runtimes of 5400 gives 1.5 rather
            // than 1; the pattern keeps one integer digit and one decimal, so 100 shows as 0.0.
            double time = (double) healthcheck.getRuntimes() / 3600;
            DecimalFormat df = new DecimalFormat("######0.0");
            tvYunxingshijian.setText(df.format(time));
            tvFadian.setText(cutZero(healthcheck.getEngkwh()));
            tvQidong.setText(cutZero(healthcheck.getStartuprate()));
            guzhang.setText(cutZero(healthcheck.getWraningnum()));
            // Appending an empty string turns the number into text; cutZero hands it back
            // unchanged.
            tvFenshu.setText(cutZero(healthcheck.getScore() + ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Getnum is sent only once, from initData, so on the first response isProgressGoing is
        // false and the scan starts; a response that arrives while a scan is running stops it
        // instead.
        if (isProgressGoing) {
            stopProgress();
        } else {
            // After a finished scan progress equals max; without this reset the next scan's first
            // tick would go past max and stop at once instead of running all 100 steps.
            if (progress == max) {
                progress = 0;
                barAll.setProgress(0);
            }
            startProgress();//开始加载
        }
    }

    /**
     * Last parsed response; Add reads it, so it must be set before the scan starts, which Getnum
     * does by assigning it before calling initView.
     */
    private Healthcheck healthcheck;

    /**
     * List adapter with one row per entry of the name array; position marks the single row that
     * shows a spinning icon instead of a value, and mlist supplies the values by row index.
     */
    public class MyAdapter extends BaseAdapter {
        String[] list;
        Context mContext;
        int position;
        List<String> mlist;

        public MyAdapter(Context mContext, String[] list, int position, List<String> aqi) {
            this.list = list;
            this.mContext = mContext;
            this.position = position;
            this.mlist = aqi;
        }

        @Override
        public int getCount() {
            // The row count comes from the names and not from mlist, so rows exist before their
            // values do.
            return list.length;
        }

        @Override
        public Object getItem(int position) {
            // No item objects are kept; getView builds each row from list and mlist by index.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_healthexamination, null);
                holder.tv_miaoshu = convertView.findViewById(R.id.tv_miaoshu);
                holder.tv_shuzhi = convertView.findViewById(R.id.tv_shuzhi);
                holder.tv_jiantou = convertView.findViewById(R.id.tv_jiantou);
                holder.v_line = convertView.findViewById(R.id.v_line);
                holder.v_duan_line = convertView.findViewById(R.id.v_duan_line);
                holder.v_top = convertView.findViewById(R.id.v_top);
                holder.iv_donghua = convertView.findViewById(R.id.iv_donghua);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_miaoshu.setText(list[position]);
            // Rows 0, 2, 9 and 14 get v_line and the rest get v_duan_line; every branch sets both
            // views because a recycled row keeps the visibility it had for the row it showed
            // before.
            if (position == 0 || position == 2 || position == 9 || position == 14) {
                holder.v_line.setVisibility(View.VISIBLE);
                holder.v_duan_line.setVisibility(View.GONE);
            } else {
                holder.v_line.setVisibility(View.GONE);
                holder.v_duan_line.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                holder.v_top.setVisibility(View.VISIBLE);
            } else {
                holder.v_top.setVisibility(View.GONE);
            }


            // At most one row matches: the index last passed to SetNum, or 0 before the first
            // call.
            if (position == this.position) {
                holder.tv_jiantou.setVisibility(View.GONE);
                holder.iv_donghua.setImageResource(R.mipmap.icon_refresh1);
                holder.iv_donghua.setVisibility(View.VISIBLE);
                holder.tv_shuzhi.setVisibility(View.GONE);
                // Turns from 6000 down to 0 degrees about the icon's centre over 10000 ms, at a
                // steady speed and without end, which is about 16.7 turns per cycle or 1.67 turns
                // a second, in the direction of falling angle.
                RotateAnimation rotateAnimation = new RotateAnimation(+6000,
                        0,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f);
                LinearInterpolator lir = new LinearInterpolator();//控制动画的流速
                rotateAnimation.setInterpolator(lir);
                rotateAnimation.setDuration(10000);//设置动画持续周期
                rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
                rotateAnimation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                rotateAnimation.setStartOffset(1);//执行前的等待时间
                holder.iv_donghua.startAnimation(rotateAnimation);


            } else {
                holder.tv_jiantou.setVisibility(View.VISIBLE);
                holder.tv_shuzhi.setVisibility(View.VISIBLE);
                // Clears any animation a recycled view still carries from being the spinner row
                // before hiding it.
                holder.iv_donghua.setAnimation(null);
                holder.iv_donghua.setVisibility(View.GONE);

                // Any exception in this block, such as an index not yet added to mlist or text
                // that Double.parseDouble rejects, ends in the catch below, which leaves the value
                // text empty.
                try {
                    // An empty value shows the no string in black, whatever the row.
                    if (StringUtils.isEmpty(mlist.get(position))) {
                        holder.tv_jiantou.setText("");
                        holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                        holder.tv_shuzhi.setText(context.getString(R.string.no));
                    } else {
                        if (position == 0) {
                            holder.tv_jiantou.setText("");
                            // Status codes: "0" shows Offline in gray, "1" machine_online, "2"
                            // Running, "3" Call_the_police in the warm colour; any other text
                            // falls back to machine_online.
                            if (mlist.get(position).equals("0")) {
                                holder.tv_shuzhi.setText(getResources().getString(R.string.Offline));
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.gray));
                            } else if (mlist.get(position).equals("1")) {
                                holder.tv_shuzhi.setText(getResources().getString(R.string.machine_online));
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.colorPrimary));
                            } else if (mlist.get(position).equals("2")) {
                                holder.tv_shuzhi.setText(getResources().getString(R.string.Running));
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.run));
                            } else if (mlist.get(position).equals("3")) {
                                holder.tv_shuzhi.setText(getResources().getString(R.string.Call_the_police));
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                            } else {
                                holder.tv_shuzhi.setText(getResources().getString(R.string.machine_online));
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.colorPrimary));
                            }

                        } else if (position == 1 || position == 2) {
                            holder.tv_jiantou.setText("");
                            holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                            // cutZero2 drops the fraction, so "87.6" shows as "87%".
                            holder.tv_shuzhi.setText(cutZero2(mlist.get(position)) + "%");
                        } else if (position == 3) {
                            //发电电压
                            String zhi = cutZero(mlist.get(position));
                            // The reading is parsed only for the range check; the text shown is
                            // the original string plus a unit. Row 3 warns below 300 or above 420,
                            // so "450" gets an up arrow and "450 V" in the warm colour.
                            double dou = Double.parseDouble(zhi);
                            if (dou < 300) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " V");
                            } else if (dou > 420) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " V");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " V");
                            }
                        } else if (position == 5) {
                            //频率
                            String zhi = cutZero(mlist.get(position));
                            double dou = Double.parseDouble(zhi);
                            // Rows 5 to 9 warn only below 0 or above their upper limit: 80 Hz,
                            // 2000 r/min, 1000 Kpa, 100 ℃ and 100 %.
                            if (dou < 0) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " Hz");
                            } else if (dou > 80) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " Hz");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " Hz");
                            }
                        } else if (position == 6) {
                            //转速
                            String zhi = cutZero(mlist.get(position));
                            double dou = Double.parseDouble(zhi);
                            if (dou < 0) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " r/min");
                            } else if (dou > 2000) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " r/min");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " r/min");
                            }
                        } else if (position == 7) {
                            //低油压
                            String zhi = cutZero(mlist.get(position));
                            double dou = Double.parseDouble(zhi);
                            if (dou < 0) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " Kpa");
                            } else if (dou > 1000) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " Kpa");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " Kpa");
                            }
                        } else if (position == 8) {
                            //温度
                            String zhi = cutZero(mlist.get(position));
                            double dou = Double.parseDouble(zhi);
                            if (dou < 0) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " ℃");
                            } else if (dou > 100) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " ℃");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " ℃");
                            }
                        } else if (position == 9) {
                            String zhi = cutZero(mlist.get(position));
                            double dou = Double.parseDouble(zhi);
                            if (dou < 0) {
                                holder.tv_jiantou.setText("↓");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " " + "%");
                            } else if (dou > 100) {
                                holder.tv_jiantou.setText("↑");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.warm));
                                holder.tv_shuzhi.setText(zhi + " " + "%");
                            } else {
                                holder.tv_jiantou.setText("");
                                holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                                holder.tv_shuzhi.setText(zhi + " " + "%");
                            }
                        } else {
                            holder.tv_jiantou.setText("");
                            holder.tv_shuzhi.setTextColor(getResources().getColor(R.color.text_black));
                            // Row 4 and rows 10 onward show the stored text as it is; row 4
                            // already carries its " V" from Add.
                            holder.tv_shuzhi.setText(cutZero(mlist.get(position)));
                        }

                    }
                } catch (Exception e) {
                    holder.tv_shuzhi.setText("");
                    e.printStackTrace();
                }
            }

            return convertView;
        }

        class ViewHolder {
            private TextView tv_miaoshu, tv_shuzhi, tv_jiantou;
            private View v_line, v_duan_line, v_top;
            private ImageView iv_donghua;
        }

        /**
         * Moves the spinner to the given row, scrolls toward it and redraws the visible rows from
         * slist. An index at or past the row count, such as the 100 that stopProgress sends,
         * leaves no row spinning unless the names array is longer than that.
         */
        public void SetNum(int position) {
            this.position = position;
            if (position <= list.length) {
                lvJiankangjiancha.smoothScrollToPosition(position);
            }
            // Points mlist at slist, the same list the adapter was built with in onCreate.
            mlist = slist;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends the value for row postion to slist, so calls must go in the order 0, 1, 2 and so on
     * for each value to land at its row index. Rows 3 to 14 read runhistories and rows 15 and 16
     * read wraningses, adding an empty string when that part is null; a postion above 16 adds
     * nothing.
     */
    private void Add() {

        if (postion == 0) {
            slist.add(healthcheck.getStatus());
        } else if (postion == 1) {
            slist.add(healthcheck.getStartupsuccessratescore() + "");
        } else if (postion == 2) {
            slist.add(healthcheck.getBatteryagingratescore() + "");

        } else if (postion == 3) {
            slist.add(healthcheck.getRunhistories() != null ? healthcheck.getRunhistories().getGeneratingvoltage() : "");
        } else if (postion == 4) {
            // Only this row gets its unit here; getView adds the units for row 3 and rows 5 to 9.
            slist.add(healthcheck.getBatteryvoltage() + " V");
        } else if (postion == 5) {
            slist.add(healthcheck.getRunhistories() != null ? healthcheck.getRunhistories().getGeneratingvoltagehz() : "");
        } else if (postion == 6) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getSpeed() : "");
        } else if (postion == 7) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getOilmpa() : "");
        } else if (postion == 8) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getWatertemp() : "");
        } else if (postion == 9) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getFuelamount() : "");
        } else if (postion == 10) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getStart() : "");
        } else if (postion == 11) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getEnd() : "");
        } else if (postion == 12) {
            // runcount is joined with the lb_hour string here, so getView shows it without change.
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getRuncount() + getString(R.string.lb_hour) : "");
        } else if (postion == 13) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getWorkingmodel() : "");
        } else if (postion == 14) {
            slist.add(healthcheck.getRunhistories() != null ?  healthcheck.getRunhistories().getStopmodel() : "");
        } else if (postion == 15) {
            slist.add(healthcheck.getWraningses() != null ?  healthcheck.getWraningses().getTitle() : "");
        } else if (postion == 16) {
            slist.add(healthcheck.getWraningses() != null ?  healthcheck.getWraningses().getReason() : "");
        }
    }

    /**
     * Created along with the activity, so it runs on the main thread, and the list and view
     * changes caused by timer ticks happen there. arg1 1 swaps the ring for the finish views, 2 is
     * a tick that carries progress in arg2, and 3 moves the spinner off the rows.
     */
    Handler update_progress_bar = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                barAll.setVisibility(View.GONE);
                ivFinish.setVisibility(View.VISIBLE);
                llCenter.setVisibility(View.VISIBLE);
                ivFinish.setVisibility(View.VISIBLE);
            } else if (msg.arg1 == 2) {

                // One row is added every sixth tick: in a 100-step run the progress values 6, 12
                // and so on up to 96 trigger this 16 times, so postion goes from 0 to 15 and rows
                // 0 to 15 are filled.
                if (msg.arg2 % 6 == 0) {
                    Add();
                    // The post-increment passes the index just filled, so the spinner sits on the
                    // row whose value was just appended, while the rows before it show their
                    // values.
                    myAdapter.SetNum(postion++);
                }

            } else if (msg.arg1 == 3) {
                myAdapter.SetNum(100);
            }

        }
    };


    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * 开始进度条
     */
    private void startProgress() {
        // Set before scheduling, because the task returns at once while this is false.
        isProgressGoing = true;
        // Drops the Timer and task built by readyProgress in initData and then builds new ones,
        // because a cancelled java.util.Timer accepts no more tasks and a TimerTask can be
        // scheduled only once.
        stopTimerTask();
        readyProgress();
        // The first tick runs at once, then one every 100 ms on the Timer's own thread.
        mTimer.schedule(mTimerTask, 0, 100);
    }

    /**
     * 停止进度条
     */
    private void stopProgress() {
        isProgressGoing = false;
        // Scrolls back to the top so the finished list is shown from row 0.
        lvJiankangjiancha.smoothScrollToPosition(0);
        stopTimerTask();
        Message message = new Message();
        message.arg1 = 1;
        // The two messages are handled in the order sent: first the finish views appear, then
        // SetNum(100) redraws the rows.
        update_progress_bar.sendMessage(message);

        Message message1 = new Message();
        message1.arg1 = 3;
        update_progress_bar.sendMessage(message1);
    }

    /**
     * 停止定时器
     */
    private void stopTimerTask() {
        // The null checks let this run when no timer exists yet; nulling both fields afterwards is
        // what makes readyProgress build new ones.
        if (mTimerTask != null) mTimerTask.cancel();
        if (mTimer != null) mTimer.cancel();

        this.mTimerTask = null;
        this.mTimer = null;
    }

    /**
     * 预备进度条
     */
    private void readyProgress() {
        // Builds only what is missing, so a live Timer or task is reused; startProgress clears
        // both first so that fresh ones are made.
        if (mTimer == null) mTimer = new Timer();

        if (this.mTimerTask == null) {
            this.mTimerTask = new TimerTask() {
                @Override
                public void run() {

                    // A tick that comes in after stopProgress or onDestroy does nothing.
                    if (!isProgressGoing) return;

                    progress++;

                    // Clamps at max and ends the run from inside the task; this final step sends
                    // no arg1 2 message, so no row is added for it.
                    if (progress >= max) {
                        progress = max;
                        barAll.setProgress(progress);
                        stopProgress();//停止加载
                    } else {
                        // A new Message on each tick carries the step count in arg2 for the
                        // every-sixth check in the handler.
                        Message message = new Message();
                        message.arg1 = 2;
                        message.arg2 = progress;
                        update_progress_bar.sendMessage(message);
                        barAll.setProgress(progress);
                    }
                }
            };
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing isProgressGoing, the timer and any queued messages keeps late ticks from
        // updating views after the activity is destroyed; postion goes back to 0.
        super.onDestroy();
        isProgressGoing = false;
        stopTimerTask();
        update_progress_bar.removeCallbacksAndMessages(null);
        postion = 0;
    }

    /**
     * Returns its argument unchanged; the display text in initView and getView still passes
     * through it.
     */
    public static String cutZero(String s) {
        return s;
    }

    // 截去小数部分
    public static String cutZero2(String s) {
        // Keeps the text before the first dot, so "12.5" becomes "12" and ".5" becomes an empty
        // string; text with no dot comes back unchanged. s must not be null, since contains is
        // called before the try.
        if (s.contains(".")) {
            try {
                return s.substring(0, s.indexOf("."));
            } catch (Exception e) {
                e.printStackTrace();
                return s;
            }
        } else {
            return s;
        }
    }


}
