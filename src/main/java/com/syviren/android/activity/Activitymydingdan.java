/*
 * Shows the user's orders in three swipeable fragment pages, with a tab strip and a sliding
 * indicator line, and opens a payment chooser when a PayEvent arrives through EventBus. onCreate
 * binds the views, registers with EventBus and builds the fragment list that ViewPageAdapter
 * serves. It then installs the page listener and sizes the indicator to a third of the screen
 * width. In the chooser, the iszhifubao flag picks either prepay_alipay or the gotoweixin path;
 * gotoweixin turns the server's prepay data into a Tencent open SDK PayReq sent through
 * MyApplication.api. Tab clicks and swipes both drive viewPager, and the tab colours and indicator
 * position follow its current page.
 */
package com.syviren.android.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.hss01248.dialog.StyledDialog;
import com.syviren.android.R;
import com.syviren.android.apis.SyvirenRemoteApi;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.PayEvent;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.fragment.Fragment_Order_All;
import com.syviren.android.fragment.Fragment_Order_Pendingpayment;
import com.syviren.android.fragment.Fragment_Order_completed;
import com.syviren.android.javabean.Result;
import com.syviren.android.javabean.alipay;
import com.syviren.android.javabean.prepay;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.tencent.mm.opensdk.modelpay.PayReq;

