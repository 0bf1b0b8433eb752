/*
 * Drives an order screen with three tabs (awaiting payment, shipment and receipt) plus a list of
 * favourites. It also runs the order actions: paying then finishing a payment, deleting,
 * confirming receipt and adding to cart. Every request uses this presenter as its callback.
 * onSuccess first picks a branch by result type, then by orderState, which the most recent request
 * set, so only one response should be awaited at a time. initEmptyState must run first to create
 * the lists in orderModel. Order results are appended, or replaced by an empty-state item when
 * none come back, and then the view is told to redraw.
 */
package com.quabelix.shoppingmall.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.SimpleNetCallback;
import com.quabelix.shoppingmall.common.api.request.CartRequest;
import com.quabelix.shoppingmall.common.api.request.OrderRequest;
import com.quabelix.shoppingmall.common.api.request.UserApi;
import com.quabelix.shoppingmall.common.api.result.CollectListResult;
import com.quabelix.shoppingmall.common.api.result.OrderListResult;
import com.quabelix.shoppingmall.common.net.base.BaseResult;
import com.quabelix.shoppingmall.view.StoreView;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.CollectModel;
import com.quabelix.shoppingmall.model.EmptyModel;
import com.quabelix.shoppingmall.model.GoodsModel;
import com.quabelix.shoppingmall.model.MyOrderModel;
import com.quabelix.shoppingmall.model.OrderModel;

import java.util.ArrayList;

import org.json.JSONException;

public class OrderListPresenter extends SimpleNetCallback<StoreView> {

	public MyOrderModel orderModel;
	public EmptyModel emptyModel;

	/**
	 * Page number sent with the list and favourites requests; refresh resets it to 1 and nothing
	 * here increments it.
	 */
	private int page = 1;
	/**
	 * Saved by payOrder so that finishPayment, which runs from the pay response, knows which order
	 * to finish.
	 */
	private String orderNo;

	// 1-3: order list being loaded; 4-8: order action whose BaseResult is awaited
	public int orderState;
	// 1-3: the tab shown, which refresh reloads after an action
	private int tabState;

	public OrderListPresenter(Context context, Activity activity, StoreView view){
		super(context, activity, view);
		this.orderModel = new MyOrderModel();

		this.emptyModel = new EmptyModel();
		// This one emptyModel object is appended every time a tab comes back empty, with its text
		// rewritten for that tab.
		this.emptyModel.setType(GoodsModel.TYPE_EMPTY);
	}
	public void initEmptyState(){
		orderModel.setShow_payment_remind(View.GONE);
		orderModel.setShow_consignment_remind(View.GONE);
		orderModel.setShow_received_remind(View.GONE);
		emptyModel.setEmpty_image(context.getResources().getDrawable(R.drawable.orders));
		emptyModel.setEmpty_text("Shopping Cart is Empty~");

		// Both lists must exist before any response arrives, because onSuccess adds to them and
		// loadCollections clears collectionData.
		orderModel.data = new ArrayList<>();
		orderModel.collectionData = new ArrayList<>();
	}

	public void refresh() {
		page = 1;
		// Reloads whichever tab was loaded last and then the favourites. With tabState still 0
		// before any tab has loaded, only the favourites are requested.
		switch (tabState) {
			case 1:
				loadWaitPay();
				break;
			case 2:
				loadWaitSend();
				break;
			case 3:
				loadWaitReceive();
				break;
		}
		loadCollections();
	}

