/*
 * Lists the names from the real_ziduan string array in a two-column grid. Each name is wrapped in
 * a ZiDuanBean whose state is true only for the first entry, and the beans are handed to
 * ZiDuanAdapter.
 */
package com.syviren.android.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.javabean.ZiDuanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * RealData
 * 实时数据 字段
 */
public class FragmentZiDuan extends Fragment {


    /**
     * Public no-argument constructor so the framework can re-create the fragment.
     */
    public FragmentZiDuan() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Lives as long as the fragment instance rather than its view, so onCreateView clears it
     * before refilling.
     */
    private List<ZiDuanBean> list = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ziduan, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.ziduan_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        String[] l = getActivity().getResources().getStringArray(R.array.real_ziduan);
        list.clear();
        for (int i = 0; i < l.length; i++) {
            ZiDuanBean ziDuanBean = new ZiDuanBean();
            ziDuanBean.setName(l[i]);
            // Example: three names give states true, false, false. An empty array gives an empty
            // list and an empty grid.
            if (i == 0) {
                ziDuanBean.setState(true);
            } else {
                ziDuanBean.setState(false);
            }
            list.add(ziDuanBean);
        }

        ZiDuanAdapter ziDuanAdapter = new ZiDuanAdapter(getActivity(), list);
        recyclerView.setAdapter(ziDuanAdapter);


        return view;
    }


}
