package com.syviren.android.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

/**
 * 微信登录Activity
 *
 */
public class WXEntryActivity extends AbsWXCallbackActivity {
}
