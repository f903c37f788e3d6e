/*
 * Inflates the generator real-data screen from fragement_generator and binds its twenty TextViews,
 * values and Danwei labels alike, to fields. The lookups in onCreateView run in a different order
 * from the declarations, but each field receives its own id exactly once. No code here sets text,
 * so the labels keep what the layout provides.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;

/**
 * RealData
 * 实时数据 发电机
 */
public class FragmentGenerator extends Fragment {


    /**
     * Fields stay null until onCreateView runs. tvPinglv, tvLicidianya and the tvUlLL and tvNLL
     * groups have no Danwei companion.
     */
    private TextView tvUlLL1;//Ul_L_L1

    private TextView tvUlLL2;//Ul_L_L2

    private TextView tvUlLL3;//Ul_L_L3

    private TextView tvNLL1;//N_L_L1

    private TextView tvNLL2;//N_L_L2

    private TextView tvNLL3;//N_L_L3

    private TextView tvLicidianya;//励磁电压

    private TextView tvPinglv;

    private TextView tvRaozuwendu1;//绕组温度1

    private TextView tvRaozuwendu1Danwei;

    private TextView tvRaozuwendu2;//绕组温度2

    private TextView tvRaozuwendu2Danwei;

    private TextView tvRaozuwendu3;//绕组温度3

    private TextView tvRaozuwendu3Danwei;

    private TextView tvRaozuwendu4;//绕组温度4

    private TextView tvRaozuwendu4Danwei;

    private TextView tvRaozuwendu5;//绕组温度5

    private TextView tvRaozuwendu5Danwei;

    private TextView tvZhouchengwendu;//轴承温度

    private TextView tvZhouchengwenduDanwei;

    /**
     * Public no-argument constructor so the framework can re-instantiate the fragment on restore.
     */
    public FragmentGenerator() {
        // Required empty public constructor
    }

    /**
     * Only defers to the superclass; no saved state is read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes the container with attachToRoot false, letting the fragment manager attach the
     * returned view while the root's layout parameters still resolve against the parent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragement_generator, container, false);


        // Lookups follow the layout's grouping rather than declaration order, so reordering them
        // has no effect. A missing or renamed id leaves its field null.
        tvUlLL1 = (TextView) view.findViewById(R.id.tv_ul_l_l1);
        tvUlLL2 = (TextView) view.findViewById(R.id.tv_ul_l_l2);
        tvUlLL3 = (TextView) view.findViewById(R.id.tv_ul_l_l3);
        tvPinglv = (TextView) view.findViewById(R.id.tv_pinglv);
        tvRaozuwendu1 = (TextView) view.findViewById(R.id.tv_raozuwendu1);
        tvRaozuwendu1Danwei = (TextView) view.findViewById(R.id.tv_raozuwendu1_danwei);
        tvRaozuwendu3 = (TextView) view.findViewById(R.id.tv_raozuwendu3);
        tvRaozuwendu3Danwei = (TextView) view.findViewById(R.id.tv_raozuwendu3_danwei);
        tvRaozuwendu5 = (TextView) view.findViewById(R.id.tv_raozuwendu5);
        tvRaozuwendu5Danwei = (TextView) view.findViewById(R.id.tv_raozuwendu5_danwei);
        tvNLL1 = (TextView) view.findViewById(R.id.tv_n_l_l1);
        tvNLL2 = (TextView) view.findViewById(R.id.tv_n_l_l2);
        tvNLL3 = (TextView) view.findViewById(R.id.tv_n_l_l3);
        tvLicidianya = (TextView) view.findViewById(R.id.tv_licidianya);
        tvRaozuwendu2 = (TextView) view.findViewById(R.id.tv_raozuwendu2);
        tvRaozuwendu2Danwei = (TextView) view.findViewById(R.id.tv_raozuwendu2_danwei);
        tvRaozuwendu4 = (TextView) view.findViewById(R.id.tv_raozuwendu4);
        tvRaozuwendu4Danwei = (TextView) view.findViewById(R.id.tv_raozuwendu4_danwei);
        tvZhouchengwendu = (TextView) view.findViewById(R.id.tv_zhouchengwendu);
        tvZhouchengwenduDanwei = (TextView) view.findViewById(R.id.tv_zhouchengwendu_danwei);


        return view;
    }

}
