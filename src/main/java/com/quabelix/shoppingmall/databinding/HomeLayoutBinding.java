/*
 * Ties the home screen to one included title bar and four included nav bindings, and binds no
 * values of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * fan out to all five includes, so a caller only has to drive this binding. Its own dirty bits
 * just record which include reported a change, and executeBindings clears them without reading
 * them.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.handler.ClickMarkerListener;

public class HomeLayoutBinding extends MultiItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{2}, new int[]{R.layout.base_titlebar});
    // The root includes the title bar into slot 2; the content layout in slot 1 includes base_nav
    // four times, into slots 3 to 6.
    sIncludes.setIncludes(1, new String[]{"base_nav", "base_nav", "base_nav", "base_nav"}, new int[]{3, 4, 5, 6},
        new int[]{R.layout.base_nav, R.layout.base_nav, R.layout.base_nav, R.layout.base_nav});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 7);
    // The content and fragment container views are found by id, in slots 7 and 8.
    sViewsWithIds.put(R.id.fragment_container_framelayout, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout contentLayout;
  // one bit per included binding; 0x40 requests a full rebind
  private long mDirtyFlags = -1L;

  public HomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observed local fields, one per included binding.
    super(bindingComponent, root, 5
        , (FrameLayout) bindings[8]
        , (NavBinding) bindings[3]
        , (NavBinding) bindings[4]
        , (NavBinding) bindings[6]
        , (LinearLayout) bindings[7]
        , (NavBinding) bindings[5]
        , (TitleBarBinding) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nothing reads 0x40; the full rebind reaches the views through each include's own
        // invalidateAll.
        mDirtyFlags = 0x40L;
    }
        titleBar.invalidateAll();
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        cartItem.invalidateAll();
        myItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or any of the five includes has any.
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    if(titleBar.hasPendingBindings()) {
        return true;
    }
    if(firstItem.hasPendingBindings()) {
        return true;
    }
    if(secondItem.hasPendingBindings()) {
        return true;
    }
    if(cartItem.hasPendingBindings()) {
        return true;
    }
    if(myItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.mainEvent == variableId) {
        setPageState((ClickMarkerListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPageState(@Nullable ClickMarkerListener PageState) {
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        cartItem.setLifecycleOwner(lifecycleOwner);
        myItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids run 0 first nav, 1 second nav, 2 fourth nav, 3 title bar, 4 third nav, which
    // is not the on-screen order. Each handler below sets a different bit.
    switch (localFieldId) {
        case 0 :
            return onFirstNavChanged((NavBinding) object, fieldId);
        case 1 :
            return onSecondNavChanged((NavBinding) object, fieldId);
        case 2 :
            return onFourthNavChanged((NavBinding) object, fieldId);
        case 3 :
            return onTitleBarChanged((TitleBarBinding) object, fieldId);
        case 4 :
            return onThirdNavChanged((NavBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all counts here, and it sets 0x1. As with the other four handlers, the bit only keeps
   * the binding pending until the next pass.
   */
  private boolean onFirstNavChanged(NavBinding FirstNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondNavChanged(NavBinding SecondNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onFourthNavChanged(NavBinding FourthNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onThirdNavChanged(NavBinding ThirdNav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags without reading them; every pass runs all five includes' bindings in the
      // same order.
      mDirtyFlags = 0;
    }
        executeBindingsOn(titleBar);
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(cartItem);
        executeBindingsOn(myItem);
  }
}
