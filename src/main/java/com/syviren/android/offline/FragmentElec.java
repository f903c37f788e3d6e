/*
 * Inflates the fragment_real_electric layout and binds seven text views to fields; onCreateView
 * only looks them up and returns the layout, setting no text.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;

public class FragmentElec extends Fragment {

    private TextView tv_ul_l_l1, tv_ul_n_l1, tv_ul_l_l2, tv_ul_n_l2, tv_ul_l_l3, tv_ul_n_l3, tv_pinglv;

    /**
     * Adds nothing beyond the superclass; views are bound in onCreateView each time the layout is
     * created, so the fields follow the current view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_real_electric, container, false);
        tv_ul_l_l1 = (TextView) view.findViewById(R.id.tv_ul_l_l1);
        tv_ul_n_l1 = (TextView) view.findViewById(R.id.tv_ul_n_l1);
        tv_ul_l_l2 = (TextView) view.findViewById(R.id.tv_ul_l_l2);
        tv_ul_n_l2 = (TextView) view.findViewById(R.id.tv_ul_n_l2);
        tv_ul_l_l3 = (TextView) view.findViewById(R.id.tv_ul_l_l3);
        tv_ul_n_l3 = (TextView) view.findViewById(R.id.tv_ul_n_l3);
        tv_pinglv = (TextView) view.findViewById(R.id.tv_pinglv);
        return view;
    }
}
