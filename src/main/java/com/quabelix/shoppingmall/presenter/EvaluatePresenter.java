/*
 * Builds and sends a product review for one order line. The constructor reads the order id, image
 * address and goods id from the starting intent, then sets the review model's first image and its
 * rating colours. The view edits the content and goodsRank, and submitEvaluate sends everything in
 * one request. Any BaseResult reply is reported as a finished submission.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.ParamsRequest;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.helper.NetworkUtils;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.model.EvaluateModel;
import com.quabelix.shoppingmall.model.ImageModel;
import com.quabelix.shoppingmall.view.ReviewView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class EvaluatePresenter extends SimpleNetCallback<ReviewView> {
    public EvaluateModel evaluateModel;
    public ArrayList<ImageModel> imageList;
    public int position;
    /**
     * -1 means no rating has been chosen yet; submitEvaluate sends "-1" if the view never sets it.
     */
    public int goodsRank;

    private String orderId;
    private String imageUrl;
    private String goodsId;

    public EvaluatePresenter(Context context, Activity activity, ReviewView reviewView) {
        super(context, activity, reviewView);
        evaluateModel = new EvaluateModel();
        orderId = activity.getIntent().getStringExtra("id");
        imageUrl = activity.getIntent().getStringExtra("info");
        // The extra key "orther_id" is read exactly as spelled, so the starting activity must use
        // the same key.
        goodsId = activity.getIntent().getStringExtra("orther_id");
        goodsRank = -1;
        evaluateModel.setDefault_image(R.drawable.apply_order_preview);
        evaluateModel.setImage_url(imageUrl);
        // Praise starts red and the other two start white, so praise shows as the selected rating
        // at first.
        evaluateModel.setPraise_color(context.getResources().getColor(R.color.color_red));
        evaluateModel.setReview_color(context.getResources().getColor(R.color.color_white));
        evaluateModel.setNegative_color(context.getResources().getColor(R.color.color_white));
    }

    public void submitEvaluate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        params.put("username", SharedPrefs.getInstance().getString("username"));
        params.put("order_id", orderId);
        params.put("goods_rank", String.valueOf(goodsRank));
        params.put("content", evaluateModel.getContent());
        // Seconds since the epoch; for example, 12345678 ms becomes 12345 by integer division.
        params.put("add_time", String.valueOf(System.currentTimeMillis()/1000));
        params.put("user_id", MainApplication.user.getUser_id());
        params.put("ip_address", NetworkUtils.getIpAddress(context));

        ParamsRequest commentRequest = new ParamsRequest();
        try {
            commentRequest.addComment(params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the photo list with one placeholder entry showing the add-photo drawable. It must run
     * before imageList is used, because the field starts null.
     */
    public void initImages() {
        imageList = new ArrayList<>();
        ImageModel imageModel = new ImageModel();
        imageModel.setDefault_img(R.drawable.apply_order_add_photo);
        imageList.add(imageModel);
    }

    @Override
    public void onSuccess(Object result, int type) {
        if (result instanceof BaseResult) {
            view.onEvaluationSubmitted();
        }
    }
}
