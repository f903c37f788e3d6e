/*
 * Inflates the fragment_dynamicring layout and does nothing else. lazyLoad is empty, so no data is
 * loaded or shown beyond the layout itself.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;

public class FragmentDynamicRing extends BaseFragment{
    /**
     * Holds the inflater passed to onCreateView, protected so subclasses can reach it.
     */
    protected LayoutInflater mInflater;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mInflater = inflater;
        view = inflater.inflate(R.layout.fragment_dynamicring, container,
                false);
        return view;
    }
    @Override
    protected void lazyLoad() {

    }
}
