/*
 * Builds the game-box fragment's binding from an inflated ScrollView root. mapBindings fills a
 * seven-slot array with the root and six id'd views. The private constructor passes them to the
 * parent by field order, clears the root's layout tag and marks the binding dirty. No field
 * changes are watched and executeBindings only resets the flags, so the binding holds view
 * references and m without binding values.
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
public class FragmentBoxBindingImpl extends FragmentBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the listed order, with slot 0 for the ScrollView root, so
        // mapBindings is asked for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llReactionSpeed, 1);
        sViewsWithIds.put(R.id.llMemoryMatch, 2);
        sViewsWithIds.put(R.id.llGuessNumber, 3);
        sViewsWithIds.put(R.id.llSimonSays, 4);
        sViewsWithIds.put(R.id.tvNoRecords, 5);
        sViewsWithIds.put(R.id.llRecords, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order. llGuessNumber is passed first from slot 3,
        // llRecords fourth from slot 6, and tvNoRecords last from slot 5. A view of the wrong type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root here is a ScrollView; its plain layout tag is cleared and setRootTag then
        // records this binding on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Swaps the all-ones initial value for one bit, keeping hasPendingBindings true
                // until executeBindings clears it.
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
        // Handles id 1 only, casting to BaseViewModel. Other ids give false and leave mM alone.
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
        // Only stores the model, with no dirty bit and no rebind request.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets the flags to 0 and binds nothing from mM.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
