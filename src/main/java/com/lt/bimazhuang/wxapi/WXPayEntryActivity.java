/*
 * Receives WeChat SDK callbacks for payments. onCreate, onStart and onNewIntent each pass the
 * current intent to an IWXAPI built with the ThirdPartyKeys app id, and the SDK calls back onReq
 * or onResp. Type-5 responses, labelled as payment results, become a PayEventDto keyed
 * "pay_detail_status" on the default EventBus: status 1 for ERR_OK, 2 for denied or cancelled, and
 * 3 for any other code. Type-2 responses only toast and log unrecognised codes. The activity
 * finishes after any response.
 */
package com.lt.bimazhuang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.lt.base.bean.PayEventDto;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import app.log.Logger;
import app.common.ThirdPartyKeys;

/**
 * @description 微信支付结果回调
 */

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public final String tag = this.getClass().getSimpleName();

    /**
     * Built anew in both onCreate and onStart. onNewIntent uses it unchecked, which is possible
     * only because that callback always comes after onCreate.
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
        // Replacing the stored intent makes the next onStart, which reads getIntent(), process
        // this payment result rather than the original launch intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        System.out.println("微信支付请求");
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case 2:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝授权
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        finish();
                        break;
                    default:
                        ToastUtils.show("error_code = " + resp.errCode + ",错误原因：" + resp.errStr);
                        Logger.log(tag, "onResp: " + resp.errCode + "," + resp.errStr);
                        // This branch has no finish() of its own, so only the finish() after the
                        // outer switch closes the activity.
                        break;
                }
                break;
            // 支付结果
            case 5:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: // 用户拒绝授权
                    case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                        // Denial and cancellation both post status 2, so subscribers cannot tell
                        // the two apart.
                        EventBus.getDefault().post(new PayEventDto("pay_detail_status", 2));
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        Logger.log(tag, "PAY_TYPE_WX: " + BaseResp.ErrCode.ERR_OK);
                        // Status 1 is posted before the toast and finish(), so a subscriber gets
                        // it even though this activity closes right after.
                        EventBus.getDefault().post(new PayEventDto("pay_detail_status", 1));
                        ToastUtils.show("支付成功");
                        finish();
                        break;
                    default:
                        Logger.log(tag, "onResp: " + resp.errCode + "," + resp.errStr);
                        // Status 3 covers every error code except ERR_OK, ERR_AUTH_DENIED and
                        // ERR_USER_CANCEL. Unlike the type-2 branch, it logs but shows no toast.
                        EventBus.getDefault().post(new PayEventDto("pay_detail_status", 3));
                        finish();
                        break;
                }
                break;
        }
        // Closes the activity for any response type, including ones the switch does not match.
        finish();
    }

}
