/*
 * Three login-screen callbacks; onRegisterClick matches RegisterZoneClickListener's signature, so
 * one body serves both.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface LoginClickListener {
    void onForgetClick(View v);
    void onLoginClick(View v);
    void onRegisterClick(View v);
}
