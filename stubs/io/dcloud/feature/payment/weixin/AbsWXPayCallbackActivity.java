// Stand-in for the uni-app host's (DCloud) WeChat Pay callback activity, which no registry
// serves: a plain AppCompatActivity, so the app's own wxapi.WXPayEntryActivity runs as a screen.
package io.dcloud.feature.payment.weixin;

import androidx.appcompat.app.AppCompatActivity;

public class AbsWXPayCallbackActivity extends AppCompatActivity {
}
