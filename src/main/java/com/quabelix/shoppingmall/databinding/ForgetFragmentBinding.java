/*
 * Keeps a form of tab labels, a phone-or-email input, a verification-code input and two password
 * inputs in sync with a ForgetModel and a RegisterTabClickListener. Model properties flow into the
 * tab colors, the hint and the four inputs. Four inverse listeners push edited text back into the
 * model, and four small OnClickListener classes forward clicks on the tabs, the get-code text and
 * submit to the handler. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind. executeBindings snapshots those bits, updates only the views
 * whose mask matches, then runs the included title bar binding.
 */
package com.quabelix.shoppingmall.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quabelix.shoppingmall.BR;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.adapter.BindingAdapters;
import com.quabelix.shoppingmall.model.ForgetModel;
import com.quabelix.shoppingmall.handler.RegisterTabClickListener;

public class ForgetFragmentBinding extends ForgetBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Twelve slots match the 12 bindings that mapBindings returns; the base_titlebar layout
		// included under the root view (index 0) lands in slot 11.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(0, new String[]{"base_titlebar"}, new int[]{11}, new int[]{R.layout.base_titlebar});
		// With no id map, every bound view is found by its tag alone.
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * These views are private because only executeBindings writes to them; the base class exposes
	 * the tabs and the phone-or-email input.
	 */
	@NonNull
	private final RelativeLayout phoneTabLayout;
	@NonNull
	private final AppCompatTextView submitText;
	@NonNull
	private final RelativeLayout emailTabLayout;
	@NonNull
	private final AppCompatEditText verifyingCodeInput;
	@NonNull
	private final AppCompatTextView getCodeText;
	@NonNull
	private final AppCompatEditText passwordInput;
	@NonNull
	private final AppCompatEditText password2Input;
	// listeners
	private NumTabClickListener numTabListener;
	/**
	 * The click wrappers are created lazily in executeBindings and then reused; only the handler
	 * inside them is swapped.
	 */
	private EmailTabClickListener emailTabListener;
	private SubmitClickListener submitListener;
	private GetCodeClickListener getCodeListener;
	// Inverse Binding Event Handlers
	private InverseBindingListener phoneOrEmailWatcher = new InverseBindingListener() {
		// Runs when phoneOrEmailInput's text changes, once executeBindings has attached this
		// listener; the text is read from the view at that moment.
		@Override
		public void onChange() {
			// Inverse of forget.phoneOremail
			//         is forget.setPhoneOremail((java.lang.String) text)
			String text = TextViewBindingAdapter.getTextString(phoneOrEmailInput);
			// forget != null
			boolean forgetJavaLangObjectNull = false;
			// forget
			ForgetModel forget = ForgetFragmentBinding.this.forget;

			// With no model set the edit is read but discarded; nothing is stored until setForget
			// supplies a model.
			forgetJavaLangObjectNull = (forget) != (null);
			if (forgetJavaLangObjectNull) {
				forget.setPhoneOremail(((String) (text)));
			}
		}
	};
	/**
	 * Same pattern for the verification-code input, copying its text into the model's
	 * verifyingCode when a model is set.
	 */
	private InverseBindingListener verifyingCodeWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of forget.verifyingCode
			//         is forget.setVerifyingCode((java.lang.String) text)
			String text = TextViewBindingAdapter.getTextString(verifyingCodeInput);
			// forget != null
			boolean forgetJavaLangObjectNull = false;
			// forget
			ForgetModel forget = ForgetFragmentBinding.this.forget;

			forgetJavaLangObjectNull = (forget) != (null);
			if (forgetJavaLangObjectNull) {
				forget.setVerifyingCode(((String) (text)));
			}
		}
	};
	/**
	 * Same pattern for the first password input, writing to the model's password.
	 */
	private InverseBindingListener passwordWatcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of forget.password
			//         is forget.setPassword((java.lang.String) text)
			String text = TextViewBindingAdapter.getTextString(passwordInput);
			// forget != null
			boolean forgetJavaLangObjectNull = false;
			// forget
			ForgetModel forget = ForgetFragmentBinding.this.forget;

			forgetJavaLangObjectNull = (forget) != (null);
			if (forgetJavaLangObjectNull) {
				forget.setPassword(((String) (text)));
			}
		}
	};
	/**
	 * Same pattern for the second password input, writing to the model's password2.
	 */
	private InverseBindingListener password2Watcher = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of forget.password2
			//         is forget.setPassword2((java.lang.String) text)
			String text = TextViewBindingAdapter.getTextString(password2Input);
			// forget != null
			boolean forgetJavaLangObjectNull = false;
			// forget
			ForgetModel forget = ForgetFragmentBinding.this.forget;

			forgetJavaLangObjectNull = (forget) != (null);
			if (forgetJavaLangObjectNull) {
				forget.setPassword2(((String) (text)));
			}
		}
	};

	public ForgetFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects 12 entries, indices 0 to 11, with the included title bar binding at
		// 11.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ForgetFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observation slots: slot 0 belongs to the title bar and slot 1 to the ForgetModel
		// registered by setForget; onFieldChange switches on the same numbers.
		super(bindingComponent, root, 2
				, (android.support.v7.widget.AppCompatTextView) bindings[4]
				, (android.support.v7.widget.AppCompatEditText) bindings[5]
				, (android.support.v7.widget.AppCompatTextView) bindings[2]
				, (com.quabelix.shoppingmall.databinding.TitleBarBinding) bindings[11]
		);
		// The base-class views were captured in the super call, so their tags are cleared here
		// after it returns.
		this.tabEmail.setTag(null);
		this.phoneOrEmailInput.setTag(null);
		this.tabPhone.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.phoneTabLayout = (RelativeLayout) bindings[1];
		this.phoneTabLayout.setTag(null);
		this.submitText = (AppCompatTextView) bindings[10];
		this.submitText.setTag(null);
		this.emailTabLayout = (RelativeLayout) bindings[3];
		this.emailTabLayout.setTag(null);
		this.verifyingCodeInput = (AppCompatEditText) bindings[6];
		this.verifyingCodeInput.setTag(null);
		this.getCodeText = (AppCompatTextView) bindings[7];
		this.getCodeText.setTag(null);
		this.passwordInput = (AppCompatEditText) bindings[8];
		this.passwordInput.setTag(null);
		this.password2Input = (AppCompatEditText) bindings[9];
		this.password2Input.setTag(null);
		setRootTag(root);
		// The full-refresh bit makes the first pass read the whole model, attach the text watchers
		// and set the click listeners, which stay null while no handler is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x400 is flag 10, which every view mask in executeBindings contains, so this one bit
			// forces every view to be rewritten; any earlier bits are dropped as redundant.
			mDirtyFlags = 0x400L;
		}
		// The included title bar keeps its own flags, so it has to be invalidated separately.
		titleBar.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending for this one.
		if (titleBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Two variable ids are accepted: forgetEvent sets the handler and forgetModel sets the
		// model; any other id returns false.
		if (BR.forgetEvent == variableId) {
			setHandler((RegisterTabClickListener) variable);
		} else if (BR.forgetModel == variableId) {
			setForget((ForgetModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHandler(@Nullable RegisterTabClickListener Handler) {
		// The handler is not observed, so nothing is registered; only flag 2 (0x4) is raised, and
		// that flag drives the click-listener blocks.
		this.handler = Handler;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.forgetEvent);
		super.requestRebind();
	}

	@Override
	public void setForget(@Nullable ForgetModel Forget) {
		// The model is observed through slot 1; replacing it moves observation to the new object,
		// and null leaves the slot empty.
		updateRegistration(1, Forget);
		this.forget = Forget;
		synchronized (this) {
			// Flag 1 marks the whole model dirty; every model mask in executeBindings contains
			// 0x2, so all seven model-backed view updates run.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.forgetModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitleBar((TitleBarBinding) object, fieldId);
			case 1:
				return onChangeForget((ForgetModel) object, fieldId);
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The lifecycle owner is forwarded so the included title bar uses the same owner as this
		// binding.
		titleBar.setLifecycleOwner(lifecycleOwner);
	}

	private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
		// Only whole-object notifications from the title bar set flag 0; anything else returns
		// false.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Maps each model property notification to its own flag, so executeBindings rereads only that
	 * property. For example BR.password sets 0x100; of the masks only 0x7fa and 0x502 contain it,
	 * so only the null check, the password read and passwordInput's setText run. Unknown property
	 * ids return false and request nothing.
	 */
	private boolean onChangeForget(ForgetModel Forget, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		} else if (fieldId == BR.num_tab_color) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		} else if (fieldId == BR.email_tab_color) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		} else if (fieldId == BR.hint) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		} else if (fieldId == BR.phoneOremail) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		} else if (fieldId == BR.verifyingCode) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		} else if (fieldId == BR.password) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		} else if (fieldId == BR.password2) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// The flags are snapshotted and cleared under the lock, so changes made during this
			// pass set new bits for the next pass.
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// forget.emailTabColor
		int forgetEmailTabColor = 0;
		// forget
		ForgetModel forget = this.forget;
		// handler
		RegisterTabClickListener handler = this.handler;
		// forget != null
		boolean forgetJavaLangObjectNull = false;
		// forget.hint
		String forgetHint = null;
		// forget.phoneOremail
		String forgetPhoneOremail = null;
		NumTabClickListener handlerOnNumTabClickAndroidViewViewOnClickListener = null;
		EmailTabClickListener handlerOnEmailTabClickAndroidViewViewOnClickListener = null;
		SubmitClickListener handlerOnSubmitClickAndroidViewViewOnClickListener = null;
		GetCodeClickListener handlerOnGetCodeClickAndroidViewViewOnClickListener = null;
		// forget.numTabColor
		int forgetNumTabColor = 0;
		// forget.verifyingCode
		String forgetVerifyingCode = null;
		// forget.password
		String forgetPassword = null;
		// forget.password2
		String forgetPassword2 = null;

		// 0x404 means the handler changed or a full refresh. With a handler, each wrapper is
		// created once and pointed at it; without one the four listener locals stay null, so the
		// views below lose their click listeners.
		if ((dirtyFlags & 0x404l) != 0 && handler != null) {
			if (getCodeListener == null) {
				getCodeListener = new GetCodeClickListener();
			}
			// setHandler returns the wrapper itself here, since the enclosing check already
			// excludes a null handler.
			handlerOnGetCodeClickAndroidViewViewOnClickListener = getCodeListener.setHandler(handler);
			if (numTabListener == null) {
				numTabListener = new NumTabClickListener();
			}
			handlerOnNumTabClickAndroidViewViewOnClickListener = numTabListener.setHandler(handler);
			if (emailTabListener == null) {
				emailTabListener = new EmailTabClickListener();
			}
			handlerOnEmailTabClickAndroidViewViewOnClickListener = emailTabListener.setHandler(handler);
			if (submitListener == null) {
				submitListener = new SubmitClickListener();
			}
			handlerOnSubmitClickAndroidViewViewOnClickListener = submitListener.setHandler(handler);
		}
		// 0x7fa is every model-related flag plus full refresh, meaning all bits except 0x1 (title
		// bar) and 0x4 (handler); when none of them is set, the model is not read at all.
		if ((dirtyFlags & 0x7fal) != 0) {
			// read forget != null
			forgetJavaLangObjectNull = (forget) != (null);
			// Each inner mask is one property flag plus 0x2 (whole model) plus 0x400 (full
			// refresh), for example 0x602 = 0x200 (password2) | 0x400 | 0x2. With a null model the
			// strings stay null and the colors stay 0.
			if ((dirtyFlags & 0x602l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.password2
					forgetPassword2 = forget.getPassword2();
				}
			}
			if ((dirtyFlags & 0x482l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.verifyingCode
					forgetVerifyingCode = forget.getVerifyingCode();
				}
			}
			if ((dirtyFlags & 0x442l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.phoneOremail
					forgetPhoneOremail = forget.getPhoneOremail();
				}
			}
			if ((dirtyFlags & 0x422l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.hint
					forgetHint = forget.getHint();
				}
			}
			if ((dirtyFlags & 0x502l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.password
					forgetPassword = forget.getPassword();
				}
			}
			if ((dirtyFlags & 0x40al) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.numTabColor
					forgetNumTabColor = forget.getNum_tab_color();
				}
			}
			if ((dirtyFlags & 0x412l) != 0) {

				if (forgetJavaLangObjectNull) {
					// read forget.emailTabColor
					forgetEmailTabColor = forget.getEmail_tab_color();
				}
			}
		}
		// The same masks gate the writes, so a view is written only when its value was just read;
		// a null model writes null text and passes color 0.
		if ((dirtyFlags & 0x412l) != 0) {
			BindingAdapters.setTextColor(this.tabEmail, forgetEmailTabColor);
		}
		if ((dirtyFlags & 0x422l) != 0) {
			this.phoneOrEmailInput.setHint(forgetHint);
		}
		if ((dirtyFlags & 0x442l) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneOrEmailInput, forgetPhoneOremail);
		}
		// The text watchers are attached only on a full refresh (flag 10), so later model changes
		// do not attach them again.
		if ((dirtyFlags & 0x400l) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneOrEmailInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneOrEmailWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyingCodeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, verifyingCodeWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordWatcher);
			android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password2Input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, password2Watcher);
		}
		if ((dirtyFlags & 0x40al) != 0) {
			BindingAdapters.setTextColor(this.tabPhone, forgetNumTabColor);
		}
		// Any null listener local clears that view's click listener.
		if ((dirtyFlags & 0x404l) != 0) {
			this.phoneTabLayout.setOnClickListener(handlerOnNumTabClickAndroidViewViewOnClickListener);
			this.submitText.setOnClickListener(handlerOnSubmitClickAndroidViewViewOnClickListener);
			this.emailTabLayout.setOnClickListener(handlerOnEmailTabClickAndroidViewViewOnClickListener);
			this.getCodeText.setOnClickListener(handlerOnGetCodeClickAndroidViewViewOnClickListener);
		}
		if ((dirtyFlags & 0x482l) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.verifyingCodeInput, forgetVerifyingCode);
		}
		if ((dirtyFlags & 0x502l) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, forgetPassword);
		}
		if ((dirtyFlags & 0x602l) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.password2Input, forgetPassword2);
		}
		// The included title bar's pending bindings run last, after this layout's own views.
		executeBindingsOn(titleBar);
	}
	// Listener Stub Implementations

	public static class EmailTabClickListener implements android.view.View.OnClickListener {
		private RegisterTabClickListener handler;

		/**
		 * Returns itself for a non-null handler and null otherwise, so the result can go straight
		 * to setOnClickListener and clears the listener when there is no handler.
		 */
		public EmailTabClickListener setHandler(RegisterTabClickListener value) {
			this.handler = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// Forwards the clicked view to the handler's email-tab method; this wrapper is
			// installed on emailTabLayout.
			this.handler.onEmailTabClick(arg0);
		}
	}

	/**
	 * Same pattern, routed to onNumTabClick and installed on phoneTabLayout.
	 */
	public static class NumTabClickListener implements android.view.View.OnClickListener {
		private RegisterTabClickListener handler;

		public NumTabClickListener setHandler(RegisterTabClickListener value) {
			this.handler = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.handler.onNumTabClick(arg0);
		}
	}

	/**
	 * Same pattern, routed to onSubmitClick and installed on submitText.
	 */
	public static class SubmitClickListener implements android.view.View.OnClickListener {
		private RegisterTabClickListener handler;

		public SubmitClickListener setHandler(RegisterTabClickListener value) {
			this.handler = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.handler.onSubmitClick(arg0);
		}
	}

	/**
	 * Same pattern, routed to onGetCodeClick and installed on getCodeText.
	 */
	public static class GetCodeClickListener implements android.view.View.OnClickListener {
		private RegisterTabClickListener handler;

		public GetCodeClickListener setHandler(RegisterTabClickListener value) {
			this.handler = value;
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.handler.onGetCodeClick(arg0);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
	flag 0 (0x1L): titleBar
	flag 1 (0x2L): forget
	flag 2 (0x4L): handler
	flag 3 (0x8L): forget.numTabColor
	flag 4 (0x10L): forget.emailTabColor
	flag 5 (0x20L): forget.hint
	flag 6 (0x40L): forget.phoneOremail
	flag 7 (0x80L): forget.verifyingCode
	flag 8 (0x100L): forget.password
	flag 9 (0x200L): forget.password2
	flag 10 (0x400L): null
	flag mapping end*/
}
