/*
 * Five product-action callbacks; onAddCartClick and onBuyClick match GoodsDetailClickListener's,
 * so one implementation serves both.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface ProductActionClickListener {
    void onAddClick(View v);
    void onReduceClick(View v);
    void onCloseClick(View v);
    void onAddCartClick(View v);
    void onBuyClick(View v);
}
