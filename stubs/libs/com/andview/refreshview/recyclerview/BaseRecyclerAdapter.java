// Stand-in for XRefreshView (com.andview.refreshview), which no registry serves; written from its
// callers: util/ViewUtils only tests a list's adapter against this type. No adapter of the app
// extends it.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Empty here, unlike XRefreshView's, which manages footer views.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
