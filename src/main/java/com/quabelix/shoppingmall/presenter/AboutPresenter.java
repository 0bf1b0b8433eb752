/*
 * Fetches the ad slot keyed "about" and keeps the first entry's image address in contactsModel for
 * the about screen. loadAbout sends the request with this presenter as the callback, and onSuccess
 * fills the model. No view method is called here, so the view has to read contactsModel itself
 * once the result has arrived.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CollectRequest;
import com.quabelix.shoppingmall.common.api.result.BannerListResult;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.ContactsUsModel;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.view.FeedbackView;

import org.json.JSONException;

public class AboutPresenter extends SimpleNetCallback<FeedbackView> {
    public ContactsUsModel contactsModel;

    public AboutPresenter(Context context, Activity activity, FeedbackView feedbackView) {
        super(context, activity, feedbackView);
        contactsModel = new ContactsUsModel();
    }

    /**
     * A JSONException while building the request is only printed, so no request goes out and
     * onSuccess never runs.
     */
    public void loadAbout() {
        CollectRequest collectApi = new CollectRequest();
        try {
            collectApi.queryAds("about", this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof BannerListResult) {
            BannerListResult bannerListResult = (BannerListResult) result;
            // An empty or missing list leaves the image URL unchanged, and only the first ad is
            // ever used.
            if (bannerListResult.data != null && bannerListResult.data.size() > 0) {
                BannerModel bannerModel = bannerListResult.data.get(0);
                // ad_code is a path under the base URL, as on the home banners.
                contactsModel.setImage_url(ApiConfig.baseUrl + bannerModel.getAd_code());
            }
        }
    }
}
