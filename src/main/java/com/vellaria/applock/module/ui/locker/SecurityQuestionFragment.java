/*
 * Lets the user pick a security question from a spinner and type its answer. It then either saves
 * both through the LockerViewModel or, in recovery mode, checks the answer against the stored one.
 * The mode comes from the fragment's int argument and decides, in onViewCreated, which controls
 * appear and which handler subtitleText runs. The host activity receives the outcome when it
 * implements SecurityQuestionListener. It is held only between onAttach and onDetach, so results
 * reported while detached are dropped.
 */
package com.vellaria.applock.module.ui.locker;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellaria.applock.module.AppResources;
import com.vellaria.applock.module.databinding.FragmentPasswordInputBinding;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;

public class SecurityQuestionFragment extends BaseViewModelFragment<FragmentPasswordInputBinding, LockerViewModel> {

    private int mode;
    /**
     * Stays -1 until onViewCreated copies the spinner's position. After that it follows each
     * selection, and it is the value onSaveClicked stores.
     */
    private int selectedIndex = -1;

    public interface SecurityQuestionListener {
        void onResult(boolean result);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.LayoutIds.fragment_password_input;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private SecurityQuestionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof SecurityQuestionListener) {
            listener = (SecurityQuestionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = FragmentArgs.getIntArg(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup mode hides the back icon and offers an underlined skip link in hintText.
        if(mode == SecurityQuestionActivity.MODE_SET) {
            binding.clearIcon.setVisibility(View.GONE);
            binding.hintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setOnClickListener(this::onSkipClicked);
        }
        if(mode == SecurityQuestionActivity.MODE_VIEW) {

            // When an answer is already stored, it is shown read-only with the question locked.
            // titleText then acts as an edit control that unlocks both and clears the text.
            if(!TextUtils.isEmpty(viewModel.getSecurityAnswer())) {
                binding.spinner.setEnabled(false);
                binding.passwordInput.setEnabled(false);
                binding.subtitleText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);

            }
            binding.passwordInput.setText(viewModel.getSecurityAnswer());
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.spinner.setEnabled(true);
                    binding.passwordInput.setEnabled(true);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.passwordInput.setText("");
                }
            });
        }
        // Recovery fixes the stored question, removes the spinner's background, and turns
        // subtitleText into a confirm button that checks the answer. Every other mode value,
        // MODE_VIEW included, saves on that button.
        if(mode == SecurityQuestionActivity.MODE_RECOVER) {
            binding.questionText.setText(AppResources.ModuleStringR.security_question_title);
            binding.actionTwo.setVisibility(View.INVISIBLE);
            binding.actionOne.setVisibility(View.INVISIBLE);
            binding.spinner.setBackgroundResource(0);
            binding.subtitleText.setText(AppResources.ModuleStringR.confirm);
            binding.subtitleText.setOnClickListener(this::onConfirmClicked);
            binding.spinner.setEnabled(false);

        } else {
            binding.subtitleText.setOnClickListener(this::onSaveClicked);
        }



        binding.clearIcon.setOnClickListener(this::onBackClicked);
        // The stored index is selected before the listener is attached, so the next line reads the
        // starting position explicitly.
        binding.spinner.setSelection(viewModel.getQuestionIndex(), true);
        selectedIndex = binding.spinner.getSelectedItemPosition();
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedIndex = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                validateInput();
            }
        });
        // Run once so the button starts in the right state for any text set above, such as a
        // stored answer in view mode.
        validateInput();
    }

    private void validateInput() {
        if(binding == null) {
            return;
        }
        // The length must be between 1 and the counter maximum, inclusive. With a maximum of 20, 0
        // characters disables the button, 20 enables it and 21 disables it. A disabled button is
        // drawn at 0.2 alpha.
        boolean enable = binding.passwordInput.length() <= binding.passwordLayout.getCounterMaxLength() && binding.passwordInput.length() > 0;
        binding.subtitleText.setEnabled(enable);
        binding.subtitleText.setAlpha(enable ? 1: 0.2f);
        // Every edit also clears a wrong-answer error left by onConfirmClicked.
        binding.passwordLayout.setErrorEnabled(false);
    }

    private void onSkipClicked(View view) {
        if(listener != null) {
            // Reporting false makes the activity finish without opening the password screen.
            listener.onResult(false);
        }
    }

    private void onConfirmClicked(View view) {
        boolean result = viewModel.checkSecurityAnswer(binding.passwordInput.getText().toString());
        if(result) {
            if(listener != null) {
                listener.onResult(result);
            }
        } else {
            // A wrong answer disables confirm until the next edit, when validateInput re-enables
            // it and clears this error.
            binding.subtitleText.setEnabled(false);
            binding.subtitleText.setAlpha(0.2f);
            binding.passwordLayout.setError(getString(AppResources.ModuleStringR.wrong_answer));
        }
    }

    private void onSaveClicked(View view) {
        // Stores the spinner's position and the typed text with no further check beyond the
        // button's enabled state. It then reports false, so the activity simply finishes.
        viewModel.saveQuestionIndex(selectedIndex);
        viewModel.saveSecurityAnswer(binding.passwordInput.getText().toString());
        if(listener != null) {
            listener.onResult(false);
        }
    }

    private void onBackClicked(View view) {
        getAppActivity().onBackPressed();
    }

}
