/*
 * Two callbacks; onRegisterClick shares LoginClickListener's signature, so one body serves both.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface RegisterZoneClickListener {
    void onRegisterClick(View v);
    void onZoneClick(View v);
}
