// Stand-in for XRefreshView (com.andview.refreshview), which no registry serves; written from its
// callers in this app (screens, bindings, callback/FooterView): a vertical layout around one
// content view (a list) that adds a header above it for pull-to-refresh and a footer below it for
// load-more (pulled up, or automatic when a list is scrolled to its end), reported to an
// XRefreshViewListener and ended by stopRefresh / stopLoadMore. Uses the package's callback and
// util classes (src/main/java/com/andview/refreshview).
package com.andview.refreshview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.FooterView;
import com.andview.refreshview.callback.HeaderView;
import com.andview.refreshview.util.LogUtil;
import com.andview.refreshview.util.ViewUtils;

public class XRefreshView extends LinearLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    private static final int DRAG_IGNORED = 3;

    private View mContentView;
    private final RefreshHeader mHeaderView;
    private final HeaderView mHeaderCallBack;
    private final LoadFooter mFooterView;
    private final FooterView mFooterCallBack;
    private XRefreshViewListener mRefreshViewListener;

    private boolean mEnablePullLoad = false;
    private boolean mAutoLoadMore = false;
    private boolean mMoveForHorizontal = false;
    private boolean mHasLoadComplete = false;
    private boolean mPullRefreshing = false;
    private boolean mPullLoading = false;

    private final int mTouchSlop;
    private final int mHeaderHeight;
    private int mDragMode = DRAG_NONE;
    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mOffset;
    private ValueAnimator mHeaderAnimator;

    /**
     * The XRefreshView library reads its own XML attributes, such as autoRefresh and autoLoadMore;
     * this stub reads none of them, so these behaviours must be switched on in code.
     */
    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(context, 56);
        mHeaderView = new RefreshHeader(context, mHeaderHeight);
        mHeaderCallBack = mHeaderView;
        mFooterView = new LoadFooter(context, dp(context, 48));
        mFooterCallBack = mFooterView;
        mFooterCallBack.setRefreshView(this);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (mContentView != null) {
            // The content takes the room the header and footer leave.
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            mContentView.setLayoutParams(lp);
            if (mContentView instanceof RecyclerView) {
                ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && mAutoLoadMore && mEnablePullLoad && !recyclerView.canScrollVertically(1)) {
                            startLoadMore(true);
                        }
                    }
                });
            }
        }
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mFooterCallBack.setHidden(true);
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mRefreshViewListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        mFooterCallBack.setLoadEnabled(enable);
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
        if (autoLoadMore) {
            setPullLoadEnable(true);
        }
    }

    /**
     * When true, a gesture that moves more sideways than up or down is left to the content (for
     * example a ViewPager inside the list).
     */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
        mMoveForHorizontal = isForHorizontalMove;
    }

    /**
     * True when every page has been loaded: no more load-more until it is set false again. Either
     * way a running load-more ends.
     */
    public void setLoadComplete(boolean hasComplete) {
        mHasLoadComplete = hasComplete;
        mPullLoading = false;
        if (hasComplete) {
            mFooterCallBack.onLoadComplete();
        } else {
            mFooterCallBack.onReset();
        }
        mFooterCallBack.setHidden(true);
    }

    /**
     * Shows the header as refreshing and reports a refresh, unless a refresh or load-more is
     * already running.
     */
    public void startRefresh() {
        if (mPullRefreshing || mPullLoading) {
            return;
        }
        doRefresh(false);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mHeaderCallBack.onComplete();
            mHeaderCallBack.setRefreshTime(System.currentTimeMillis());
        }
        mPullRefreshing = false;
        mHeaderCallBack.setRefreshing(false);
        moveHeaderTo(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        if (mHasLoadComplete) {
            mFooterCallBack.onLoadComplete();
        } else {
            mFooterCallBack.onReset();
        }
        mFooterCallBack.setHidden(true);
    }

    private void doRefresh(boolean isPullDown) {
        LogUtil.debug("refresh, pulled down: " + isPullDown);
        mPullRefreshing = true;
        mHeaderCallBack.setRefreshing(true);
        moveHeaderTo(mHeaderCallBack.getHeaderHeight());
        if (mRefreshViewListener != null) {
            mRefreshViewListener.onRefresh();
            mRefreshViewListener.onRefresh(isPullDown);
        }
    }

    private void startLoadMore(boolean isSilence) {
        if (mPullLoading || mPullRefreshing || mHasLoadComplete || !mEnablePullLoad) {
            return;
        }
        LogUtil.debug("load more, silent: " + isSilence);
        mPullLoading = true;
        mFooterCallBack.setHidden(false);
        mFooterCallBack.onLoadStart();
        if (mRefreshViewListener != null) {
            mRefreshViewListener.onLoadMore(isSilence);
        }
    }

    private void setHeaderOffset(int offset) {
        mOffset = offset;
        LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
        if (lp != null) {
            lp.height = offset;
            mHeaderView.setLayoutParams(lp);
        }
    }

    private void moveHeaderTo(int target) {
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        if (mOffset == target) {
            return;
        }
        mHeaderAnimator = ValueAnimator.ofInt(mOffset, target);
        mHeaderAnimator.setDuration(ViewUtils.computeScrollDuration(target - mOffset, mHeaderHeight));
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderOffset((Integer) animation.getAnimatedValue());
            }
        });
        mHeaderAnimator.start();
    }

    private boolean canContentScroll(int direction) {
        return mContentView != null && canScroll(mContentView, direction);
    }

    /**
     * True when the view, or a shown view inside it (a list in a plain layout), can still scroll
     * that way.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Decides, once the finger has moved past the touch slop, whether this gesture pulls the
     * header down, pulls the footer up, or belongs to the content.
     */
    private void detectDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) < mTouchSlop && Math.abs(dy) < mTouchSlop) {
            return;
        }
        if (mMoveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
            mDragMode = DRAG_IGNORED;
        } else if (mPullRefreshing || mPullLoading) {
            return;
        } else if (dy > 0 && !canContentScroll(-1)) {
            mDragMode = DRAG_DOWN;
            mDragStartY = ev.getY();
            mHeaderCallBack.onStart();
        } else if (dy < 0 && mEnablePullLoad && !canContentScroll(1)) {
            mDragMode = DRAG_UP;
            mDragStartY = ev.getY();
            mFooterCallBack.setHidden(false);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    detectDrag(ev);
                }
                break;
            default:
                break;
        }
        return mDragMode == DRAG_DOWN || mDragMode == DRAG_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    detectDrag(ev);
                }
                if (mDragMode == DRAG_DOWN) {
                    int offset = Math.max(0, (int) ((ev.getY() - mDragStartY) / 2));
                    setHeaderOffset(offset);
                    double percent = (double) offset / mHeaderHeight;
                    mHeaderCallBack.onMove(percent, offset, mHeaderHeight);
                    if (mRefreshViewListener != null) {
                        mRefreshViewListener.onHeaderMove(percent, offset);
                    }
                } else if (mDragMode == DRAG_UP) {
                    int pulled = (int) ((mDragStartY - ev.getY()) / 2);
                    if (mHasLoadComplete) {
                        mFooterCallBack.onLoadComplete();
                    } else if (pulled >= mFooterCallBack.getFooterHeight()) {
                        mFooterCallBack.onRelease();
                    } else {
                        mFooterCallBack.onReset();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragMode == DRAG_DOWN) {
                    mHeaderCallBack.onRelease();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mHeaderHeight) {
                        doRefresh(true);
                    } else {
                        mHeaderCallBack.onReset();
                        moveHeaderTo(0);
                    }
                } else if (mDragMode == DRAG_UP) {
                    int pulled = (int) ((mDragStartY - ev.getY()) / 2);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= mFooterCallBack.getFooterHeight()
                            && !mHasLoadComplete) {
                        startLoadMore(false);
                    } else {
                        mFooterCallBack.setHidden(true);
                    }
                }
                mDragMode = DRAG_NONE;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public interface XRefreshViewListener {
        /**
         * Called when a refresh starts, before onRefresh(boolean).
         */
        void onRefresh();

        /**
         * @param isPullDown true when the user pulled the header down, false for startRefresh()
         */
        void onRefresh(boolean isPullDown);

        /**
         * @param isSilence true when the list reached its end by scrolling, false when pulled up
         */
        void onLoadMore(boolean isSilence);

        /**
         * @param headerMovePercent how far the header is pulled, 1.0 being the refresh threshold
         * @param offsetY the header's height in pixels
         */
        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    private static class RefreshHeader extends TextView implements HeaderView {
        private final int refreshHeight;

        RefreshHeader(Context context, int refreshHeight) {
            super(context);
            this.refreshHeight = refreshHeight;
            setGravity(Gravity.CENTER);
            onReset();
        }

        @Override
        public void onStart() {
            setText("Pull down to refresh");
        }

        @Override
        public void onMove(double precent, int offset, int refreshHeadHeight) {
            setText(offset >= refreshHeadHeight ? "Release to refresh" : "Pull down to refresh");
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
            if (isRefreshing) {
                setText("Refreshing...");
            }
        }

        @Override
        public void onRelease() {
        }

        @Override
        public void onReset() {
            setText("Pull down to refresh");
        }

        @Override
        public void onComplete() {
            setText("Refreshed");
        }

        @Override
        public int getHeaderHeight() {
            return refreshHeight;
        }

        @Override
        public void setRefreshTime(long lastRefreshTime) {
            // This header shows no time.
        }

        @Override
        public void show() {
            setVisibility(VISIBLE);
        }
    }

    private static class LoadFooter extends TextView implements FooterView {
        private XRefreshView refreshView;
        private boolean loadEnabled;

        LoadFooter(Context context, int height) {
            super(context);
            setGravity(Gravity.CENTER);
            setMinHeight(height);
            onReset();
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (refreshView != null) {
                        refreshView.startLoadMore(false);
                    }
                }
            });
        }

        @Override
        public void setRefreshView(XRefreshView refreshView) {
            this.refreshView = refreshView;
        }

        @Override
        public void setLoadEnabled(boolean isEnable) {
            loadEnabled = isEnable;
            if (!isEnable) {
                setHidden(true);
            }
        }

        @Override
        public void onLoadStart() {
            setText("Loading...");
        }

        @Override
        public void onLoadComplete() {
            setText("No more data");
        }

        @Override
        public void setHidden(boolean hide) {
            setVisibility(hide || !loadEnabled ? GONE : VISIBLE);
        }

        @Override
        public void onReset() {
            setText("Pull up to load more");
        }

        @Override
        public void onRelease() {
            setText("Release to load more");
        }

        @Override
        public int getFooterHeight() {
            return getMinHeight();
        }

        @Override
        public boolean isShowing() {
            return getVisibility() == VISIBLE;
        }
    }
}
