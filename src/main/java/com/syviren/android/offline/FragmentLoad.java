/*
 * Inflates the load real-data screen from fragment_real_load and binds its sixteen TextViews to
 * fields in onCreateView. No text is set here, so each label keeps its layout value.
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
 * 实时数据 负载
 */
public class FragmentLoad extends Fragment {


    private TextView tvLL1;//L_L1

    private TextView tvLL2;//L_L2

    private TextView tvLL3;//L_L3

    private TextView tvSL1;//S_L1

    private TextView tvSL2;//S_L2

    private TextView tvSL3;//S_L3

    /**
     * tvP, tvQ and tvS are bound to the tv_tol_p, tv_tol_q and tv_tol_s ids, unlike the per-phase
     * fields whose ids mirror their names.
     */
    private TextView tvP;//总P

    private TextView tvQ;//总Q

    private TextView tvPL1;//P_L1

    private TextView tvPL2;//P_L2

    private TextView tvPL3;//P_L3

    private TextView tvQL1;//Q_L1

    private TextView tvQL2;//Q_L2

    private TextView tvQL3;//Q_L3

    private TextView tvS;//总视在功率

    private TextView tvPf;


    /**
     * Public no-argument constructor required for the framework to re-create the fragment.
     */
    public FragmentLoad() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflated with attachToRoot false; the fragment manager adds the returned view to the
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_real_load, container, false);


        // Fields remain null before this runs, and also when a lookup misses its id. A wrong view
        // type under an id throws ClassCastException at the cast.
        tvLL1 = (TextView) view.findViewById(R.id.tv_l_l1);
        tvLL2 = (TextView) view.findViewById(R.id.tv_l_l2);
        tvLL3 = (TextView) view.findViewById(R.id.tv_l_l3);
        tvSL1 = (TextView) view.findViewById(R.id.tv_s_l1);
        tvSL2 = (TextView) view.findViewById(R.id.tv_s_l2);
        tvSL3 = (TextView) view.findViewById(R.id.tv_s_l3);
        tvP = (TextView) view.findViewById(R.id.tv_tol_p);
        tvQ = (TextView) view.findViewById(R.id.tv_tol_q);
        tvPL1 = (TextView) view.findViewById(R.id.tv_p_l1);
        tvPL2 = (TextView) view.findViewById(R.id.tv_p_l2);
        tvPL3 = (TextView) view.findViewById(R.id.tv_p_l3);
        tvQL1 = (TextView) view.findViewById(R.id.tv_q_l1);
        tvQL2 = (TextView) view.findViewById(R.id.tv_q_l2);
        tvQL3 = (TextView) view.findViewById(R.id.tv_q_l3);
        tvS = (TextView) view.findViewById(R.id.tv_tol_s);
        tvPf = (TextView) view.findViewById(R.id.tv_pf);
        return view;
    }


}
