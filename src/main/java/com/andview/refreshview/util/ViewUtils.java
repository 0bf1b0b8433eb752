/*
 * Helpers for detaching views, reading the screen size, finding the first fully visible
 * RecyclerView item across linear, grid and staggered layouts, and deriving a scroll animation's
 * length from its distance.
 */
package com.andview.refreshview.util;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

/**
 * View相关的工具类
 */
public class ViewUtils {
	
	/**
	 * String.format needs text to hold one placeholder that fits an int, such as %d.
	 */
	public static String formatString(String text, int res) {
		return String.format(text, res);
	}

	public static void removeFromParent(View v) {
		if (v == null)
			return;

		// Assumes any parent is a ViewGroup; a view with no parent is left as it is.
		ViewGroup parentView = (ViewGroup) v.getParent();
		if (parentView != null) {
			parentView.removeView(v);
		}
	}

	public static Point getScreenSize(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Point size = new Point(wm.getDefaultDisplay().getWidth(), wm
				.getDefaultDisplay().getHeight());
		return size;
	}
	
	/**
	 * 判断第一个完全可见的Item是否不在首位
	 */
	public static boolean isScrolledPastFirst(RecyclerView view) {
		// Adapters other than BaseRecyclerAdapter always report false; otherwise a position of 0
		// or NO_POSITION (-1) also gives false.
		if (!(view.getAdapter() instanceof BaseRecyclerAdapter)) {
			return false;
		}
		return findFirstVisiblePosition(view) > 0;
	}

	/**
	 * 返回当前屏幕中第一个完全可见Item的位置
	 */
	public static int findFirstVisiblePosition(RecyclerView view){
		// A null or unsupported layout manager falls through to the throw, since instanceof fails
		// on null.
		int pos;
		RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			pos = ((LinearLayoutManager) layoutManager)
					.findFirstCompletelyVisibleItemPosition();
		} else if (layoutManager instanceof GridLayoutManager) {
			pos = ((LinearLayoutManager) layoutManager)
					.findFirstCompletelyVisibleItemPosition();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
			// One slot per span is filled with that span's first fully visible position, and the
			// smallest is then taken.
			int[] lastPositions = new int[staggeredGridLayoutManager
					.getSpanCount()];
			staggeredGridLayoutManager
					.findFirstCompletelyVisibleItemPositions(lastPositions);
			pos = findMinPosition(lastPositions);
		} else {
			throw new RuntimeException(
					"Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
		}
		return pos;
	}

	/**
	 * 获取最小索引
	 */
	private static int findMinPosition(int[] lastVisiblePositions) {
		// Stays Integer.MAX_VALUE when the array is empty or every span is NO_POSITION, and
		// NO_POSITION is then returned, as linear layouts do.
		int min = Integer.MAX_VALUE;
		for (int value : lastVisiblePositions) {
			if (value != RecyclerView.NO_POSITION && value < min) {
				min = value;
			}
		}
		return min == Integer.MAX_VALUE ? RecyclerView.NO_POSITION : min;
	}
	
	/**
	 * 根据距离计算多长时间执行
	 */
	public static int computeScrollDuration(int dy, int boundRefresH) {
		// Scales 200 ms by one plus the distance in units of boundRefresH: dy 100 with bound 200
		// gives 1.5 × 200 = 300 ms, and dy -600 gives 800, which is capped to 500.
		int duration = (int) (((float) Math.abs(dy) / (float) boundRefresH + 1) * 200);
		if (dy == 0) {
			return 0;
		}
		return Math.min(duration, 500);
	}
}
