/*
 * Collects the parts of a page: two CategoryModel sections whose labels get an orange leading span
 * when the model is built, public lists of goods, banners and labels, and four bindable reminder
 * fields. The constructor must run with a Context because it resolves the colour resource. Only
 * the reminder setters send change notifications.
 */
package com.quabelix.shoppingmall.model.home;

import android.content.Context;
import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.ObservableModel;
import com.quabelix.shoppingmall.model.CategoryModel;
import com.quabelix.shoppingmall.model.GoodsModel;

import java.util.ArrayList;

/**
 * 描述：首页内容模型
 */
public class HomeModel extends ObservableModel {

    /**
     * Created when the fields are initialised, before the constructor sets its label;
     * salesCategoryModel is instead created inside the constructor, so both are non-null once
     * construction ends.
     */
    public CategoryModel hotCategoryModel = new CategoryModel(); //人气推荐
    public CategoryModel salesCategoryModel;
    /**
     * The four list fields are public and start as null, so assigning one sends no change
     * notification and bound views are not told of the new list.
     */
    public ArrayList<GoodsModel> hotData;
    public ArrayList<GoodsModel> data;

    /**
     * show_news_remind and show_video_remind are stored as plain ints; unlike
     * LabelModel.setIs_show, their setters do not map the value to a View visibility constant.
     */
    @Bindable
    private int show_news_remind; //是否展示最新的信息
    @Bindable
    private String news_remind; //首页最新信息提醒内容

    @Bindable
    private int show_video_remind; //是否展示视频提醒
    @Bindable
    private String video_remind; //视频提醒内容

    public ArrayList<BannerModel> bannerData;
    public ArrayList<LabelModel> labelData;

    private static final long serialVersionUID = 7085704733531076790L;

    /**
     * Uses the Context only to look up R.color.orange; both label texts are fixed strings set once
     * here and never changed by this class.
     */
    public HomeModel(Context context) {
        SpannableString hotLabel = new SpannableString("NEW RECOMMENDATION. 10:30 EVERY DAY.");
        // Spans characters 0 to 18, exclusive of 18, which covers "NEW RECOMMENDATION" but not the
        // following full stop; the rest of the text keeps its default colour.
        hotLabel.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), 0, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        hotCategoryModel.setLabel(hotLabel);

        salesCategoryModel = new CategoryModel();
        SpannableString salesLabel = new SpannableString("TODAY'S, 16:00 O'CLOCK, THE NEXT 14:35:27.");
        // Colours the first 7 characters, "TODAY'S", which stops just before the comma.
        salesLabel.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        salesCategoryModel.setLabel(salesLabel);

    }

    public int getShow_news_remind() {
        return show_news_remind;
    }

    public String getNews_remind() {
        return news_remind;
    }

    public int getShow_video_remind() {
        return show_video_remind;
    }

    public String getVideo_remind() {
        return video_remind;
    }

    public void setShow_news_remind(int show_news_remind) {
        this.show_news_remind = show_news_remind;
        notifyPropertyChanged(BR.show_news_remind);
    }

    public void setNews_remind(String news_remind) {
        this.news_remind = news_remind;
        notifyPropertyChanged(BR.news_remind);
    }

    public void setShow_video_remind(int show_video_remind) {
        this.show_video_remind = show_video_remind;
        notifyPropertyChanged(BR.show_video_remind);
    }

    public void setVideo_remind(String video_remind) {
        this.video_remind = video_remind;
        notifyPropertyChanged(BR.video_remind);
    }
}
