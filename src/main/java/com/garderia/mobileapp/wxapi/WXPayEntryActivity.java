/*
 * Receives WeChat's callback after a payment and closes. Each incoming intent is handed to the
 * WeChat API, which calls onResp with the result. A successful payment first sends a local
 * broadcast chosen by PAYSTATE.
 */
package com.garderia.mobileapp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.garderia.mobileapp.utils.Utils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the outcome of a payment. A paid order is announced to the
 * screen that asked for it, as Utils.PAYSTATE records: 1 shop order, 2 gift order, 3 order list.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Indexed by PAYSTATE - 1, so this order must match that numbering: PAYSTATE 2 sends
     * GiftPaySuccess.
     */
    private static final String[] PAY_SUCCESS = {"XianXiaPaySuccess", "GiftPaySuccess", "OrderPaySuccess"};
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        // If the API cannot handle the intent, there is nothing to report, so the screen closes at
        // once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Failed payments, other response types and a PAYSTATE outside 1 to 3 send nothing, and
        // the range check keeps the index in bounds.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK
                && Utils.PAYSTATE >= 1 && Utils.PAYSTATE <= PAY_SUCCESS.length) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PAY_SUCCESS[Utils.PAYSTATE - 1]));
        }
        finish();
    }
}
