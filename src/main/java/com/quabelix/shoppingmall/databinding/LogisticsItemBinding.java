/*
 * Binds one logistics tracking entry from a LogisticsModel into four text views: date, time, state
 * and info, with state and info also getting a text color. setLogisticsModel registers the model
 * in observed slot 0 and sets bit 0x1. After that, the model's property notifications arrive
 * through onFieldChange and set one bit per property. executeBindings snapshots the bits and reads
 * only the getters whose own bit, the model bit or the full-refresh bit 0x80 is set. It then
 * pushes those values to the matching views. All dirtyFlags access is under synchronized(this).
 */
package com.quabelix.shoppingmall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.LogisticsModel;

public class LogisticsItemBinding extends LogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The progresser view has an id but no binding expression, so it is found by id into slot
        // 5 and handed to the superclass.
        viewsWithIds.put(com.quabelix.shoppingmall.R.id.progresser, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView dateText;
    @NonNull
    private final AppCompatTextView timeText;
    @NonNull
    private final AppCompatTextView stateText;
    @NonNull
    private final AppCompatTextView infoText;

    // runtime
    private long dirtyFlags = -1L;
    public LogisticsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the tagged text views and 5 is the
        // progresser image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private LogisticsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.timeText = (AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.stateText = (AppCompatTextView) bindings[3];
        this.stateText.setTag(null);
        this.infoText = (AppCompatTextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every per-view mask in executeBindings includes
                // it, so after this call each view is set once.
                dirtyFlags = 0x80L;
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
        // 154: logisticsModel
        if (BR.logisticsModel == variableId) {
            setLogisticsModel((LogisticsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogisticsModel(@Nullable LogisticsModel LogisticsModel) {
        // Registering under local id 0 routes the model's property changes back through
        // onFieldChange with localFieldId 0; setting another model replaces that registration.
        updateRegistration(0, LogisticsModel);
        this.logisticsModel = LogisticsModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logisticsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogisticsModel((LogisticsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own bit: date 0x2, time 0x4, state_color 0x8, state 0x10,
     * info_color 0x20, info 0x40. Returning true tells the base class the change concerns this
     * binding so it schedules a rebind, while an unknown field id returns false.
     */
    private boolean onChangeLogisticsModel(LogisticsModel LogisticsModel, int fieldId) {
        // whole model
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // date
        else if (fieldId == BR.date) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // time
        else if (fieldId == BR.time) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // state_color
        else if (fieldId == BR.state_color) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // state
        else if (fieldId == BR.state) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // info_color
        else if (fieldId == BR.info_color) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // info
        else if (fieldId == BR.info) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay when the model is null, so the views then receive null text and
        // color 0.
        String logisticsModelInfo = null;
        String logisticsModelTime = null;
        String logisticsModelState = null;
        int logisticsModelInfo_colorInt = 0;
        int logisticsModelState_colorInt = 0;
        String logisticsModelDate = null;
        LogisticsModel logisticsModel = this.logisticsModel;

        // 0xff covers every bit this binding uses, so a pass with nothing dirty reads no getters.
        if ((dirtyFlags & 0xffL) != 0) {
                // Each mask is the property bit plus 0x1 and 0x80; for date that is 0x2|0x1|0x80 =
                // 0x83, so a change to only time (0x4) skips this getter.
                if ((dirtyFlags & 0x83L) != 0 && logisticsModel != null) {
                    // read logisticsModel.date
                    logisticsModelDate = logisticsModel.getDate();
                }
                if ((dirtyFlags & 0x91L) != 0 && logisticsModel != null) {
                    // read logisticsModel.state
                    logisticsModelState = logisticsModel.getState();
                }
                if ((dirtyFlags & 0x89L) != 0 && logisticsModel != null) {
                    // read logisticsModel.state_color
                    logisticsModelState_colorInt = logisticsModel.getState_color();
                }
                if ((dirtyFlags & 0xa1L) != 0 && logisticsModel != null) {
                    // read logisticsModel.info_color
                    logisticsModelInfo_colorInt = logisticsModel.getInfo_color();
                }
                if ((dirtyFlags & 0xc1L) != 0 && logisticsModel != null) {
                    // read logisticsModel.info
                    logisticsModelInfo = logisticsModel.getInfo();
                }
                if ((dirtyFlags & 0x85L) != 0 && logisticsModel != null) {
                    // read logisticsModel.time
                    logisticsModelTime = logisticsModel.getTime();
                }
        }
        // The same masks as the reads are used here, so a view is touched only when its value was
        // just read. For example, a time change sets 0x4, which matches only 0x85, so only the
        // time text is updated.
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, logisticsModelDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, logisticsModelTime);
        }
        // Color and text of the state view have separate bits, so one can change without resetting
        // the other.
        if ((dirtyFlags & 0x89L) != 0) {
                    BindingAdapters.setTextColor(this.stateText, logisticsModelState_colorInt);
                }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.stateText, logisticsModelState);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
                    BindingAdapters.setTextColor(this.infoText, logisticsModelInfo_colorInt);
                }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, logisticsModelInfo);
        }
    }
}
