// Stand-in for AndroidTagView (co.lujun.androidtagview), which no registry serves; written from
// its callers in this app: one tag of a TagContainerLayout, a rounded label with its own
// background, border and text colours, and the listener its clicks are reported to.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * The AndroidTagView TagView draws its label itself and can show a cross that reports
     * onTagCrossClick; this stub is a plain TextView with no cross, so onTagCrossClick is never
     * called.
     */
    TagView(Context context, final String text, int[] colors, final int position, final OnTagClickListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setPadding((int) (10 * density), (int) (5 * density), (int) (10 * density), (int) (5 * density));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(15 * density);
        if (colors != null && colors.length >= 3) {
            // colors: background, border, text
            background.setColor(colors[0]);
            background.setStroke(Math.max(1, (int) (density / 2)), colors[1]);
            setTextColor(colors[2]);
        } else {
            background.setColor(0xFFEEEEEE);
            background.setStroke(Math.max(1, (int) (density / 2)), 0xFF999999);
            setTextColor(0xFF333333);
        }
        setBackground(background);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTagClick(position, text);
                }
            }
        });
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onTagLongClick(position, text);
                    return true;
                }
                return false;
            }
        });
    }
}
