/*
 * Wires a click handler onto an image view of an inflated layout through Android data binding.
 * setImageHandler, reached directly or through setVariable with BR.labelEvent, stores the handler,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then snapshots the dirty bits and
 * attaches a reused LabelMoreClickListenerImpl that forwards clicks to the handler. The dirtyFlags
 * field is shared by the setters and the binding pass, so every access to it goes through
 * synchronized(this).
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.handler.LabelMoreClickListener;

public class LabelMoreBinding extends ImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the iv_right id to slot 2 of the array that mapBindings fills, so that view is
        // found by id rather than by a binding tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.iv_right, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // listeners
    private LabelMoreClickListenerImpl labelMoreListener;

    // runtime
    private long dirtyFlags = -1L;
    public LabelMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 3 slots, with slot 0 being the root layout;
        // the private constructor casts them into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private LabelMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests mask 0x3, which covers both
                // this bit and the handler bit 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 141: imageHandler
        if (BR.labelEvent == variableId) {
            setImageHandler((LabelMoreClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageHandler(@Nullable LabelMoreClickListener ImageHandler) {
        this.imageHandler = ImageHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.labelEvent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during this pass leaves its bit
            // for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelMoreClickListener imageHandler = this.imageHandler;
        LabelMoreClickListenerImpl labelMoreListenerImageHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, and the view's click listener is set
                // to null below, removing any earlier one.
                if (imageHandler != null) {
                    // One forwarder is created lazily and reused; setPresenter only swaps the
                    // handler it calls.
                    if (labelMoreListener == null) {
                        labelMoreListener = new LabelMoreClickListenerImpl();
                    }
                    labelMoreListenerImageHandler = labelMoreListener.setPresenter(imageHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.imageView.setOnClickListener(labelMoreListenerImageHandler);
        }
    }
    // Listener Stub Implementations
    public static class LabelMoreClickListenerImpl implements View.OnClickListener{
        private LabelMoreClickListener value;
        public LabelMoreClickListenerImpl setPresenter(LabelMoreClickListener value) {
            this.value = value;
            // Returns null for a null handler so the caller attaches no listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLabelMoreClick(arg0); 
        }
    }
}
