/*
 * Lets the user rate goods, write a review and attach up to six images, then hands submission to
 * an EvaluatePresenter. The presenter's imageList backs a four-column grid through a
 * MultiItemTypeAdapter with one ImageAdapter delegate. The final list item acts as the picker
 * slot, and chosen images are inserted ahead of it. The three rating clicks set position and
 * goodsRank on the presenter and highlight one choice, and onSubmitClick checks the rank and the
 * text before calling submitEvaluate.
 */
package com.quabelix.shoppingmall.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter2.ImageAdapter;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.EvaluateBinding;
import com.quabelix.shoppingmall.handler.RemoveClickListener;
import com.quabelix.shoppingmall.handler.ReviewActionClickListener;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.ImageModel;
import com.quabelix.shoppingmall.presenter.EvaluatePresenter;
import com.quabelix.shoppingmall.view.ReviewView;
import com.liuguangqiang.ipicker.IPicker;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class EvaluateActivity extends AbsBaseActivity<EvaluateBinding, EvaluatePresenter> implements ReviewView, RemoveClickListener, ReviewActionClickListener, MultiItemTypeAdapter.OnItemClickListener, IPicker.OnSelectedListener {

    /**
     * Built in initData over model.imageList, so any change to that list made here must be
     * followed by a notify call on this adapter.
     */
    private MultiItemTypeAdapter<ImageModel> adapter;

    protected void initView() {
        titleModel.setTitle(getString(R.string.goods_evaluate));
        titleModel.setShowBack(View.VISIBLE);
        bindTitle();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.setEvaluate(model.evaluateModel);
        binding.setEventHandler(this);
    }

    protected void initData() {
        // initImages must fill imageList before the adapter wraps that same list.
        model.initImages();
        adapter = new MultiItemTypeAdapter<>(this, model.imageList);
        adapter.addItemViewDelegate(new ImageAdapter(this, this));
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The last grid item opens the image picker (up to 6 images)
        if(position == model.imageList.size() - 1){
            IPicker.setLimit(6);
            // IPicker is configured through static calls, so the limit and listener are set each
            // time just before open.
            IPicker.setOnSelectedListener(this);
            IPicker.open(this);
        }
    }

    /**
     * Sets all three rating colors back to ghost white, so only the one a click sets afterwards
     * stays red.
     */
    private void resetRatingColors(){
        model.evaluateModel.setPraise_color(getResources().getColor(R.color.xml_ghost_white));
        model.evaluateModel.setReview_color(getResources().getColor(R.color.xml_ghost_white));
        model.evaluateModel.setNegative_color(getResources().getColor(R.color.xml_ghost_white));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate);
        titleBinding = binding.itemBinding;
        super.onCreate(savedInstanceState);
        model = new EvaluatePresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRemoveClick(View view) {
        // The local name shadows the presenter field, hence this.model below; the tag on the
        // remove button is the ImageModel of that cell.
        ImageModel model = (ImageModel) view.getTag();
        // The index is taken before removal so that notifyItemRemoved receives the item's old
        // position.
        int position = this.model.imageList.indexOf(model);
        this.model.imageList.remove(model);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(EvaluateActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onEvaluationSubmitted() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(EvaluateActivity.this, "Successful comments", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onPraiseClick(View view) {
        resetRatingColors();
        model.evaluateModel.setPraise_color(getResources().getColor(R.color.red));
        // Each rating pairs a position with a rank: praise gives 1 and 5, neutral 2 and 3,
        // negative 3 and 1.
        model.position = 1;
        model.goodsRank = 5;
    }

    @Override
    public void onNeutralClick(View view) {
        resetRatingColors();
        model.evaluateModel.setReview_color(getResources().getColor(R.color.red));
        model.position = 2;
        model.goodsRank = 3;
    }

    @Override
    public void onNegativeClick(View view) {
        resetRatingColors();
        model.evaluateModel.setNegative_color(getResources().getColor(R.color.red));
        model.position = 3;
        model.goodsRank = 1;
    }

    @Override
    public void onSubmitClick(View view) {
        // A negative goodsRank counts as no rating chosen. The rank check runs before the content
        // check, so when neither is given only the rank message shows.
        if(model.goodsRank < 0){
            ToastUtil toast = ToastUtil.getInstance();
            toast.make(this, "Please Rank the Goods", Toast.LENGTH_SHORT);
            toast.show();
        }else if(TextUtils.isEmpty(model.evaluateModel.getContent())){
            ToastUtil toast = ToastUtil.getInstance();
            toast.make(this, "Please Input the Evaluate", Toast.LENGTH_SHORT);
            toast.show();
        }else{
            model.submitEvaluate();
        }
    }

    @Override
    public void onSelected(List<String> images) {
        // Each path is inserted at index 0, which reverses the order: picking a then b yields b,
        // a, then the picker slot, which stays last.
        for(String imgPath : images){
            ImageModel model = new ImageModel();
            model.setDefault_img(R.drawable.select_image_default);
            model.setImage_url(imgPath);
            model.setShow_remove(View.VISIBLE);
            this.model.imageList.add(0, model);
        }
        // One full refresh covers all the inserts made in the loop.
        adapter.notifyDataSetChanged();
    }
}
