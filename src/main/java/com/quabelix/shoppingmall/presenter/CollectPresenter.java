/*
 * Pages through the user's collected goods. resetCollectList must run once to create the list.
 * refreshCollects clears it and restarts at page 1, and loadNextPage asks for the following page.
 * Each non-empty reply is formatted and appended before the view is told, while an empty page
 * reports no more collects.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.CollectListResult;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.CollectModel;
import com.quabelix.shoppingmall.view.ProfileView;

import java.util.ArrayList;

import org.json.JSONException;

public class CollectPresenter extends SimpleNetCallback<ProfileView> {
   public ArrayList<CollectModel> collectList;

    /**
     * The page number sent with the next request; the first page is 1.
     */
    public int page = 1;

    public CollectPresenter(Context context, Activity activity, ProfileView view) {
        super(context, activity, view);
    }

    public void loadCollects() {
        UserApi request = new UserApi();

        try {
            request.getCollectList(MainApplication.user.getUser_id(),page,this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void resetCollectList() {
        collectList = new ArrayList<>();
    }

    public void loadNextPage() {
        // The page is raised before the request, so after an empty page it stays one past the last
        // page with data, e.g. pages 1 and 2 full and page 3 empty leaves page at 3.
        page++;
        loadCollects();
    }

    public void refreshCollects() {
        collectList.clear();
        page = 1;

        loadCollects();
    }

   @Override
   public void onSuccess(Object obj, int type) {
      if (obj instanceof CollectListResult) {
         CollectListResult result = (CollectListResult) obj;
         if (result.data.size() > 0) {
            for (CollectModel collect : result.data) {
               collect.setPriceString(new SpannableString(collect.getShop_price()));
               // Only non-empty relative paths get the prefix: "/a.jpg" becomes baseUrl +
               // "/a.jpg", while a path starting with http is kept as it is.
               if (!TextUtils.isEmpty(collect.getOriginal_img()) && !collect.getOriginal_img().startsWith("http")) {
                  collect.setOriginal_img(ApiConfig.baseUrl + collect.getOriginal_img());
               }
            }

            collectList.addAll(result.data);
            view.showCollectsPage();
         }else {
            view.showNoMoreCollects();
         }
      }
   }
}
