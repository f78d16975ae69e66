/*
 * A blocking progress dialog: it inflates a fixed progress layout and turns off cancellation once
 * its view exists, so it stays up until code looks it up by TAG and removes it.
 */
package com.vellaria.privatealbum.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellaria.basemodule.ui.BaseDialogFragment2;
import com.vellaria.privatealbum.AppResources;

public class ProgressDialogFragment extends BaseDialogFragment2 {
    /**
     * Callers show this dialog and later dismiss it under this tag, so both calls must use the
     * same fragment manager.
     */
    public static final String TAG = "ProgressDialogFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutRes.dialog_progress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(false);
    }
}
