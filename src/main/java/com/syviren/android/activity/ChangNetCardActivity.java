/*
 * Collects a card number from the user and publishes it to other screens. Tapping the tvBianji
 * action reads the input. If the input is empty, a toast asks for it. Otherwise the text is posted
 * as a WuLianKaEvent on the default EventBus and the screen closes. The icon next to the input
 * clears it.
 */
package com.syviren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.syviren.android.R;
import com.syviren.android.bus.WuLianKaEvent;
import com.syviren.android.utils.StringUtils;
import com.mic.etoast2.Toast;

import de.greenrobot.event.EventBus;

public class ChangNetCardActivity extends BaseActivity {
    ImageView zhenivShare;
    LinearLayout ivShare;
    TextView toolbarTitle;
    ImageView ivJiantou;
    RelativeLayout rlToolbarTitle;
    ProgressBar progressBar2;
    TextView loadingMore;
    TextView sava;
    TextView tvBianji;
    Toolbar toolbar;
    EditText modifyOldPass;
    ImageView modifyOldPassDelete;
    /**
     * Kept so the toast in onViewClicked has a Context; it is set to this activity in onCreate.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changnetcard);
        ButterKnife.bind(this);
        context = this;
        // tvBianji serves as this screen's confirm button, so it is made visible here.
        tvBianji.setVisibility(View.VISIBLE);
        initToolbar(R.id.toolbar, (getResources().getString(R.string.Internet)));

        // This listener is set by hand because the binder does not attach one to the delete icon.
        modifyOldPassDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyOldPass.setText("");
            }
        });

    }

    public void onViewClicked() {
        if (StringUtils.isEmpty(modifyOldPass.getText().toString())) {
            // The message joins two string resources. Only the duration constant is taken from
            // android.widget.Toast, since the toast itself is built with the imported etoast2
            // Toast.
            Toast.makeText(context, getResources().getString(R.string.card_number) + getResources().getString(R.string.empty), android.widget.Toast.LENGTH_SHORT).show();
        } else {
            // The event is posted before finish(), so subscribers registered at that moment
            // receive the entered number while this screen closes.
            EventBus.getDefault().post(new WuLianKaEvent(modifyOldPass.getText().toString()));
            finish();
        }
    }
}
