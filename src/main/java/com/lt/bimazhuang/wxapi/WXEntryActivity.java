/*
 * Receives WeChat SDK callbacks for this app's login flow. onCreate, onStart and onNewIntent each
 * hand the current intent to an IWXAPI built with the app id from ThirdPartyKeys, and the SDK then
 * calls back onReq or onResp on this activity. A successful login authorization posts the
 * response's code and state to the default EventBus as a ThirdLoginEvent for any subscriber. Every
 * other outcome just closes the activity, with a toast and a log entry for unrecognised error
 * codes.
 */
package com.lt.bimazhuang.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.lt.base.bean.ThirdLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

import app.log.Logger;
import app.common.ThirdPartyKeys;

/**
 * @description 微信请求回调结果
 */

public class WXEntryActivity extends WXCallbackActivity {

    public final String tag = this.getClass().getSimpleName();
    /**
     * Set in onCreate and again in onStart. onNewIntent uses it without a null check, which works
     * because Android calls onNewIntent only on an activity that has already been created.
     */
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        wxApi = WXAPIFactory.createWXAPI(this, ThirdPartyKeys.Companion.getWechatAppId(), true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onStart() {
        super.onStart();
        wxApi = WXAPIFactory.createWXAPI(this, ThirdPartyKeys.Companion.getWechatAppId(), true);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that the next onStart, which re-reads getIntent(), handles this
        // intent rather than the one the activity was created with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("微信登录请求");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.getType()) {
            // 登录授权
            case 1:
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝授权
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The cast relies on type-1 responses being login authorization results,
                        // as the case label says.
                        SendAuth.Resp auth = (SendAuth.Resp) baseResp;
                        EventBus.getDefault().post(new ThirdLoginEvent(auth.code, auth.state, 1));
                        finish();
                        break;
                    default:
                        ToastUtils.show("error_code = " + baseResp.errCode + ",错误原因：" + baseResp.errStr);
                        Logger.log(tag, "onResp: " + baseResp.errCode + "," + baseResp.errStr);
                        finish();
                        break;
                }
                break;
        }

        // Runs after every branch, so the activity closes even for response types the switch does
        // not match.
        finish();
    }

}
