/*
 * Shows an approval screen with two tabs whose toolbar title and tab strip depend on the static
 * ExaminationActivity.tog value, and opens FilterActivity from the filter button. onCreate
 * inflates the layout, registers with the default EventBus, binds views, shows a progress dialog
 * and builds the tabs. The dialog stays up until a RealEvent whose string is "11" arrives. Each
 * tab has its own inflated indicator, and a tab-change listener swaps the label colours. onDestroy
 * unregisters from EventBus, pairing the register in onCreate.
 */
package com.syviren.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.adapter.MyAdapter;
import com.syviren.android.bus.RealEvent;

import de.greenrobot.event.EventBus;

public class InitiateLeaveActivity extends BaseActivity implements View.OnClickListener{

    TextView toolbarTitle;
    ProgressBar progressBar2;


    LinearLayout ivShare;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    ImageView ivFangdajing;
    RelativeLayout rlSousuo;
    ImageView ivShanxuan;
    RelativeLayout rlShaixuuan;

    FrameLayout tabcontent;
    TabWidget tabs;
    TabHost tabhost;
    private TextView daishenpitv_tab;
    private TextView yishenpitv_tab;
    private MyAdapter myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiateleave);
        // Registering before the dialog is shown means a non-sticky "11" event posted earlier
        // would be missed and the dialog would stay.
        EventBus.getDefault().register(this);
        // InitData reads the bound tabs field, so binding has to happen before it.
        ButterKnife.bind(this);
        showProgressDialog(R.layout.common_progressdialog_layout);
        InitData();
    }
    /**
     * EventBus delivers this on the main thread, which the dialog needs. A null string or any
     * value other than "11" leaves the dialog showing.
     */
    public void onEventMainThread(RealEvent realEvent) {
        if (realEvent.getString() != null){
            if (realEvent.getString().equals("11")){
                dissmissProgressDialog();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the filter layout is handled here; clicks from rl_sousuo fall through with no
        // action.
        if (v.getId() == R.id.rl_shaixuuan){
            Intent intent = new Intent(this, FilterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void InitData(){
        // A Java switch on a null String throws, so tog must be set before this screen opens. Any
        // other value skips initToolbar and keeps both tabs visible.
        switch (ExaminationActivity.tog){
            case "Pending":
                initToolbar(R.id.toolbar, getString(R.string.Wait_for_my_approval));
                break;
            case "Cc":
                initToolbar(R.id.toolbar, getString(R.string.A_copy_of_my));
                // With the strip hidden the user cannot change tabs, so only the first tab, which
                // TabHost shows by default, is reachable.
                tabs.setVisibility(View.GONE);
                break;
            case "Initiated":
                initToolbar(R.id.toolbar, getString(R.string.I_initiated));
                tabs.setVisibility(View.GONE);
                break;
            default:
                break;
        }


        // Each tab needs its own indicator view because a view can belong to only one parent.
        View builder = getLayoutInflater().inflate(R.layout.leave_tab,null);

        daishenpitv_tab = (TextView) builder.findViewById(R.id.textover);
        // The first tab starts highlighted because TabHost opens on the first tab added.
        daishenpitv_tab.setTextColor(ContextCompat.getColor(this, R.color.tab_text_select));
        daishenpitv_tab.setText(R.string.Pending);





        View builder2 = getLayoutInflater().inflate(R.layout.leave_tab,null);
        yishenpitv_tab = (TextView) builder2.findViewById(R.id.textover);
        yishenpitv_tab.setTextColor(ContextCompat.getColor(this, R.color.tab_text));
        yishenpitv_tab.setText(R.string.Approved);


        // These locals shadow the bound fields but look up the same framework ids, so they refer
        // to the same views.
        TabHost tabhost = (TabHost) findViewById(android.R.id.tabhost);
        TabWidget tabs = (TabWidget) findViewById(android.R.id.tabs);
        tabs.setStripEnabled(false);
        // setup() must run before addTab when the TabHost is not hosted by a TabActivity.
        tabhost.setup();

        // The tag "machine_tab" is the value the change listener compares against. The content is
        // the view with id machine_tab, which is shown only while this tab is current.
        tabhost.addTab(tabhost.newTabSpec("machine_tab")
                .setIndicator(builder)
                .setContent(R.id.machine_tab));
        tabhost.addTab(tabhost.newTabSpec("app_tab")
                .setIndicator(builder2)
                .setContent(R.id.app_tab));



        // Each change recolours both labels and rewrites the same texts. For example, switching to
        // "app_tab" greys Pending and highlights Approved.
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                if ("machine_tab".equals(tabId)){
                    daishenpitv_tab.setTextColor(ContextCompat.getColor(InitiateLeaveActivity.this,R.color.tab_text_select));
                    daishenpitv_tab.setText(R.string.Pending);
                }else{
                    daishenpitv_tab.setTextColor(ContextCompat.getColor(InitiateLeaveActivity.this,R.color.tab_text));
                    daishenpitv_tab.setText(R.string.Pending);
                }
                if ("app_tab".equals(tabId)){
                    yishenpitv_tab.setTextColor(ContextCompat.getColor(InitiateLeaveActivity.this,R.color.tab_text_select));
                    yishenpitv_tab.setText(R.string.Approved);
                }else{
                    yishenpitv_tab.setTextColor(ContextCompat.getColor(InitiateLeaveActivity.this,R.color.tab_text));
                    yishenpitv_tab.setText(R.string.Approved);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
