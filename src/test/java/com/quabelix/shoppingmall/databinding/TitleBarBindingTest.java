package com.quabelix.shoppingmall.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.handler.TitleBarClickListener;
import com.quabelix.shoppingmall.model.TitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TitleBarBindingTest {
    @Test
    public void mapperBindsTheTitleBarAndRoutesTheBackClick() {
        Context context = RuntimeEnvironment.getApplication();
        TitleBarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_titlebar, null, false);
        assertTrue(binding instanceof TitleBarBinding2);

        TitleModel model = new TitleModel(context);
        model.setTitle("Orders");
        model.setShowBack(View.VISIBLE);
        List<String> clicks = new ArrayList<>();
        binding.setTitleModel(model);
        binding.setTitleHandler(new TitleBarClickListener() {
            public void onBackClick(View v) { clicks.add("back"); }
            public void onRightClick(View v) { clicks.add("right"); }
            public void onRightImageClick(View v) { clicks.add("image"); }
        });
        binding.executePendingBindings();

        List<String> shown = AppTestBase.texts(binding.getRoot());
        assertTrue(shown.toString(), shown.contains("Orders"));
        View back = binding.getRoot().findViewById(R.id.rl_container);
        TextView backText = (TextView) ((android.view.ViewGroup) back).getChildAt(0);
        assertEquals(View.VISIBLE, backText.getVisibility());
        assertTrue(backText.getCompoundDrawables()[0] != null);
        backText.performClick();
        assertEquals(List.of("back"), clicks);
    }
}
