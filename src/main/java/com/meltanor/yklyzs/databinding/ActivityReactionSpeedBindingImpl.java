/*
 * Builds the reaction-speed binding from an inflated LinearLayout root. mapBindings fills an
 * eight-slot array with the root and seven id'd views. The private constructor passes them to the
 * parent in its parameter order, drops the root's layout tag and marks the binding dirty. The
 * binding watches no fields and executeBindings only resets the flags, so nothing from m reaches
 * the views.
 */
package com.meltanor.yklyzs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltanor.yklyzs.R;

@SuppressWarnings("unchecked")
public class ActivityReactionSpeedBindingImpl extends ActivityReactionSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 7, with slot 0 left for the root, so mapBindings below is
        // given a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBestScore, 3);
        sViewsWithIds.put(R.id.tvInstruction, 4);
        sViewsWithIds.put(R.id.btnStart, 5);
        sViewsWithIds.put(R.id.tvResult, 6);
        sViewsWithIds.put(R.id.btnRestart, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReactionSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReactionSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnRestart is passed first, from slot 7, and btnStart second, from slot 5, because the
        // parent orders its parameters by field rather than by slot. A view of the wrong type
        // under an id throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the mapper matched; the binding itself is then stored on the root
        // through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough for hasPendingBindings to report true until
                // executeBindings runs. It replaces the all-ones value the field started with.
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
        // Accepts only id 1, casting the value to BaseViewModel. Other ids report false, and a
        // value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setM((com.meltanor.yklyzs.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.meltanor.yklyzs.base.BaseViewModel M) {
        // Stores the model and nothing more; it sets no dirty bits and requests no rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and does no other work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
