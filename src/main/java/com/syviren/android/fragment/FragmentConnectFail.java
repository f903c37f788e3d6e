/*
 * Reuses the fragment_connected layout to report a failed connection: it swaps the image and both
 * texts, hides the connected_setting button and turns connected_data into a link to the system
 * Wi-Fi settings. onClick handles both ids, but only connected_data can be tapped while the other
 * button stays hidden.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;

public class FragmentConnectFail extends Fragment implements View.OnClickListener{
    private ImageView machineImg;
    private TextView machineNetText;
    private TextView machineNetTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connected, container, false);
        machineImg = view.findViewById(R.id.machine_net_img);
        machineNetText = view.findViewById(R.id.machine_net_text);
        machineNetTips = view.findViewById(R.id.machine_net_tips);
        machineImg.setImageResource(R.mipmap.icon_unconected);
        machineNetText.setText(getString(R.string.connect_fail));
        machineNetTips.setText(getString(R.string.connect_fail_tip));
        TextView settingText = view.findViewById(R.id.connected_setting);
        TextView dataText = view.findViewById(R.id.connected_data);
        // Hidden but still given a listener and a label, so its finish branch in onClick runs only
        // if the view is made visible.
        settingText.setVisibility(View.GONE);
        settingText.setOnClickListener(this);
        dataText.setOnClickListener(this);
        // The data button is relabelled here to act as the way into the Wi-Fi settings.
        dataText.setText(getString(R.string.connect_fail_setting));
        settingText.setText(getString(R.string.connect_fail_back));
        return view;
    }

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.connected_data) {
			// Opens the platform's Wi-Fi settings screen without leaving this activity.
			startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
		} else if (v.getId() == R.id.connected_setting) {
			getActivity().finish();
		}
	}
}
