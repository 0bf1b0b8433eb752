/*
 * Network callback tied to a fragment that reports failures through a MessageView. A BaseResult
 * error shows its own message, and any other error object shows a fixed fallback text. The other
 * NetCallback methods are left to subclasses.
 */
package com.quabelix.shoppingmall.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.common.net.base.NetCallback;

public abstract class FragmentNetCallback<T extends MessageView, F extends Fragment> implements NetCallback {
    protected Context context;
    protected F fragment;
    protected T view;

    public FragmentNetCallback(Context context, Activity activity, F fragment, T view){
        this.context=context;
        this.fragment=fragment;
        this.view=view;
    }

    @Override
    public void onFailed(Object errMsg) {
        // A null errMsg fails instanceof and also gets the fallback text.
        if(errMsg instanceof BaseResult){
            BaseResult result= (BaseResult) errMsg;
            view.showMessage(result.message);
        }else{
            view.showMessage("未知错误类型");
        }
    }
}
