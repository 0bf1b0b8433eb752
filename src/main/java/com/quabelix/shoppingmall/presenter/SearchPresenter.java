/*
 * Creates the SearchModel a search screen works with and exposes it as a public field. onSuccess
 * has an empty body, so replies delivered there change nothing.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.model.SearchModel;
import com.quabelix.shoppingmall.view.UploadView;

public class SearchPresenter extends SimpleNetCallback<UploadView> {
    public SearchModel searchModel = null;

    public SearchPresenter(Context context, Activity activity, UploadView observableView) {
        super(context, activity, observableView);
        searchModel = new SearchModel();
    }

    @Override
    public void onSuccess(Object object, int type) {

    }
}
