/*
 * Two ranking callbacks, each passed the clicked View.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface RankClickListener {
    void onNumRankClick(View v);
    void onIntegralRankClick(View v);
}
