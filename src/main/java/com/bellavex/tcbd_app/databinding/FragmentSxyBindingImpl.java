package com.bellavex.tcbd_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellavex.tcbd_app.R;

/**
 * Concrete binding for R.layout.fragment_sxy; mDirtyFlags bits are
 * 0x1 listener, 0x2 full invalidate.
 */
public class FragmentSxyBindingImpl extends FragmentSxyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayTab, 3);
        sViewsWithIds.put(R.id.moreTabIndicator, 4);
        sViewsWithIds.put(R.id.rlaySearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.rvHor, 7);
        sViewsWithIds.put(R.id.moreTabViewPager, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mListenerClickOneAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mListenerClickTwoAndroidViewViewOnClickListener;

    public FragmentSxyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSxyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.shizhefei.view.indicator.FixedIndicatorView) bindings[4]
            , (com.shizhefei.view.viewpager.SViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the "listener" variable
        if (1 == variableId) {
            setListener((com.bellavex.tcbd_app.fragment.SXYFragment.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.bellavex.tcbd_app.fragment.SXYFragment.EventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellavex.tcbd_app.fragment.SXYFragment.EventListener listener = mListener;
        OnClickListenerImpl listenerClickOneAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickTwoAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listener != null) {
                    // read listener::clickOne(android.view.View)
                    listenerClickOneAndroidViewViewOnClickListener = (((mListenerClickOneAndroidViewViewOnClickListener == null) ? (mListenerClickOneAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickOneAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::clickTwo(android.view.View)
                    listenerClickTwoAndroidViewViewOnClickListener = (((mListenerClickTwoAndroidViewViewOnClickListener == null) ? (mListenerClickTwoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickTwoAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(listenerClickOneAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(listenerClickTwoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.fragment.SXYFragment.EventListener value;
        public OnClickListenerImpl setValue(com.bellavex.tcbd_app.fragment.SXYFragment.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickOne(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.bellavex.tcbd_app.fragment.SXYFragment.EventListener value;
        public OnClickListenerImpl1 setValue(com.bellavex.tcbd_app.fragment.SXYFragment.EventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickTwo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