import cz.msebera.android.httpclient.Header;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Activitymydingdan extends BaseActivity {
    TextView toolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    TextView tvTabAll;

    TextView tvTabDaifukuan;

    TextView tvTabYiwancheng;

    View vIndicateLine;
    ViewPager viewPager;



    /**
     * Page index equals list position, and the indices 0 to 2 used by textLightAndScale and
     * onViewClicked refer to these positions.
     */
    private List<Fragment> fragmentList;
    private ViewPageAdapter mAdapter;
    private Fragment_Order_completed fragment_Order_completed;
    private Fragment_Order_All fragment_Order_All;
    private Fragment_Order_Pendingpayment fragment_Order_Pendingpayment;
    /**
     * Serves as the host for the payment chooser: showProgressDialog replaces its content with the
     * inflated select_layout view.
     */
    private ProgressDialog mProgressDialog;
    LinearLayout llTabDaifukaun;
    LinearLayout llTabYiwancheng;
    LinearLayout llTabAll;
    LinearLayout llQuanbu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_dingdan);
        ButterKnife.bind(this);
        // Registration must be paired with the unregister in onDestroy; otherwise the bus keeps a
        // reference to this activity and keeps delivering PayEvents to it after it is destroyed.
        EventBus.getDefault().register(this);
        mProgressDialog = new ProgressDialog(this, R.style.wait_dialog_two);
        // Touches outside the dialog do not close the chooser, so it closes through rv_back,
        // iv_tuichu or the system back key.
        mProgressDialog.setCanceledOnTouchOutside(false);
        MyApplication.getInstance().addActivity(this);
        initToolbar(R.id.toolbar, getString(R.string.Historical_order));


        // The list is filled before setAdapter, because the adapter reads fragmentList in getCount
        // as soon as the pager attaches it.
        fragmentList = new ArrayList<>();
        fragment_Order_All = new Fragment_Order_All();
        fragment_Order_completed = new Fragment_Order_completed();
        fragment_Order_Pendingpayment = new Fragment_Order_Pendingpayment();
        fragmentList.add(fragment_Order_All);
        fragmentList.add(fragment_Order_completed);
        fragmentList.add(fragment_Order_Pendingpayment);

        mAdapter = new ViewPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 3 keeps every fragment alive, so switching tabs does not
        // rebuild their views.
        viewPager.setOffscreenPageLimit(3);


        initListener();
        // Runs in onCreate before the first layout, so the new width is in the layout params when
        // the line is first measured.
        computeIndicateLineWidth();
    }

    @Override
    protected void onResume() {
        // Each return to the foreground posts a RealEvent to current subscribers before the base
        // class resumes.
        EventBus.getDefault().post(new RealEvent("8"));
        super.onResume();
    }

    /**
     * Holds the chosen payment path across dialogs. It starts false, which selects gotoweixin, and
     * keeps the last choice, so the next chooser opens with that row already highlighted.
     */
    boolean iszhifubao = false;
    /**
     * EventBus delivers to this method on the main thread because of its name, so it can inflate
     * and show views directly. An event whose serial is null opens nothing.
     */
    public  void  onEventMainThread(PayEvent myevent) {
        if(myevent.getseral() != null){
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.select_layout, null);
            ImageView ivTuichu = view.findViewById(R.id.iv_tuichu);
            ImageView iv_zhifubao_cilcr = view.findViewById(R.id.iv_zhifubao_cilcr);
            ImageView iv_weixin_cilcr = view.findViewById(R.id.iv_weixin_cilcr);
            Button button = view.findViewById(R.id.bt_zhifu);
            RelativeLayout rvBack = view.findViewById(R.id.rv_back);
            TextView tvJiage=view.findViewById(R.id.tv_jiage);
            // If building the price text fails, the error is only logged, and the dialog still
            // opens with the layout's default text in tv_jiage.
            try {
                tvJiage.setText(myevent.getmoney() +getString(R.string.yuan));
            }catch (Exception e){
                e.printStackTrace();
            }

            //选择返回键事件
            rvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmissProgressDialog();
                }
            });

            // icon_photo_selected1 marks the chosen row and icon_photo_selected2 the other row.
            // For example, iszhifubao true highlights the rl_zhifubao row.
            if(iszhifubao){
                iv_zhifubao_cilcr.setImageResource(R.mipmap.icon_photo_selected1);
                iv_weixin_cilcr.setImageResource(R.mipmap.icon_photo_selected2);
            }else {
                iv_zhifubao_cilcr.setImageResource(R.mipmap.icon_photo_selected2);
                iv_weixin_cilcr.setImageResource(R.mipmap.icon_photo_selected1);
            }
            RelativeLayout rlZhifubao = view.findViewById(R.id.rl_zhifubao);
            RelativeLayout rlWeixin = view.findViewById(R.id.rl_weixin);

            rlZhifubao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iszhifubao = true;
                    iv_zhifubao_cilcr.setImageResource(R.mipmap.icon_photo_selected1);
                    iv_weixin_cilcr.setImageResource(R.mipmap.icon_photo_selected2);
                }
            });
            rlWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iszhifubao = false;
                    iv_zhifubao_cilcr.setImageResource(R.mipmap.icon_photo_selected2);
                    iv_weixin_cilcr.setImageResource(R.mipmap.icon_photo_selected1);
                }
            });

            // iszhifubao is read at click time, not when the dialog is built, so the row tapped
            // last decides the path. The serial used is the one captured from this event.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iszhifubao){
                        gotozhifubao(myevent.getseral());
                    }else {
                        gotoweixin(myevent.getseral());
                    }
                }
            });
            ivTuichu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dissmissProgressDialog();
                }
            });
            showProgressDialog(view);

        }
    }

    public void  gotozhifubao(final String seralID) {
       // Asks the server to prepare payment for seralID; a successful Result has its data parsed
       // as an alipay object, and any parse exception is only logged.
       SyvirenRemoteApi.prepay_alipay(seralID, new AsyncHttpResponseHandler() {
           @Override
           public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
               try {
                   Result br = JSON.parseObject(responseBody, Result.class);
                   if (br != null && br.isSuccess()) {
                       alipay pay = JSON.parseObject(br.getData().toString(), alipay.class);
                   }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           }

           @Override
           public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
               String status = responseBody != null ? new String(responseBody) : null;
           }
       });
    }

    //发起微信支付
    public void  gotoweixin(final String seralID) {
        // The loading indicator goes up before the request, and both onSuccess and onFailure
        // dismiss it, so it never outlives the call.
        StyledDialog.buildLoading(this, getString(R.string.loading), true, false).show();

        SyvirenRemoteApi.prepay(seralID, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                StyledDialog.dismissLoading();

                try {
                    // A Result carrying a success flag has its data's string form parsed again as
                    // prepay. Any exception while parsing or sending, including a null data
                    // payload, is caught and logged, and the chooser dialog then stays open.
                    Result br = JSON.parseObject(responseBody, Result.class);
                    if (br != null && br.isSuccess()) {
                        prepay pay = JSON.parseObject(br.getData().toString(), prepay.class);

                        // Every PayReq field, including sign, is copied unchanged from the
                        // server's prepay object.
                        PayReq request = new PayReq();
                        request.appId = pay.getAppid();
                        request.partnerId = pay.getPartnerid();
                        request.prepayId= pay.getPrepayid();
                        request.packageValue = pay.getPackages();
                        request.nonceStr= pay.getNoncestr();
                        request.timeStamp= pay.getTimestamp();
                        request.sign= pay.getSign();
                        // The serial is stored in the static MyApplication.cureentserrial before
                        // sendReq, so it is readable application-wide once the payment request has
                        // been handed off.
                        MyApplication.cureentserrial=seralID;
                        MyApplication.api.sendReq(request);
                        // The chooser closes only after the request has been passed to the SDK; on
                        // any earlier failure it stays on screen.
                        dissmissProgressDialog();

                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                StyledDialog.dismissLoading();

            }
        });
    }

    /**
     * Serves fragmentList by position; when the list is null the adapter reports zero pages.
     */
    class ViewPageAdapter extends FragmentPagerAdapter {

        public ViewPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList != null ? fragmentList.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A position at or past the list size wraps around by modulo. With 3 fragments,
            // position 4 maps to 4 % 3 = 1, while positions 0 to 2 pass through unchanged.
            return super.instantiateItem(container, fragmentList.size() <= position ? position % fragmentList.size() : position);
        }
    }

    public void initListener() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The line moves a third of the swipe distance, which matches its width of a third
                // of the screen. On a 1080 px screen the line is 360 px wide; halfway from page 0
                // to page 1 the offset is 540 px, so the translation is 360 * 0 + 540 / 3 = 180. A
                // duration of 0 makes the line follow the finger with no lag.
                int diffTranslationX = positionOffsetPixels / 3;
                ViewPropertyAnimator
                        .animate(vIndicateLine)
                        .translationX(vIndicateLine.getWidth() * position + diffTranslationX)
                        .setDuration(0);
            }

            @Override
            public void onPageSelected( int position) {
                // By the time this runs, getCurrentItem already equals position, so
                // textLightAndScale reads the new page.
                textLightAndScale();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Hides the soft keyboard on every scroll state change, so a keyboard opened on
                // one page does not remain over the next.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

    }

    private void textLightAndScale() {
        int nowIndex = viewPager.getCurrentItem();
        // Only the tab whose index matches the current page gets colorAccent, and the others get
        // black_text. Index 0 is tvTabAll, 1 is tvTabDaifukuan and 2 is tvTabYiwancheng.
        tvTabAll.setTextColor(nowIndex == 0?getResources().getColor(R.color.colorAccent):getResources().getColor(R.color.black_text));
        tvTabDaifukuan.setTextColor(nowIndex == 1?getResources().getColor(R.color.colorAccent):getResources().getColor(R.color.black_text));
        tvTabYiwancheng.setTextColor(nowIndex == 2?getResources().getColor(R.color.colorAccent):getResources().getColor(R.color.black_text));





    }

    private void computeIndicateLineWidth() {
        // The screen width in pixels is split by integer division. For example, 1080 / 3 gives
        // 360, and 1000 / 3 gives 333 with 1 px left over.
        int diff = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams vlp = vIndicateLine.getLayoutParams();
        vlp.width = diff / 3;

    }


    /**
     * Only switches the page. When the page changes, the pager's onPageSelected recolours the
     * tabs, so no colouring is needed here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_quanbu:
                viewPager.setCurrentItem(0);
                break;

            case R.id.ll_tab_daifukaun:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_tab_yiwancheng:
                viewPager.setCurrentItem(2);
                break;
            default:
                break;
        }
    }
    /**
     * The dialog is shown only when it is not already showing, so a second PayEvent while the
     * chooser is open keeps the first dialog's content. setContentView comes after show because
     * the dialog builds its own default content when it is first shown, which would otherwise
     * replace this view.
     */
    protected void showProgressDialog(View view) {
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setContentView(view);
        }
    }
    @Override
    protected void dissmissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
