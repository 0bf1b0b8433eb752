/*
 * Binds a navigation item to a NavModel and a NavClickListener. The item has a root LinearLayout,
 * an icon image and a label text. Setters and field callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings takes those bits and refreshes only the icon drawable, label color,
 * label text or root click listener whose mask matches. Clicks anywhere on the root go through a
 * cached NavListener to the handler's onNavClick.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;

public class NavItemBinding extends NavBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered; the three views are mapped by position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView iconView;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView labelView;
    /**
     * Reused across rebinds; only its handler changes.
     */
    private NavItemBinding.NavListener navListener;
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public NavItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root LinearLayout, 1 iconView, 2 labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the NavModel at localFieldId 0.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.labelView = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so every binding is
                // reapplied.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navEvent == variableId) {
            setPresenter((com.quabelix.shoppingmall.handler.NavClickListener) variable);
        }
        else if (BR.navModel == variableId) {
            setNav((com.quabelix.shoppingmall.model.NavModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNav((com.quabelix.shoppingmall.model.NavModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed field has its own bit. BR._all sets 0x1, which all three nav masks include, so
     * the icon, color and text all refresh; unknown field ids return false.
     */
    private boolean onChangeNav(com.quabelix.shoppingmall.model.NavModel Nav, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.label_color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setNav(@Nullable com.quabelix.shoppingmall.model.NavModel Nav) {
        // Moves observation to the new model so its field changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Nav);
        this.nav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.quabelix.shoppingmall.handler.NavClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navEvent);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and zeroed under the lock so a change raised during binding leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable navIcon = null;
        // Stays 0 when nav is null, and that 0 is what setTextColor receives; the icon and label
        // become null in the same case.
        int navLabel_color = 0;
        com.quabelix.shoppingmall.model.NavModel nav = this.nav;
        com.quabelix.shoppingmall.handler.NavClickListener presenter = this.presenter;
        NavItemBinding.NavListener navListener = null;
        java.lang.String navLabel = null;

        // 0x3d is the union of the icon (0x25), color (0x29) and text (0x31) masks.
        if ((dirtyFlags & 0x3dL) != 0) {


                // 0x25 is 0x1, 0x4 and 0x20 together. Example: if only label_color changed, the
                // flags are 0x8, so 0x8 & 0x25 and 0x8 & 0x31 are 0 and only 0x29 matches; just
                // the color is read and applied.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (nav != null) {
                            // read nav.icon
                            navIcon = nav.getIcon();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (nav != null) {
                            // read nav.label_color
                            navLabel_color = nav.getLabel_color();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (nav != null) {
                            // read nav.label
                            navLabel = nav.getLabel();
                        }
                }
        }
        // 0x22 is the presenter bit 0x2 plus invalidation 0x20.
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null presenter, navListener stays null and the root's click listener is
                // removed.
                if (presenter != null) {
                    // read presenter::onNavClick
                    navListener = (((this.navListener == null) ? (this.navListener = new NavItemBinding.NavListener()) : this.navListener).setHandler(presenter));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The whole root layout is the click target, not just the icon or the label.
            this.rootLayout.setOnClickListener(navListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, navIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Text color goes through the app's own BindingAdapters, not the framework adapter.
            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.labelView, navLabel_color);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, navLabel);
        }
    }
    // Listener Stub Implementations
    public static class NavListener implements android.view.View.OnClickListener{
        /**
         * The handler that onClick forwards to; it is replaced on each rebind with a non-null
         * presenter.
         */
        private com.quabelix.shoppingmall.handler.NavClickListener value;
        public NavListener setHandler(com.quabelix.shoppingmall.handler.NavClickListener value) {
            this.value = value;
            // A null handler returns null, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavClick(arg0); 
        }
    }
}
