/*
 * Binds an evaluation screen to an EvaluateModel, a ReviewActionClickListener and an included
 * title bar binding. Setters and model property callbacks set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings takes and clears those bits. It then reads only the
 * model values whose bits are set and pushes them into the image, three colored text views and the
 * edit text. Clicks on four views reach the handler through small reusable listener stubs, and
 * text typed in the edit text flows back into the model through an inverse binding listener. The
 * included title bar is invalidated, checked and executed along with this binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;

public class EvaluateBindingImpl extends EvaluateBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 15 binding slots. The include registered on slot 0 (the root) puts the
        // base_titlebar binding into slot 10, and the four views found only by id fill slots 11 to
        // 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar"},
            new int[] {10},
            new int[] {R.layout.base_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_layout, 11);
        sViewsWithIds.put(R.id.image_view, 12);
        sViewsWithIds.put(R.id.icon_image, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView8;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView9;
    // listeners
    private com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.NegativeClickListener mNegativeClickListener;
    private com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.PraiseClickListener mPraiseClickListener;
    private com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.ReviewClickListener mReviewClickListener;
    private com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.SubmitClickListener mSubmitClickListener;
    /**
     * Runs whenever the edit text's content changes once the watcher is installed in
     * executeBindings, copying the current text into the model so the model follows what the user
     * types.
     */
    private android.databinding.InverseBindingListener contentEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of evaluate.content
            //         is evaluate.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // evaluate
            com.quabelix.shoppingmall.model.EvaluateModel evaluate = evaluateModel;
            // evaluate != null
            boolean evaluateJavaLangObjectNull = false;
            // evaluateModel is read once into a local so the null check and the call see the same
            // model. With no model set, the typed text is dropped.
            evaluateJavaLangObjectNull = (evaluate) != (null);
            if (evaluateJavaLangObjectNull) {
                // evaluate.setContent((java.lang.String) callbackArg_0)
                evaluate.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * mapBindings walks the inflated root and fills a 15-element array indexed by the slots
     * declared above. The private constructor then casts each slot to its view type.
     */
    public EvaluateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, and it matches the two ids handled in
        // onFieldChange: 0 for the model and 1 for the title bar. Slots 13, 11, 14, 12 and 10 go
        // to the superclass in its parameter order.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.support.v7.widget.AppCompatImageView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.AppCompatImageView) bindings[12]
            , (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, because the tags were only
        // needed by mapBindings to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v7.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding object so the binding can be looked up later from
        // the view.
        setRootTag(root);
        // Called last, after every field is assigned, so that the first executeBindings pass finds
        // all views set and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is contained in every mask tested in executeBindings, so this one bit
                // forces every read and view update, including the text watcher install that only
                // this bit triggers. For example, 0x200 & 0x241 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // The included title bar is invalidated too, so a full refresh also covers the included
        // layout.
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the included title bar still has
            // bindings of its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding unchanged and return false. A value of the wrong
        // type fails with a ClassCastException in the cast.
        if (BR.evaluateModel == variableId) {
            setEvaluate((com.quabelix.shoppingmall.model.EvaluateModel) variable);
        }
        else if (BR.evaluateEvent == variableId) {
            setEventHandler((com.quabelix.shoppingmall.handler.ReviewActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluate(@Nullable com.quabelix.shoppingmall.model.EvaluateModel Evaluate) {
        // Registers the new model under local field id 0, replacing the previous one, so its
        // property changes arrive in onFieldChange as localFieldId 0.
        updateRegistration(0, Evaluate);
        this.evaluateModel = Evaluate;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced, and every model mask in executeBindings
            // includes it, so all model values are read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.evaluateModel);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable com.quabelix.shoppingmall.handler.ReviewActionClickListener EventHandler) {
        // The handler is not observed. Only bit 0x4 records the change, and executeBindings picks
        // it up through mask 0x204.
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.evaluateEvent);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here must match those given to updateRegistration: 0 is the model and 1 is the
        // title bar. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluate((com.quabelix.shoppingmall.model.EvaluateModel) object, fieldId);
            case 1 :
                return onChangeItemBinding((com.quabelix.shoppingmall.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEvaluate(com.quabelix.shoppingmall.model.EvaluateModel Evaluate, int fieldId) {
        // BR._all means every property may have changed, so it maps to the same bit as replacing
        // the model. Returning true asks the base class to schedule a rebind, while false for an
        // unrelated property leaves the binding alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.default_image) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.image_url) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.praise_color) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.review_color) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.negative_color) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks in executeBindings. A title bar change therefore only leads
     * to a rebind pass, which ends in executeBindingsOn(itemBinding).
     */
    private boolean onChangeItemBinding(com.quabelix.shoppingmall.databinding.TitleBarBinding ItemBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateContent = null;
        int evaluateReviewColor = 0;
        int evaluatePraiseColor = 0;
        int evaluateDefault_image = 0;
        // Both fields are read once into locals, so the whole pass uses one model and one handler
        // even if a setter runs meanwhile.
        com.quabelix.shoppingmall.model.EvaluateModel evaluate = evaluateModel;
        com.quabelix.shoppingmall.handler.ReviewActionClickListener eventHandler = this.eventHandler;
        java.lang.String evaluateImage_url = null;
        int evaluateNegativeColor = 0;
        com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.NegativeClickListener negativeClickListener = null;
        com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.PraiseClickListener praiseClickListener = null;
        com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.ReviewClickListener reviewClickListener = null;
        com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.SubmitClickListener submitClickListener = null;

        // 0x3f9 is the union of every model-related bit and 0x200. When only the handler or the
        // title bar changed, the model is not read at all.
        if ((dirtyFlags & 0x3f9L) != 0) {

            // 0x241 is the model bit, the review_color bit and the full bit. A review_color change
            // sets 0x40, and 0x40 & 0x241 is nonzero, so this value is read and then applied at
            // the same mask below.
            if ((dirtyFlags & 0x241L) != 0) {

                // With a null model the defaults (0 and null) stay in place and are still pushed
                // to the views, clearing what they showed before.
                if (evaluate != null) {
                    // read evaluate.review_color
                    evaluateReviewColor = evaluate.getReview_color();
                }
            }
            // loadUrlImage needs both the url and the fallback image, so a change to either one
            // re-reads both values.
            if ((dirtyFlags & 0x219L) != 0) {

                if (evaluate != null) {
                    // read evaluate.default_image
                    evaluateDefault_image = evaluate.getDefault_image();
                    // read evaluate.image_url
                    evaluateImage_url = evaluate.getImage_url();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (evaluate != null) {
                    // read evaluate.content
                    evaluateContent = evaluate.getContent();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (evaluate != null) {
                    // read evaluate.praise_color
                    evaluatePraiseColor = evaluate.getPraise_color();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (evaluate != null) {
                    // read evaluate.negative_color
                    evaluateNegativeColor = evaluate.getNegative_color();
                }
            }
        }
        // 0x204 is the handler bit plus the full bit. A null handler leaves all four listener
        // locals null, so the setOnClickListener calls below remove the click listeners.
        if ((dirtyFlags & 0x204L) != 0) {

                // Each stub is created the first time it is needed and reused afterwards. setValue
                // only points it at the current handler.
                if (eventHandler != null) {
                    // read eventHandler::onNegativeClick
                    negativeClickListener = ((mNegativeClickListener == null) ? (mNegativeClickListener = new com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.NegativeClickListener()) : mNegativeClickListener).setValue(eventHandler);
                    // read eventHandler::onPraiseClick
                    praiseClickListener = ((mPraiseClickListener == null) ? (mPraiseClickListener = new com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.PraiseClickListener()) : mPraiseClickListener).setValue(eventHandler);
                    // read eventHandler::onNeutralClick
                    reviewClickListener = ((mReviewClickListener == null) ? (mReviewClickListener = new com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.ReviewClickListener()) : mReviewClickListener).setValue(eventHandler);
                    // read eventHandler::onSubmitClick
                    submitClickListener = ((mSubmitClickListener == null) ? (mSubmitClickListener = new com.quabelix.shoppingmall.databinding.EvaluateBindingImpl.SubmitClickListener()) : mSubmitClickListener).setValue(eventHandler);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x219L) != 0) {

            // Reruns when the model, its image_url or its default_image changes, or on a full
            // refresh.
            com.quabelix.shoppingmall.adapter.BindingAdapters.loadUrlImage(this.mboundView1, evaluateImage_url, evaluateDefault_image);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The praise, review and negative rows and the submit text each get the stub for their
            // handler method.
            this.mboundView2.setOnClickListener(praiseClickListener);
            this.mboundView4.setOnClickListener(reviewClickListener);
            this.mboundView6.setOnClickListener(negativeClickListener);
            this.mboundView9.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.mboundView3, evaluatePraiseColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.mboundView5, evaluateReviewColor);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.quabelix.shoppingmall.adapter.BindingAdapters.setTextColor(this.mboundView7, evaluateNegativeColor);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, evaluateContent);
        }
        // The watcher is installed only on a full refresh, so the property-level updates above do
        // not add it again.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditTextandroidTextAttrChanged);
        }
        // Runs the included title bar's pending bindings at the end of every pass, whatever bits
        // were set.
        executeBindingsOn(itemBinding);
    }
    // Listener Stub Implementations
    public static class NegativeClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ReviewActionClickListener value;
        public NegativeClickListener setValue(com.quabelix.shoppingmall.handler.ReviewActionClickListener value) {
            this.value = value;
            // Returning null for a null handler makes the caller attach no listener at all, rather
            // than a stub with nothing behind it.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler.
            this.value.onNegativeClick(arg0); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ReviewActionClickListener value;
        public SubmitClickListener setValue(com.quabelix.shoppingmall.handler.ReviewActionClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class PraiseClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ReviewActionClickListener value;
        public PraiseClickListener setValue(com.quabelix.shoppingmall.handler.ReviewActionClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPraiseClick(arg0); 
        }
    }
    /**
     * Attached to mboundView4, and it forwards to onNeutralClick.
     */
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        private com.quabelix.shoppingmall.handler.ReviewActionClickListener value;
        public ReviewClickListener setValue(com.quabelix.shoppingmall.handler.ReviewActionClickListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNeutralClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): evaluate
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): eventHandler
        flag 3 (0x8L): evaluate.default_image
        flag 4 (0x10L): evaluate.image_url
        flag 5 (0x20L): evaluate.praise_color
        flag 6 (0x40L): evaluate.review_color
        flag 7 (0x80L): evaluate.negative_color
        flag 8 (0x100L): evaluate.content
        flag 9 (0x200L): null
    flag mapping end*/
}
