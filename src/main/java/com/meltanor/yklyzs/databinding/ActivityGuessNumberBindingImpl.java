/*
 * Binds the activity_guess_number layout. It maps a ScrollView root and ten id'd views into an
 * 11-slot array, reorders them into the parameter order of ActivityGuessNumberBinding's
 * constructor, and keeps a dirty-flag long under the instance lock. Construction tags the root and
 * calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings later only clears
 * the flags, since no view takes a model value. setVariable accepts id 1 and passes it to setM,
 * which stores the model without marking anything dirty.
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
public class ActivityGuessNumberBindingImpl extends ActivityGuessNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's order, from ivBack at 1 through tvHistory at 10. Slot 0 is
        // kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBestScore, 3);
        sViewsWithIds.put(R.id.tvRange, 4);
        sViewsWithIds.put(R.id.tvAttempts, 5);
        sViewsWithIds.put(R.id.etGuess, 6);
        sViewsWithIds.put(R.id.btnGuess, 7);
        sViewsWithIds.put(R.id.tvResult, 8);
        sViewsWithIds.put(R.id.btnRestart, 9);
        sViewsWithIds.put(R.id.tvHistory, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGuessNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus the ten ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuessNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's alphabetical order, not slot order. For example,
        // btnGuess from slot 7 goes first and tvTitle from slot 2 goes last, so swapping two
        // entries would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapping. setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2 alone, so a rebind is pending
                // from construction on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending. It is read under the same lock that executeBindings uses
            // to reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. Other ids return false with no effect, and a non-BaseViewModel
        // value throws ClassCastException.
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
        // Only records the model. No dirty bit or rebind follows, so the views are not refreshed
        // by this call.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
