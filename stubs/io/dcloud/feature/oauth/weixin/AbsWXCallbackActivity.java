// Stand-in for the uni-app host's (DCloud) WeChat log-in callback activity, which no registry
// serves: a plain AppCompatActivity, so the app's own wxapi.WXEntryActivity runs as a screen.
package io.dcloud.feature.oauth.weixin;

import androidx.appcompat.app.AppCompatActivity;

public class AbsWXCallbackActivity extends AppCompatActivity {
}
