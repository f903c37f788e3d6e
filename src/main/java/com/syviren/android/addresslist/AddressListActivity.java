/*
 * Shows the departments in a list. It reuses the department list held in StringResources when that
 * list has entries, and otherwise fetches it through SocketService.getContact. Fetch results come
 * back through anInterface, which either builds an AddressListFrameAdapter over the shared list or
 * turns the EmptyLayout into a tap-to-retry "no content" state. The activity is registered with
 * EventBus from onCreate to onDestroy, and closes itself when a RealEvent carrying "12" arrives.
 */
package com.syviren.android.addresslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.BaseActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.bus.RealEvent;
import com.syviren.android.interfaces.ContactInterface;
import com.syviren.android.javabean.DepartmentBean;
import com.syviren.android.service.SocketService;
import com.syviren.android.utils.StringResources;
import com.syviren.android.view.EmptyLayout;
import com.syviren.android.wxapi.WXEntryActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView frameRecyler;
    private EmptyLayout emptyLayout;
    /**
     * Holds the "comfrom" extra, which is null when the caller sets none, and is handed to every
     * adapter built here.
     */
    String comfrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslist);

        initToolbar(R.id.toolbar, getString(R.string.addresslist_title));

        EventBus.getDefault().register(this);

        LinearLayout layout = (LinearLayout) findViewById(R.id.addresslist_search);
        layout.setOnClickListener(this);

        comfrom = getIntent().getStringExtra("comfrom");

        frameRecyler = (RecyclerView) findViewById(R.id.addresslist_frame_recycler);
        frameRecyler.setLayoutManager(new LinearLayoutManager(this));

        emptyLayout = (EmptyLayout) findViewById(R.id.addresslist_error_layout);
        // Tapping the empty layout shows loading and retries. It only reacts while enabled, which
        // setState allows again after a failed fetch.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(AddressListActivity.this, EmptyLayout.NETWORK_LOADING);
                getData();
            }
        });

        // The cached list is used as is, so a list filled earlier is shown without a new request.
        if (StringResources.departList.size() > 0) {
            setDataAdpater(StringResources.departList);
        } else {
            getData();
        }
    }

    private void getData() {
        // Without a signed-in user, no request is made: WXEntryActivity opens and this screen
        // closes.
        if (MyApplication.user == null) {
            Intent intent = new Intent(AddressListActivity.this, WXEntryActivity.class);
            startActivity(intent);
            finish();
        } else {
            // Disabled while the request runs, so taps on the empty layout can't start another
            // one.
            emptyLayout.setEnabled(false);
            SocketService.getContact(anInterface);
        }
    }

    private ContactInterface anInterface = new ContactInterface() {
        @Override
        public void result(boolean bool) {
            if (bool) {
                // Reads the shared StringResources list again rather than a value passed to the
                // callback.
                setDataAdpater(StringResources.departList);
            } else {
                setState();
            }
        }
    };

    private void setDataAdpater(List<DepartmentBean> list) {
        emptyLayout.setVisibility(View.GONE);
        // A new adapter over the same list is built on each success.
        AddressListFrameAdapter frameAdapter = new AddressListFrameAdapter(this, list, comfrom);
        frameRecyler.setAdapter(frameAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.addresslist_search) {
            Intent intent = new Intent(this, AddressListSearchActivity.class);
            startActivity(intent);
        }
    }

    private void setState() {
        emptyLayout.setEnabled(true);
        emptyLayout.setErrorType(this, EmptyLayout.NODATA);
        emptyLayout.setErrorMessage(getString(R.string.loading_no_content));
    }

    /**
     * EventBus calls this on the main thread for each posted RealEvent. Only the text "12" has an
     * effect here.
     */
    public void onEventMainThread(RealEvent str) {
        if (str.getString() != null && str.getString().equals("12")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        comfrom = "";
        // Paired with the register call in onCreate, so the bus keeps no reference to a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
