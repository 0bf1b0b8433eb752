/*
 * Prepares goods and image models for display in place. It builds price strings as
 * SpannableStrings, sets whether the shop price shows, and turns relative image paths into
 * absolute URLs by prepending ApiConfig.baseUrl. Each method changes the passed objects and
 * returns nothing.
 */
package com.quabelix.shoppingmall.helper;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.ImageModel;

import java.util.ArrayList;

public class GoodsFormatter {

    public static void applyPriceDisplay(ArrayList<GoodsModel> goodsList, int shopPriceVisibility) {
        for (GoodsModel goods : goodsList) {
            // With the shop price hidden, only shop_price shows as the price; shopPriceString is left as it was.
            if (shopPriceVisibility == View.GONE || shopPriceVisibility == View.INVISIBLE) {
                SpannableString spStr = new SpannableString(String.valueOf(goods.getShop_price()));
                goods.setPriceString(spStr);
            }else{
                goods.setPriceString(new SpannableString(String.valueOf(goods.getPrice())));
                goods.setShopPriceString(new SpannableString(String.valueOf(goods.getShop_price())));
            }
            goods.setShowShopPrice(shopPriceVisibility);

            // Paths that already start with http are kept, so with an http base URL a repeated
            // call does not prefix twice; a null original_img throws.
            if (!goods.getOriginal_img().startsWith("http")) {
                goods.setOriginal_img(ApiConfig.baseUrl + goods.getOriginal_img());
            }
        }
    }

    public static void applyDiscountPrice(ArrayList<GoodsModel> goodsList){
        for (GoodsModel goods : goodsList) {

            // For goods_price 99 this gives $99, with only the $ at index 0 to 1 sized 10 dp.
            SpannableString spStr = new SpannableString("$" + goods.getGoods_price());
            spStr.setSpan(new AbsoluteSizeSpan(10, true), 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goods.setPriceString(spStr);

            SpannableString shopSpStr = new SpannableString("$" + goods.getMarket_price());
            shopSpStr.setSpan(new AbsoluteSizeSpan(8, true), 0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The whole market price is struck through, and its $ is smaller, at 8 dp.
            shopSpStr.setSpan(new StrikethroughSpan(), 0, shopSpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goods.setShopPriceString(shopSpStr);
            // Discounted goods always show the market price, whatever visibility was set before.
            goods.setShowShopPrice(View.VISIBLE);

            if (!goods.getOriginal_img().startsWith("http")) {
                goods.setOriginal_img(ApiConfig.baseUrl + goods.getOriginal_img());
            }
        }
    }

    public static void prefixImageUrls(ArrayList<ImageModel> imgsList){

        for (ImageModel imgModel : imgsList) {
            // There is no http check here, unlike the goods methods, so running this twice on the
            // same list prepends the base URL twice.
            imgModel.setImage_url(ApiConfig.baseUrl + imgModel.getImage_url());
        }
    }

    /**
     * Single-goods form of applyPriceDisplay that also stores an Html.ImageGetter on the model.
     */
    public static void applyGoodsDisplay(GoodsModel goods, int shopPriceVisibility, Html.ImageGetter imgGetter){
        if(shopPriceVisibility == View.GONE || shopPriceVisibility == View.INVISIBLE) {
            SpannableString spStr = new SpannableString(String.valueOf(goods.getShop_price()));
            goods.setPriceString(spStr);
        } else {
            goods.setPriceString(new SpannableString(String.valueOf(goods.getPrice())));
            goods.setShopPriceString(new SpannableString(String.valueOf(goods.getShop_price())));
        }
        goods.setShowShopPrice(shopPriceVisibility);
        goods.setImageGetter(imgGetter);
        if (!goods.getOriginal_img().startsWith("http")) {
            goods.setOriginal_img(ApiConfig.baseUrl + goods.getOriginal_img());
        }

    }

}
