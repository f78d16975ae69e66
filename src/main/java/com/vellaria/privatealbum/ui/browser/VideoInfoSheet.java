/*
 * Bottom sheet showing a video's name, size, resolution and date, reusing the photo info layout
 * and its binding. The video is read from the fragment's Parcelable argument in onCreate. If it is
 * missing, the sheet dismisses itself and onViewCreated leaves the fields empty.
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
import com.vellaria.privatealbum.model.PrivateVideoModel;

public class VideoInfoSheet extends BottomSheetDialogFragment {
    private DialogPhotoInfoBinding binding;
    private PrivateVideoModel video;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = (PrivateVideoModel) FragmentArgs.getParcelableArg(this);
        if (video == null) {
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
        if (video == null) {
            return;
        }
        binding.tvTitle.setText(video.displayName);
        // The byte count is shown as a short localized size, as in PhotoInfoSheet.
        binding.tvFileSize.setText(getString(R.string.info_size, Formatter.formatShortFileSize(getContext(), video.fileSize)));
        // Unlike the photo sheet, resolution comes from the model as one value rather than as
        // width and height.
        binding.tvResolution.setText(getString(R.string.info_resolution, video.resolution));
        // Uses the same date pattern as PhotoInfoSheet, so both sheets show dates alike.
        binding.tvDate.setText(getString(R.string.info_date, TimeUtils.formatDate(video.dateToken, "dd-MM-yyyy HH:mm:ss")));
    }
}
