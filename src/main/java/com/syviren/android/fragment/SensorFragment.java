/*
 * Shows temperature readings and their unit labels in a fragment that loads lazily. onCreateView
 * inflates the layout, registers with EventBus and calls lazyLoad, which binds the views and
 * writes the unit only once the fragment is both prepared and visible. RealDataEvent posts arrive
 * on the main thread and rewrite the six reading fields, choosing the format by
 * MyApplication.temperature. onDestroyView unbinds the views and unregisters, pairing the
 * registration made in onCreateView.
 */
package com.syviren.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.base.BaseFragment;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealDataEvent;

import de.greenrobot.event.EventBus;

public class SensorFragment extends BaseFragment {


    TextView tvZhouchenwendu;
    TextView tvRaozuwendu2;
    TextView tvRaozuwendu4;
    TextView tvRaozuwendu1;
    TextView tvRaozuwendu3;
    TextView tvRaozuwendu5;

    TextView tvDanweiZhouchengwendu;
    TextView tvDanweiRaozuwendu2;
    TextView tvDanweiRaozuwendu4;

    TextView tvDanweiZhouchengwendu1;
    TextView tvDanweiZhouchengwendu3;
    TextView tvDanweiZhouchengwendu5;
    View view;
    /**
     * Set once the view is inflated; lazyLoad returns early until then because it binds against
     * view.
     */
    private boolean isPrepared;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = mInflater;
        view = mInflater.inflate(R.layout.fragment_sensor, container, false);
        // Registration happens before binding, so events can arrive while the text fields are
        // still null; the handler checks for that.
        EventBus.getDefault().register(this);
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    protected void lazyLoad() {
        // Both the prepared flag and the inherited isVisible flag must be true; otherwise nothing
        // is bound and the unit labels keep their layout text.
        if (!isPrepared || !isVisible) {
            return;
        }
        ButterKnife.bind(this, view);

        // A unit string other than the two listed matches no case and leaves the labels unchanged.
        switch (MyApplication.temperature) {
            case "℃":
                tvDanweiZhouchengwendu.setText(MyApplication.temperature);
                tvDanweiRaozuwendu2.setText(MyApplication.temperature);
                tvDanweiRaozuwendu4.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu1.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu3.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu5.setText(MyApplication.temperature);
                break;
            case "℉":
                tvDanweiZhouchengwendu.setText(MyApplication.temperature);
                tvDanweiRaozuwendu2.setText(MyApplication.temperature);
                tvDanweiRaozuwendu4.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu1.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu3.setText(MyApplication.temperature);
                tvDanweiZhouchengwendu5.setText(MyApplication.temperature);
                break;
        }
    }

    //主线程回调，处理实时数据
    public void onEventMainThread(RealDataEvent event) {
        // tvZhouchenwendu serves as the check for all bound fields: it is null until lazyLoad
        // binds and again after unbind.
        if (event.getRealDataEvent() != null && tvZhouchenwendu != null) {
            event.getRealDataEvent();


            tvZhouchenwendu.setText(String.valueOf(0));
            tvRaozuwendu1.setText(String.valueOf(0));
            tvRaozuwendu2.setText(String.valueOf(0));
            tvRaozuwendu3.setText(String.valueOf(0));
            tvRaozuwendu4.setText(String.valueOf(0));
            tvRaozuwendu5.setText(String.valueOf(0));

            // Under ℃ the fields get the plain number; under ℉ they get the text returned by
            // MyApplication.tohushisheshidu for the value.
            switch (MyApplication.temperature) {
                case "℃":
                    tvZhouchenwendu.setText(String.valueOf(0));
                    tvRaozuwendu1.setText(String.valueOf(0));
                    tvRaozuwendu2.setText(String.valueOf(0));
                    tvRaozuwendu3.setText(String.valueOf(0));
                    tvRaozuwendu4.setText(String.valueOf(0));
                    tvRaozuwendu5.setText(String.valueOf(0));
                    break;
                case "℉":
                    tvZhouchenwendu.setText(MyApplication.tohushisheshidu(0.0));
                    tvRaozuwendu1.setText(MyApplication.tohushisheshidu(0.0));
                    tvRaozuwendu2.setText(MyApplication.tohushisheshidu(0.0));
                    tvRaozuwendu3.setText(MyApplication.tohushisheshidu(0.0));
                    tvRaozuwendu4.setText(MyApplication.tohushisheshidu(0.0));
                    tvRaozuwendu5.setText(MyApplication.tohushisheshidu(0.0));
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register call in onCreateView, so a recreated view
        // registers again without a second subscription.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