	@Override
	public void onSuccess(Object result, int type) {
		if (result instanceof OrderListResult) {
			OrderListResult orderListResult = (OrderListResult) result;
			if (orderListResult.data != null && orderListResult.data.size() > 0) {
				//更新页面
				switch (orderState) {
					case 1:
						for (OrderModel order : orderListResult.data) {
							order.setType(GoodsModel.TYPE_PAYMENT);
						}
						this.orderModel.data.addAll(orderListResult.data);
						break;
					case 2:
						for (OrderModel order : orderListResult.data) {
							order.setType(GoodsModel.TYPE_CONSIGNMENT);
						}
						this.orderModel.data.addAll(orderListResult.data);
						break;
					case 3:
						for (OrderModel order : orderListResult.data) {
							order.setType(GoodsModel.TYPE_RECEIVED);
						}
						this.orderModel.data.addAll(orderListResult.data);
						break;
				}
			} else {
				switch (orderState) {
					case 1:
						emptyModel.setEmpty_text("Payment is Empty~");
						break;
					case 2:
						emptyModel.setEmpty_text("Consignment is Empty~");
						break;
					case 3:
						emptyModel.setEmpty_text("Received is Empty~");
						break;
				}
				// The text depends on the tab (state 2 gives "Consignment is Empty~"), and the
				// shared emptyModel is then appended as a list item.
				this.orderModel.data.add(emptyModel);
			}
			view.showOrderList();
		}else if (result instanceof CollectListResult) {
			CollectListResult collectListResult = (CollectListResult) result;
			if (collectListResult.data.size() > 0) {
				for (CollectModel collectModel : collectListResult.data) {
					// The price string is wrapped unchanged in a SpannableString for display.
					collectModel.setPriceString(new SpannableString(collectModel.getShop_price()));
					//修改商品图片地址
					if (!TextUtils.isEmpty(collectModel.getOriginal_img())) {
						// Relative image paths get the base URL in front, while values that
						// already start with http are kept as they are; for example, "/img/a.jpg"
						// becomes baseUrl + "/img/a.jpg".
						if (!collectModel.getOriginal_img().startsWith("http")) {
							collectModel.setOriginal_img(ApiConfig.baseUrl + collectModel.getOriginal_img());
						}
					}
					// Each favourite is copied into the GoodsModel form that collectionData holds,
					// keeping only its id, name, price and image.
					GoodsModel goodsModel = new GoodsModel();
					goodsModel.setGoods_id(collectModel.getGoods_id());
					goodsModel.setGoods_name(collectModel.getGoods_name());
					goodsModel.setPriceString(collectModel.getPriceString());
					goodsModel.setOriginal_img(collectModel.getOriginal_img());

					orderModel.collectionData.add(goodsModel);
				}
				view.showCollections();
			}
		}else if (result instanceof BaseResult) {
			// Plain action responses are told apart only by orderState, which the action method
			// set just before sending its request.
			switch (orderState) {
				case 4:
					// A successful pay response chains into finishPayment, which sets orderState
					// to 5, so the response to that call goes to onOrderCancelled.
					finishPayment();
					break;
				case 5:
					view.onOrderCancelled();
					break;
				case 6:
					view.onAddedToCart();
					break;
				case 7:
					view.onOrderDeleted();
					break;

				case 8:
					view.onReceiptConfirmed();
					break;
			}
		}
	}

	public void loadWaitPay(){
		// Sets both fields: orderState tells onSuccess how to read the response, and tabState
		// tells refresh which tab to reload. Without a logged-in user nothing is requested, so no
		// response follows.
		this.orderState = tabState = 1;
		if(MainApplication.user != null) {
			OrderRequest orderRequest = new OrderRequest();
			try {
				orderRequest.queryOrderList(MainApplication.user.getUser_id(), "waitpay", String.valueOf(page), this);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void loadWaitSend(){
		this.orderState = tabState = 2;

		if(MainApplication.user != null){
			OrderRequest orderRequest = new OrderRequest();
			try {
				orderRequest.queryOrderList(MainApplication.user.getUser_id(),"waitsend", String.valueOf(page),this);
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
	}

	public void loadWaitReceive(){
		this.orderState = tabState = 3;

		if(MainApplication.user != null){
			OrderRequest orderRequest = new OrderRequest();
			try {
				orderRequest.queryOrderList(MainApplication.user.getUser_id(),"waitreceive", String.valueOf(page),this);
			}catch (JSONException e){
				e.printStackTrace();
			}
		}
	}

	public void loadCollections(){
		// Cleared before the request so that the favourites are rebuilt rather than appended.
		orderModel.collectionData.clear();
		if(MainApplication.user != null) {
			UserApi userRequest = new UserApi();
			try {
				userRequest.getCollectList(MainApplication.user.getUser_id(), page, this);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public void deleteOrder(String orderNo){
		this.orderState = 7;

		this.orderNo = orderNo;

		OrderRequest orderRequest = new OrderRequest();
		try {
			orderRequest.deleteOrder(MainApplication.user.getUser_id(),orderNo,this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	public void payOrder(String orderNo){
		this.orderState = 4;

		this.orderNo = orderNo;

		OrderRequest orderRequest = new OrderRequest();
		try {
			orderRequest.payOrder(MainApplication.user.getUser_id(),orderNo,this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	public void finishPayment(){
		// Sends the orderNo saved by the most recent payOrder call.
		this.orderState = 5;

		OrderRequest orderRequest = new OrderRequest();
		try {
			orderRequest.finishPayment(orderNo,this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}



	public void confirmReceipt(String orderId){
		// Unlike payOrder, this does not store the order id.
		this.orderState = 8;
		OrderRequest orderRequest = new OrderRequest();
		try {
			orderRequest.confirmOrder(MainApplication.user.getUser_id(),orderId,this);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	//添加进购物车
	public void addToCart(GoodsModel goodsModel){
		// State 6 makes the BaseResult response call view.onAddedToCart. The goods id and count
		// come from goodsModel, and null is passed through to addCartItem as it is.
		this.orderState = 6;
		CartRequest cartRequest = new CartRequest();
		cartRequest.addCartItem(goodsModel.getGoods_id(),goodsModel.getCount(),null,MainApplication.user.getUser_id(),this);
	}
}
