/*
 * Shows the label view while the list's last item is off screen and hides it once that item is
 * visible, rechecking on every scroll event.
 */
package com.quabelix.shoppingmall.common.listener;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LabelScrollListener extends RecyclerView.OnScrollListener {

    private View labelView;

    public LabelScrollListener(View labelView) {
        this.labelView = labelView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Needs a LinearLayoutManager or subclass and a set adapter; with 20 items, last
            // visible position 19 equals 19 and hides the label, and an empty list gives -1
            // against -1, which hides it too.
            if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                if (labelView != null) {
                    labelView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (labelView != null) {
                    labelView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
