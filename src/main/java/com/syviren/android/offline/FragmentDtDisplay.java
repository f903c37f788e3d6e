/*
 * Inflates the fragment_dynamic layout and keeps references to its text views, image views, gauges
 * and progress bars in fields. onCreateView assigns the fields by looking each view up by id and
 * then returns the layout. It writes no values into those views, so whatever they show at first
 * comes from the layout itself.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;
import com.syviren.android.view.AutoSplitTextView;
import com.syviren.android.view.Circle.DashboardView;
import com.syviren.android.view.MyRoundProcess;
import com.syviren.android.view.SpringProgressView;

public class FragmentDtDisplay extends Fragment {
    private View view;
    private MyRoundProcess myRoundProcess;
    private AutoSplitTextView txtBaojingxinxi;
    private TextView txtYunxingliucheng;
    private int waterInt = 0;
    private int oilInt = 0;
    private int resultoil = 0;
    private double water;
    private double oil;
    private TextView tvFuzaizhuangtaiMiaoshu, tvGongzuomoshiMiaoshu;
    private TextView tvBaojinxinxi, tvYunxingliucheng;
    private TextView tvFuzaiShuzhi, tvRanyouliangShuzhi;
    private TextView tvFuzaizhuangtai;
    private TextView tvGongzuomoshi;
    private TextView shuiwendanwei;
    private TextView tvYouyadanwei;
    private ImageView[] voltageImgs;
    private SpringProgressView svFuzai;
    private LinearLayout lineprogress;
    private SpringProgressView svRanyouliang;
    private ImageView imgVoltage1, imgVoltage2, imgVoltage3, imgVoltage4;
    private ImageView imgSpeed1, imgSpeed2, imgSpeed3, imgSpeed4, imgSpeed5;
    private ImageView[] speedImgs;
    private DashboardView dashboardView1, dashboardView2, dashboard_view_1, dashboardView4;
    private int Fuzaiwidth;
    private int Ranyouliangwidth;
    private boolean hasMeasured;
    private String baojingxinxi;
    private boolean hasMeasuredRanyou = false;
    /**
     * Ten drawable ids ordered so that entry i is the resource named for digit i, letting a digit
     * from 0 to 9 index the array directly; numMimmaps_red lists the red set in the same order, so
     * one index picks the same digit in either set.
     */
    private int[] numMimmaps = new int[]{
            R.mipmap.num_zero_n, R.mipmap.num_one_n, R.mipmap.num_two_n, R.mipmap.num_three_n,
            R.mipmap.num_four_n, R.mipmap.num_five_n, R.mipmap.num_six_n, R.mipmap.num_seven_n, R.mipmap.num_eight_n,
            R.mipmap.num_night_n};
    private int[] numMimmaps_red = new int[]{
            R.mipmap.num_zero_red, R.mipmap.num_one_red, R.mipmap.num_two_red, R.mipmap.num_three_red, R.mipmap.num_four_red,
            R.mipmap.num_five_red, R.mipmap.num_six_red, R.mipmap.num_seven_red, R.mipmap.num_eight_red, R.mipmap.num_night_red};

    /**
     * Only calls the superclass; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        // Passing false to inflate leaves attaching the view to the fragment framework; each
        // lookup binds a field to the newly inflated hierarchy, so when the view is recreated the
        // fields are rebound to the new views.
        myRoundProcess = (MyRoundProcess) view.findViewById(R.id.my_round_process);
        // These lookups rely on the generic findViewById to infer the field type, while the others
        // cast explicitly; both forms yield the same views.
        txtBaojingxinxi = view.findViewById(R.id.txt_baojingxinxi);
        txtYunxingliucheng = view.findViewById(R.id.txt_yunxingliucheng);
        tvFuzaizhuangtaiMiaoshu = (TextView) view.findViewById(R.id.tv_fuzaizhuangtai_miaoshu);
        tvFuzaizhuangtai = (TextView) view.findViewById(R.id.tv_fuzaizhuangtai);
        tvGongzuomoshi = (TextView) view.findViewById(R.id.tv_gongzuomoshi);
        tvBaojinxinxi = (TextView) view.findViewById(R.id.tv_baojinxinxi);
        tvYunxingliucheng = (TextView) view.findViewById(R.id.tv_yunxingliucheng);
        tvGongzuomoshiMiaoshu = (TextView) view.findViewById(R.id.tv_gongzuomoshi_miaoshu);
        imgVoltage1 = (ImageView) view.findViewById(R.id.img_voltage1);
        imgVoltage1 = (ImageView) view.findViewById(R.id.img_voltage1);
        imgVoltage2 = (ImageView) view.findViewById(R.id.img_voltage2);
        imgVoltage3 = (ImageView) view.findViewById(R.id.img_voltage3);
        imgVoltage4 = (ImageView) view.findViewById(R.id.img_voltage4);
        imgSpeed1 = (ImageView) view.findViewById(R.id.img_speed1);
        imgSpeed2 = (ImageView) view.findViewById(R.id.img_speed2);
        imgSpeed3 = (ImageView) view.findViewById(R.id.img_speed3);
        imgSpeed4 = (ImageView) view.findViewById(R.id.img_speed4);
        imgSpeed5 = (ImageView) view.findViewById(R.id.img_speed5);
        // The resource id dashboard_view_1 is bound to the field dashboardView1, not to the field
        // named dashboard_view_1.
        dashboardView1 = (DashboardView) view.findViewById(R.id.dashboard_view_1);
        svFuzai = (SpringProgressView) view.findViewById(R.id.sv_fuzai);
        lineprogress = (LinearLayout) view.findViewById(R.id.lineprogress);
        svRanyouliang = (SpringProgressView) view.findViewById(R.id.sv_ranyouliang);
        dashboardView2 = (DashboardView) view.findViewById(R.id.dashboard_view_2);
        tvFuzaiShuzhi = view.findViewById(R.id.tv_fuzai_shuzhi);
        tvRanyouliangShuzhi = view.findViewById(R.id.tv_ranyouliang_shuzhi);
        shuiwendanwei = (TextView) view.findViewById(R.id.shuiwendanwei);
        tvYouyadanwei = (TextView) view.findViewById(R.id.tv_youyadanwei);
        return view;
    }
}
