// Stand-in for AndroidTagView (co.lujun.androidtagview), which no registry serves; written from
// its callers in this app: a ViewGroup showing one TagView per string, in rows that wrap, each
// coloured by its int[] {background, border, text}, and reporting tag clicks to the listener.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    private final int spacing;
    private List<String> tags = new ArrayList<>();
    private List<int[]> colorArrayList;
    private TagView.OnTagClickListener onTagClickListener;

    /**
     * Unlike the AndroidTagView TagContainerLayout, which reads its own XML attributes for things
     * such as tag colours, sizes and gravity, this stub only passes the attributes to ViewGroup,
     * so those layout attributes have no effect here.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> tags, List<int[]> colorArrayList) {
        this.tags = new ArrayList<>(tags);
        this.colorArrayList = colorArrayList == null ? null : new ArrayList<>(colorArrayList);
        buildTags();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
        buildTags();
    }

    private void buildTags() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            int[] colors = colorArrayList != null && i < colorArrayList.size() ? colorArrayList.get(i) : null;
            addView(new TagView(getContext(), tags.get(i), colors, i, onTagClickListener));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth == Integer.MAX_VALUE ? 0 : maxLineWidth),
                maxLineWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth();
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxLineWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + child.getMeasuredHeight());
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
