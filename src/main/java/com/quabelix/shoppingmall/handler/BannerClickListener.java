/*
 * A single callback that receives the clicked View for a banner click.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface BannerClickListener {
    void onBannerClick(View v);
}
