/*
 * Binds ten views of the security question screen in a single pass. mapBindings walks the inflated
 * tree once and places each view whose id is in sViewsWithIds into slots 1 to 10 of an eleven-slot
 * array. The private constructor then casts each slot to its field's type. The layout has no
 * variables or observable fields, so the binding never has work pending and the screen code drives
 * the views directly.
 */
package com.vellaria.applock.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.vellaria.applock.module.R;

/**
 * Views of fragment_security_question: the question spinner, the answer field and the action
 * texts.
 */
public class FragmentPasswordInputBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 10 with no gaps, and each one is the index the constructor
        // reads for the matching field.
        sViewsWithIds.put(R.id.action_one, 1);
        sViewsWithIds.put(R.id.action_two, 2);
        sViewsWithIds.put(R.id.clear_icon, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.question_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.password_input, 8);
        sViewsWithIds.put(R.id.password_layout, 9);
        sViewsWithIds.put(R.id.spinner, 10);
    }

    @NonNull
    public final View actionOne;
    @NonNull
    public final View actionTwo;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final Spinner spinner;

    public FragmentPasswordInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the highest mapped slot is 10, so the array needs 10 + 1 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentPasswordInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // actionOne and actionTwo are kept as plain View, so a view of any class under these ids
        // passes the cast.
        this.actionOne = (View) bindings[1];
        this.actionTwo = (View) bindings[2];
        this.clearIcon = (ImageView) bindings[3];
        this.hintText = (TextView) bindings[4];
        this.questionText = (TextView) bindings[5];
        this.subtitleText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[7];
        // If the view under password_input is not an EditText, this cast throws ClassCastException
        // while the binding is built.
        this.passwordInput = (EditText) bindings[8];
        this.passwordLayout = (TextInputLayout) bindings[9];
        this.spinner = (Spinner) bindings[10];
        setRootTag(root);
    }

    /** The layout declares no variables, so there is nothing to bind. */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
