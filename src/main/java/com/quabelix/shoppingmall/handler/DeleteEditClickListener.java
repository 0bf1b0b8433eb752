/*
 * Delete and edit callbacks; onDeleteClick matches EvaluationClickListener's, so a class
 * implementing both needs one body.
 */
package com.quabelix.shoppingmall.handler;

import android.view.View;

public interface DeleteEditClickListener {
    void onDeleteClick(View v);
    void onEditClick(View v);
}
