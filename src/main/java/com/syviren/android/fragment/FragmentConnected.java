/*
 * Shows the connected state on the fragment_connected layout with the connected icon. Its two
 * buttons open DeviceCollectionActivity or DeviceSettingActivity, chosen in onClick by the id of
 * the tapped view.
 */
package com.syviren.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syviren.android.R;
import com.syviren.android.activity.DeviceCollectionActivity;
import com.syviren.android.activity.DeviceSettingActivity;

public class FragmentConnected extends Fragment implements View.OnClickListener{
    private ImageView machineImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_connected, container, false);
        machineImg = view.findViewById(R.id.machine_net_img);
        // The same layout serves FragmentConnectFail, so only the image is set here and the texts
        // come from the layout itself.
        machineImg.setImageResource(R.mipmap.icon_conected);
        TextView dataText = view.findViewById(R.id.connected_data);
        TextView settingText = view.findViewById(R.id.connected_setting);
        dataText.setOnClickListener(this);
        settingText.setOnClickListener(this);
        return view;
    }

	@Override
	public void onClick(View v) {
		// Both buttons share this listener, and any other id does nothing.
		if (v.getId() == R.id.connected_data) {
			startActivity(new Intent(getActivity(), DeviceCollectionActivity.class));
		} else if (v.getId() == R.id.connected_setting) {
			startActivity(new Intent(getActivity(), DeviceSettingActivity.class));
		}
	}
}
