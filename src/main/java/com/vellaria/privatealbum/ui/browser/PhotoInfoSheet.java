/*
 * Bottom sheet listing one photo's name, file size, resolution and date. The photo arrives as the
 * Parcelable argument set through FragmentArgs and is read in onCreate. Without it the sheet
 * dismisses itself, and onViewCreated leaves the layout unfilled.
 */
package com.vellaria.privatealbum.ui.browser;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.commonutils.TimeUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.DialogPhotoInfoBinding;
import com.vellaria.privatealbum.model.PrivatePhotoModel;

public class PhotoInfoSheet extends BottomSheetDialogFragment {
    private DialogPhotoInfoBinding binding;
    private PrivatePhotoModel photo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photo = (PrivatePhotoModel) FragmentArgs.getParcelableArg(this);
        if (photo == null) {
            // dismissAllowingStateLoss does not throw when the fragment's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_photo_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (photo == null) {
            return;
        }
        binding.tvTitle.setText(photo.displayName);
        // formatShortFileSize turns the byte count into a short localized size. For example,
        // 1234567 bytes shows as about 1.2 MB.
        binding.tvFileSize.setText(getString(R.string.info_size, Formatter.formatShortFileSize(getContext(), photo.fileSize)));
        // Resolution is built as width, " x ", height, for example "4000 x 3000", then placed into
        // info_resolution.
        binding.tvResolution.setText(getString(R.string.info_resolution, photo.width + " x " + photo.height));
        // The date token is shown as day-month-year with a 24-hour time.
        binding.tvDate.setText(getString(R.string.info_date, TimeUtils.formatDate(photo.dateToken, "dd-MM-yyyy HH:mm:ss")));
    }
}
