/*
 * Network callback without a fragment reference that shows failures through a MessageView. It uses
 * the BaseResult message when the error is a BaseResult and a fixed English fallback otherwise,
 * including for null. The remaining NetCallback methods are left to subclasses.
 */
package com.quabelix.shoppingmall.base;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;

public abstract class SimpleNetCallback<T extends MessageView> implements NetCallback {
    protected Context context;
    protected T view;

    public SimpleNetCallback(Context context, Activity activity, T view){
        this.context=context;
        this.view=view;
    }


    @Override
    public void onFailed(Object errMsg) {
        if(errMsg instanceof BaseResult){
            BaseResult result= (BaseResult) errMsg;
            view.showMessage(result.message);
        }else{
            view.showMessage("Unknown error type");
        }
    }
}
