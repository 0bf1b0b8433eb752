/*
 * Shows the checkout screen for the cart and runs ordering through a CartCheckoutPresenter held in
 * model. onCreate binds the layout, builds the presenter, binds the cart's address, price and cart
 * objects, then clears and reloads the cart. Selected goods become rows in showCartGoods. Tapping
 * buy submits the order, showOrderDetail asks the user to confirm payment, and a successful
 * purchase or a cancel returns to MainActivity. The address can be replaced by one picked in
 * AddressActivity, which comes back through onActivityResult with request code 1.
 */
package com.quabelix.shoppingmall.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.databinding.CartGoodsBinding;
import com.quabelix.shoppingmall.databinding.OrderBaseBinding;
import com.quabelix.shoppingmall.handler.AddressBuyClickListener;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.helper.LoginChecker;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.model.AddressModel;
import com.quabelix.shoppingmall.model.CartGoodsModel;
import com.quabelix.shoppingmall.model.CartOrderModel;
import com.quabelix.shoppingmall.presenter.CartCheckoutPresenter;
import com.quabelix.shoppingmall.view.OrderDetailView;

public class ConfirmationOrderActivity extends AbsBaseActivity<OrderBaseBinding, CartCheckoutPresenter> implements OrderDetailView, AddressBuyClickListener {

    /**
     * Reads model.cartModel, so it must run after the presenter is created in onCreate; the
     * handler set here receives the address and buy clicks.
     */
    protected void initView() {
        titleModel.setShowBack(View.VISIBLE);
        titleModel.setTitle("Confirmation of order");
        bindTitle();
        binding.setAddress(model.cartModel.addressModel);
        binding.setCartPrice(model.cartModel.cartPriceModel);
        binding.setCart(model.cartModel);
        binding.setHandler(this);
    }

    protected void initData() {
        // The cart list is cleared before loading so a reload does not keep entries from an
        // earlier load.
        model.clearCartList();
        model.loadCart();
    }

    private void addCartGoodsViews(){
        for(CartGoodsModel goods : model.cartModel.cartList){
            // Only goods whose selected flag equals 1 get a row; any other value is skipped.
            if(goods.getSelected() == 1){
                // Inflated without a parent and not attached, so the row joins contentLayout only
                // through the addView call below.
                CartGoodsBinding goodsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_order, null, false);
                // These setters change the cart goods objects themselves. For example, a count of
                // 2 and a fee of 9.90 become "×2" and "$9.90", and the image path is prefixed with
                // ApiConfig.baseUrl.
                goods.setGoods_img(ApiConfig.baseUrl + goods.getGoods_img());
                goods.setGoods_num("×" + goods.getGoods_num());
                goods.setGoods_fee("$" + goods.getGoods_fee());
                goodsBinding.setGoods(goods);
                binding.contentLayout.addView(goodsBinding.getRoot());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are assigned before super.onCreate, and the presenter after it;
        // initView and initData both use model, so they must come last.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation_order);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new CartCheckoutPresenter(this, this, this);
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address picked in AddressActivity
        if(requestCode == 1 && resultCode == RESULT_OK){
            // The picked address replaces cartModel.addressModel, which onBuyClick checks, and
            // rebinding it refreshes the shown address.
            AddressModel addressModel = (AddressModel) data.getSerializableExtra("info");
            model.cartModel.addressModel = addressModel;
            binding.setAddress(addressModel);
        }
    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void showCartGoods() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // Existing rows are removed first, so repeated calls rebuild the list instead of
                // appending duplicates.
                binding.contentLayout.removeAllViews();
                addCartGoodsViews();
            }
        });
    }

    @Override
    public void showMessage(final String msg) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(ConfirmationOrderActivity.this, msg, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onPurchaseSuccess() {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(ConfirmationOrderActivity.this, "Purchase success!", Toast.LENGTH_SHORT);
                toast.show();
                Intent intent = new Intent(ConfirmationOrderActivity.this, MainActivity.class);
                // SINGLE_TOP with CLEAR_TOP brings back an existing MainActivity and removes the
                // activities above it; finish then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onAddressModifyClick(View view) {
        Intent intent = new Intent(this, AddressActivity.class);
        intent.putExtra("select", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onBuyClick(View view) {
        // Nothing happens unless requireLogin returns true.
        if(LoginChecker.requireLogin(this)){
            // Both the shipping and address models must be set; otherwise only the toast is shown
            // and no order is submitted.
            if(model.cartModel.shippingModel != null && model.cartModel.addressModel != null){
                model.submitOrder();
            }else{
                ToastUtil toast = ToastUtil.getInstance();
                toast.make(this, "Product list or address cannot be empty", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    @Override
    public void showOrderDetail(final CartOrderModel order) {
        UiThread.post(new Runnable() {
            @Override
            public void run() {
                // The dialog is built inside the posted Runnable and captures order, whose id is
                // used only if the user confirms.
                new AlertDialog.Builder(ConfirmationOrderActivity.this)
                        .setTitle("Confirmation of payment")
                        .setMessage("Do you confirm the order?")
                        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Confirming hands the order id on to payOrder.
                                model.payOrder(order.getOrder_id());
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel does not pay. The toast points the user to the payment
                                // list, and the same MainActivity navigation as onPurchaseSuccess
                                // follows, with the two flags set in the other order.
                                dialog.dismiss();
                                ToastUtil toast = ToastUtil.getInstance();
                                toast.make(ConfirmationOrderActivity.this, "Please Go to Payment List to finish the Order.", Toast.LENGTH_SHORT);
                                toast.show();
                                Intent intent = new Intent(ConfirmationOrderActivity.this, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                finish();
                            }
                        }).create().show();
            }
        });
    }
}
