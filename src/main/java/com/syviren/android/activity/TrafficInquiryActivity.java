/*
 * Shows the remaining and used traffic for the card number held in wulianwangkahao, and animates
 * an arc gauge to the share that remains. The number comes from the Abstract passed in the intent,
 * and later from WuLianKaEvent; getlist sends it to SyvirenRemoteApi.query and parses the reply
 * with fastjson into Result and then Flow. initui fills the text views, sets fraction and, when no
 * animation is running, starts a ProgressThread. That thread posts each step to handler, which
 * updates the ArcProgress on the main thread. Pull-to-refresh, a new card number event and a
 * successful payment event all reload through getlist, and EventBus registration spans onCreate to
 * onDestroy.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.czp.library.ArcProgress;
import com.leelay.freshlayout.verticalre.VRefreshLayout;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.bus.PayBackEvent;
import com.syviren.android.bus.WuLianKaEvent;
import com.syviren.android.javabean.Abstract;
import com.syviren.android.javabean.Flow;
import com.syviren.android.javabean.Result;
import com.syviren.android.utils.Log;
import com.syviren.android.utils.StringUtils;
import com.syviren.android.view.AlertDialogNotitle;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mic.etoast2.Toast;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

public class TrafficInquiryActivity extends BaseActivity {
    /**
     * These fields are package-visible because the generated ViewBinder assigns them directly.
     * They stay null until ButterKnife.bind runs.
     */
    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    Toolbar toolbar;
    ArcProgress myProgress02;
    RelativeLayout rlLiuliang;
    TextView tvQiehuankahao;
    TextView tvXiayibu;
    VRefreshLayout freshLayout;
    TextView tvShengyuliuliang;
    TextView tvKahao;
    TextView tvDangyueyiyong;
    TextView tvYouxiaoqi;
    TextView tv_bianji;
    /**
     * The field shares its name with its type. It holds the extra stored under
     * GenseManagementActivityN.id and is null when the intent lacks it.
     */
    private Abstract Abstract;
    private Context context ;
    /**
     * Target percentage, 0 to 100, for the arc animation. The main thread writes it in initui and
     * QingKong, and ProgressThread reads it on every loop check.
     */
    private int fraction =0;
    private String id;
    private String wulianwangkahao="";      //网联网卡号
    /**
     * volatile because ProgressThread writes it on a worker thread while the main thread reads it
     * to decide whether to start another thread.
     */
    private volatile boolean isruning = false;
    /**
     * Refers to the same view as myProgress02, looked up again with findViewById in onCreate.
     */
    ArcProgress mProgress02;
    /**
     * Created as a field of the activity, so it is attached to the main looper. Each message
     * carries the progress value in what and the target ArcProgress in obj, so the worker thread
     * never touches the view directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            ((ArcProgress)msg.obj).setProgress(msg.what);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trafficinquiry);
        // Registration must happen before any event can arrive, and it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        // Binding must come before anything below that uses tv_bianji, freshLayout or tvKahao,
        // including the getlist call.
        ButterKnife.bind(this);
        this.context = this;
        mProgress02 = ( ArcProgress ) findViewById(R.id.myProgress02);
        initToolbar(R.id.toolbar ,getString(R.string.Traffic_inquiry));

        // Draws the current progress as a "NN%" label centred on the arc. measureText/2 centres it
        // horizontally. Subtracting (descent+ascent)/2 centres it vertically, because ascent is
        // negative: with ascent -84 and descent 22, the baseline lands 31 px below y.
        mProgress02.setOnCenterDraw(new ArcProgress.OnCenterDraw() {
            @Override
            public void draw ( Canvas canvas, RectF oval, float radius, float x, float y, int progress ) {

                Paint arc_centre_paint = new Paint ( Paint.ANTI_ALIAS_FLAG );
                arc_centre_paint.setStrokeWidth ( 35 );
                arc_centre_paint.setTextSize ( 90 );
                arc_centre_paint.setColor (getResources().getColor(R.color.white));
                String label = String.valueOf ( progress + "%") ;
                canvas.drawText ( label , x - arc_centre_paint.measureText ( label ) / 2 , y - (arc_centre_paint.descent () + arc_centre_paint.ascent ()) / 2 , arc_centre_paint );
            }
        } );
        if (getIntent() != null){
            // When this extra is missing, no query is made and wulianwangkahao stays "", so the
            // link below stays hidden.
            Abstract = (Abstract)getIntent().getSerializableExtra(GenseManagementActivityN.id);
            id = getIntent().getStringExtra("id");
            if (Abstract != null) {
                wulianwangkahao = Abstract.getSimcardnumber();
                // getlist is asynchronous, so the visibility check below sees the card number but
                // not the query result.
                getlist();
            }
        }
        // The recharge-record link appears if a card number was known at creation, and after each
        // successful query.
        if (!TextUtils.isEmpty(wulianwangkahao)) {
            tv_bianji.setVisibility(View.VISIBLE);
        }
        {
            // This block runs even when the link is hidden, so later calls that only change
            // visibility find the text and listener already in place.
            tv_bianji.setText(R.string.chongzhijilu);
            //充值记录
            tv_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(TrafficInquiryActivity.this, RechargeListActivity.class);
                    // wulianwangkahao is read at click time, so a number changed by WuLianKaEvent
                    // is the one passed on.
                    intent.putExtra("wulianwangkahao",wulianwangkahao);
                    startActivity(intent);
                }
            });
        }

        //绑定下拉刷新事件
        freshLayout.addOnRefreshListener(new VRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!StringUtils.isEmpty(wulianwangkahao)) {
                    //必须重新查询接口来刷新数据数据
                    QingKong();
                    getlist();
                }
            }
        });
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name. A null card
     * number is ignored, while an empty one clears the screen and leads getlist to show its
     * reminder dialog.
     */
    public void onEventMainThread(WuLianKaEvent pushEntity) {
        if (pushEntity.getWuLianKa() != null) {
            wulianwangkahao = pushEntity.getWuLianKa();
            //必须重新查询接口来刷新数据数据
            QingKong();
            getlist();
        }
    }


    /**
     * 充值充话费之后
     * @param pushEntity
     */

    public void onEventMainThread(PayBackEvent pushEntity) {
        // Only a "1" result reloads. The card number currently shown is queried again.
        if (pushEntity.getPayBackEvent().equals("1")) {
            //充值成功之后，需要刷新一次数据
            if (!StringUtils.isEmpty(wulianwangkahao)) {
                // QingKong is not called here, so the previous values stay visible until the new
                // response replaces them.
                getlist();
            }
        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, events would keep reaching the destroyed activity through EventBus's
        // reference to it.
        EventBus.getDefault().unregister(this);
        // Sets the bound view fields to null, which is why the response callbacks check
        // freshLayout before using it.
        ButterKnife.unbind(this);
    }

    /**
     * The flag is set before the thread starts, so a second call made on the main thread right
     * after this one sees it as running.
     */
    public void addProrgress(ArcProgress progress){
        isruning = true;
        new Thread(new ProgressThread(progress)).start();
    }


    /**
     * Reached only through the listeners that the ViewBinder installs on tv_qiehuankahao and
     * tv_xiayibu.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qiehuankahao:
                startActivity(new Intent(context,ChangNetCardActivity.class)) ;
                break;
            case R.id.tv_xiayibu:
                // The recharge screen opens only when tvKahao holds text other than "0000". Empty
                // text and "0000" each show their own toast instead.
                if (StringUtils.isEmpty(tvKahao.getText().toString())){
                    Toast.makeText(context,getResources().getString(R.string.card_number) +getResources().getString(R.string.company_addr_is_empty) ,Toast.LENGTH_SHORT).show();
                }else {
                    if (tvKahao.getText().toString().equals("0000")){
                        Toast.makeText(context,getString(R.string.please_config),Toast.LENGTH_SHORT).show();
                    }else {
                    Intent intent = new Intent(context,RechargeActivity.class) ;
                    intent.putExtra("simno",tvKahao.getText().toString()) ;
                    intent.putExtra("id",id);
                    startActivity(intent);}
                }
                break;
        }
    }

    //查询物联网卡流量
    public void getlist(){
        // With no card number, the reminder dialog is shown and no request is sent. Its OK button
        // only dismisses it.
        if (StringUtils.isEmpty(wulianwangkahao)) {
        TiXing = getString(R.string.Unbound_network_card);
        new AlertDialogNotitle(context).builder().setTitle(getString(R.string.Tips)).setMsg(TiXing).setPositiveButton(context.getResources().getString(R.string.str_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).setCancelable(false).show();
            return;
        }
        // The number is shown right away, before the query answers.
        tvKahao.setText(wulianwangkahao);
        // The handler is created on the main thread, so loopj delivers onSuccess and onFailure
        // there, which allows the UI updates inside them.
        SyvirenRemoteApi.query(wulianwangkahao, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess ( int statusCode, Header[] headers, byte[] responseBody) {
                // freshLayout is null once ButterKnife.unbind has run, so a reply arriving after
                // onDestroy skips the call.
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                Log.e("==============", "onSuccess: " + new String(responseBody));
                try {
                    dissmissProgressDialog();
                    // Parsing happens in two steps: the envelope is parsed into Result, and only
                    // when isSuccess is true is getData's text parsed again as Flow.
                    Result result = JSON.parseObject(responseBody, Result.class);
                    if (result.isSuccess()) {
                        Flow payGenseBean = JSON.parseObject(result.getData().toString(), Flow.class);
                        initui(payGenseBean);
                        tvXiayibu.setVisibility(View.VISIBLE);
                        tv_bianji.setVisibility(View.VISIBLE);
                    } else {
                        // On an unsuccessful result the link is hidden and the reminder dialog is
                        // shown. Values from an earlier query stay on screen unless QingKong
                        // cleared them.
                        tv_bianji.setVisibility(View.GONE);
                        TiXing = getString(R.string.Unbound_network_card);
                        new AlertDialogNotitle(context).builder().setTitle(getString(R.string.Tips)).setMsg(TiXing).setPositiveButton(context.getResources().getString(R.string.str_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setCancelable(false).show();
                    }
                } catch (Exception e) {
                    // Any parse or UI exception is only printed, leaving the screen as it was.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure (int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (freshLayout != null) {
                    freshLayout.refreshComplete();
                }
                dissmissProgressDialog();
            }
        });
    }

    /**
     * Fills the text views from the parsed Flow, computes fraction and starts the gauge animation
     * when none is running.
     */
    private void initui(Flow payGenseBean) {

        tvShengyuliuliang.setText(payGenseBean.getRemainFlow());
        tvDangyueyiyong.setText(payGenseBean.getUsedFlow());

        try {
            // Keeps only the text before the first space, so a date followed by a time shows just
            // the date. A null expiry date throws and is caught here.
            if (payGenseBean.getExpireDate().contains(" ")) {
                tvYouxiaoqi.setText(payGenseBean.getExpireDate().split(" ")[0]);
            } else {
                tvYouxiaoqi.setText(payGenseBean.getExpireDate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Both amounts must start with a number, and "MB" and anything after it are dropped:
            // "300MB" parses as 300. userUsedFlow holds the remaining amount and taffic the used
            // one.
            double userUsedFlow = Double.valueOf(payGenseBean.getRemainFlow().split("MB")[0]);
            double taffic = Double.valueOf(payGenseBean.getUsedFlow().split("MB")[0]);

            double count = userUsedFlow + taffic;
            // Gives the remaining share, truncated: 300 remaining and 100 used gives 300/400*100 =
            // 75. When both are 0, 0/0 is NaN and the int cast yields 0. A parse error leaves
            // fraction at its previous value.
            fraction = (int)((userUsedFlow /count)*100);

        }catch (Exception e){
            e.printStackTrace();
        }

        // A running thread reads fraction again on each step, so it moves to the new target
        // without a second thread being started.
        if (!isruning) {
            addProrgress(mProgress02);
        }
    }

    /**
     * Counts i from 0 up to fraction inclusive, posting one value every 100 ms. A target of 75
     * sends 76 messages over about 7.6 s. It stops early once the activity is finishing and clears
     * isruning when it ends.
     */
    class ProgressThread implements Runnable{
        int i = 0;
        private ArcProgress progressBar;
        public ProgressThread(ArcProgress progressBar){
            this.progressBar = progressBar;
        }
        @Override
        public void run() {
            while(i <= fraction&&!isFinishing()){
                // A new Message is built for each step because the handler takes ownership of
                // every message it is sent.
                android.os.Message msg = new android.os.Message();
                msg.what = i;
                msg.obj = progressBar;
                // Sleeping before the send means the first value appears after 100 ms rather than
                // at once.
                SystemClock.sleep(100);
                handler.sendMessage(msg);
                isruning = true;
                i++;
            }
            isruning = false;
        }
    }


    /**
     * Clears the three values and sets fraction to 0. A thread started here posts 0 once,
     * resetting the arc. An already running thread stops at its next check, because i is then
     * greater than 0.
     */
    private void QingKong() {

        tvShengyuliuliang.setText("");
        tvDangyueyiyong.setText("");
        tvYouxiaoqi.setText("");
        fraction =0;
        if (!isruning) {
            addProrgress(mProgress02);
        }
    }

    /**
     * Message text for the reminder dialog, set just before each dialog is built.
     */
    String TiXing = "";
}
