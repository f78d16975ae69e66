/*
 * Shows the private photos in a swipeable full-screen pager and lets the user delete, restore,
 * share or inspect the current one. The list and position come from the arguments on first
 * creation and from saved state after that. The page-change listener keeps index in step with the
 * pager, so every button acts on photos.get(index). Delete and restore go through the view model,
 * and their LiveData results come back to onDeleted and onRestored. Those drop the current entry,
 * reset the adapter and close the activity when nothing is left. A tap on the idle pager fades the
 * toolbar and bottom panel in or out.
 */
package com.vellaria.privatealbum.ui.browser;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vellaria.basemodule.glide.GlideApp;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.FragmentArgs;
import com.vellaria.basemodule.ui.InjectableFragment;
import com.vellaria.commonutils.MainThreadUtils;
import com.vellaria.privatealbum.R;
import com.vellaria.privatealbum.databinding.ViewPagerActionBarBinding;
import com.vellaria.privatealbum.model.PrivatePhotoModel;

import analytics.AnalyticsLogger;
import transformer.PagerTransformer;
import transition.TransitionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Marked InjectableFragment. PhotoBrowserFragment_MembersInjector hands it a
 * ViewModelProvider.Factory through ViewModelFragmentInjector.
 */
public class PhotoBrowserFragment extends BaseViewModelFragment<ViewPagerActionBarBinding, PhotoBrowserViewModel> implements InjectableFragment {
    /**
     * The arguments and the saved state use the same keys, so onCreate reads either bundle with
     * the same code.
     */
    private static final String PHOTO_LIST_KEY = "KEY_PHOTO_LIST";
    private static final String INDEX_KEY = "KEY_INDEX";
    private static final String AWAITING_DELETE_KEY = "KEY_AWAITING_DELETE";
    private static final String AWAITING_RESTORE_KEY = "KEY_AWAITING_RESTORE";
    /**
     * The adapter is given this same list object, so a removal here changes the pager's pages once
     * setPhotos calls notifyDataSetChanged.
     */
    private List<PrivatePhotoModel> photos;
    /**
     * Position of the shown photo. It is set from the arguments or saved state, then from
     * onPageSelected, and delete, share and info read photos.get(index) with it.
     */
    private int index;
    private PhotoPagerAdapter adapter;
    /**
     * Last ViewPager scroll state. onPagerTouch toggles the controls only when this is
     * SCROLL_STATE_IDLE, so the ACTION_UP that ends a swipe does not hide them.
     */
    private int scrollState;
    /**
     * Starts true, so the first toggleControls call in onViewCreated fades the controls in rather
     * than out.
     */
    private boolean controlsVisible = true;
    /**
     * Set while a delete or restore runs. The view model keeps its last result and hands it to a
     * re-created view, which must not remove another photo for it.
     */
    private boolean awaitingDeleteResult;
    private boolean awaitingRestoreResult;

    /**
     * The list is copied into an ArrayList for putParcelableArrayList. Later removals in the
     * fragment do not change the caller's list.
     */
    public static PhotoBrowserFragment newInstance(List<PrivatePhotoModel> photos, int index) {
        Bundle args = new Bundle();
        PhotoBrowserFragment fragment = new PhotoBrowserFragment();
        args.putParcelableArrayList(PHOTO_LIST_KEY, new ArrayList<>(photos));
        args.putInt(INDEX_KEY, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_browser;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both results reach the fragment only through these two observers. Each handler drops a
        // value that arrives with no request pending.
        viewModel.getDeleteResult().observe(this, this::onDeleted);
        viewModel.getRestoreResult().observe(this, this::onRestored);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is used only when it holds the photo list. Otherwise the original arguments
        // are read. Example: after a rotation with index 3 saved, the pager reopens on photo 3
        // rather than on the index first passed in.
        Bundle source = savedInstanceState != null && savedInstanceState.containsKey(PHOTO_LIST_KEY)
                ? savedInstanceState : getArguments();
        photos = source.getParcelableArrayList(PHOTO_LIST_KEY);
        index = source.getInt(INDEX_KEY);
        // The awaiting flags survive re-creation, so a result that arrives after the view is
        // rebuilt is still applied once.
        awaitingDeleteResult = source.getBoolean(AWAITING_DELETE_KEY);
        awaitingRestoreResult = source.getBoolean(AWAITING_RESTORE_KEY);
        // An empty or missing list closes the host activity through finishActivity.
        if (photos == null || photos.isEmpty()) {
            finishActivity();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved while photos is null, so the next onCreate falls back to the arguments.
        if (photos != null) {
            outState.putParcelableArrayList(PHOTO_LIST_KEY, new ArrayList<>(photos));
            outState.putInt(INDEX_KEY, index);
            outState.putBoolean(AWAITING_DELETE_KEY, awaitingDeleteResult);
            outState.putBoolean(AWAITING_RESTORE_KEY, awaitingRestoreResult);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A failure while setting up the toolbar is logged and ignored so the pager still comes
        // up. The title comes first, so the action bar shows the photo's name.
        updateTitle();
        try {
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        // The adapter shares the photos list rather than copying it.
        adapter = new PhotoPagerAdapter(photos);
        binding.viewPager.setAdapter(adapter);
        // The listener is added after this call, so index and the title come from onCreate and not
        // from onPageSelected.
        binding.viewPager.setCurrentItem(index);
        // With true, ViewPager draws its pages in reverse order while PagerTransformer changes
        // them.
        binding.viewPager.setPageTransformer(true, new PagerTransformer());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The buttons and title act on the page shown because index is updated here.
                index = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                PhotoBrowserFragment.this.scrollState = state;
            }
        });

        binding.viewPager.setOnTouchListener(this::onPagerTouch);

        // Runs once with controlsVisible true, making the toolbar and panel visible and fading
        // them in.
        toggleControls();

        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnUnlock.setOnClickListener(this::onRestoreClick);
        binding.btnShare.setOnClickListener(this::onShareClick);
        binding.btnInfo.setOnClickListener(this::onInfoClick);
    }

    /**
     * The photo is read at click time and captured by the dialog's positive button.
     */
    private void onDeleteClick(View view) {
        PrivatePhotoModel photo = photos.get(index);
        confirmDelete(photo);
    }

    private void confirmDelete(PrivatePhotoModel photo) {
        // With setCancelable(false), back and outside taps do nothing, so the dialog closes only
        // through Cancel or Yes.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.delete_photo_confirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, PhotoBrowserFragment::cancelDelete)
                .setPositiveButton(android.R.string.yes, (d, w) -> deletePhoto(photo, d, w))
                .show();
    }

    private static void cancelDelete(DialogInterface di, int which) {
        di.cancel();
    }

    private void deletePhoto(PrivatePhotoModel photo, DialogInterface di, int which) {
        // The flag is raised before the view model is called, so onDeleted accepts the result even
        // if the use case reports back at once.
        awaitingDeleteResult = true;
        viewModel.deletePhoto(photo);
    }

    /**
     * Applies a restore result only if one was requested, and clears the flag first so a repeated
     * delivery does nothing. On success it removes the entry at the current index and resets the
     * adapter. Example: with 3 photos and index 0, the list drops to 2, every page is rebuilt, and
     * the title shows the new photo at 0. With 1 photo, the list becomes empty and the activity is
     * closed.
     */
    private void onRestored(Boolean success) {
        if (!awaitingRestoreResult) {
            return;
        }
        awaitingRestoreResult = false;
        if (success) {
            try {
                if (!photos.isEmpty()) {
                    photos.remove(index);
                    adapter.setPhotos(photos);
                    updateTitle();
                }

                // This second check is separate from the first. It fires when the removal just
                // above took the last photo.
                if (photos.isEmpty()) {
                    finishActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same steps as onRestored, driven by deleteResult and awaitingDeleteResult.
     */
    private void onDeleted(Boolean success) {
        if (!awaitingDeleteResult) {
            return;
        }
        awaitingDeleteResult = false;
        if (success) {
            try {
                if (!photos.isEmpty()) {
                    photos.remove(index);
                    adapter.setPhotos(photos);
                    updateTitle();
                }

                if (photos.isEmpty()) {
                    finishActivity();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only ACTION_UP is handled, and only while the pager is idle, so a tap toggles the controls
     * and a drag does not. Returning false leaves the event to the ViewPager, so swiping still
     * works.
     */
    private boolean onPagerTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                    controlsVisible = !controlsVisible;
                    toggleControls();
                }
                break;
        }
        return false;
    }

    private void onRestoreClick(View view) {
        if (!photos.isEmpty()) {
            confirmRestore(photos.get(index));
        }
    }

    private void onShareClick(View view) {
        PrivatePhotoModel photo = photos.get(index);
        // Sharing goes straight to the view model, and no result comes back to this fragment.
        viewModel.sharePhoto(getContext(), photo);
    }

    private void onInfoClick(View view) {
        showInfo();
    }

    private void confirmRestore(PrivatePhotoModel photo) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.restore_photo_confirm)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, PhotoBrowserFragment::cancelRestore)
                .setPositiveButton(android.R.string.yes, (d, w) -> restorePhoto(photo, d, w))
                .show();
    }

    private static void cancelRestore(DialogInterface di, int which) {
        di.cancel();
    }

    /**
     * Logs an analytics event and calls TransitionHelper.startTransition with "photo_restore" and
     * 300L before asking the view model. The flag is raised before the request, for the same
     * reason as in deletePhoto.
     */
    private void restorePhoto(PrivatePhotoModel photo, DialogInterface di, int which) {
        AnalyticsLogger.logEvent("还原照片");
        TransitionHelper.startTransition(getActivity(), "photo_restore", 300L);
        awaitingRestoreResult = true;
        viewModel.restorePhoto(photo);
    }

    private void updateTitle() {
        // Leaves the title unchanged when the list is null or index is at or past its end.
        if (photos != null && index < photos.size()) {
            PrivatePhotoModel photo = photos.get(index);
            binding.toolbar.setTitle(photo.displayName);
        }
    }

    private void showInfo() {
        // The current photo is passed as the sheet's Parcelable argument, which PhotoInfoSheet
        // reads back with FragmentArgs.getParcelableArg.
        FragmentArgs.showDialogFragmentWithParcelable(PhotoInfoSheet.class, getFragmentManager(), null, photos.get(index));
    }

    /**
     * Only lyPannel is animated. appBarLayout copies its alpha on every update, so the two fade
     * together. When showing, both are made visible before the fade. When hiding, hideControls
     * sets them GONE.
     */
    private void toggleControls() {
        // Cancelling running fades first lets a tap during a fade start the opposite fade from the
        // current alpha.
        ViewCompat.animate(binding.lyPannel).cancel();
        ViewCompat.animate(binding.appBarLayout).cancel();

        if (controlsVisible) {
            binding.lyPannel.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.VISIBLE);
            ViewCompat.animate(binding.lyPannel)
                    .alpha(1f)
                    .setUpdateListener(this::postApplyAlpha)
                    .setDuration(500);
        } else {
            // The end action is wrapped by MainThreadUtils. hideControls checks binding, so the
            // end action does nothing when binding is null.
            ViewCompat.animate(binding.lyPannel)
                    .alpha(0f)
                    .setDuration(500)
                    .setUpdateListener(this::postApplyAlphaAfterFade)
                    .withEndAction(MainThreadUtils.wrapRunnable(this::hideControls));
        }
    }

    /**
     * Runs on each frame of the show fade with lyPannel as the view, and copies its alpha to
     * appBarLayout inside MainThreadUtils.runSafely.
     */
    private void postApplyAlpha(View view) {
        MainThreadUtils.runSafely(() -> {
            applyAlpha(view);
        });
    }

    private void applyAlpha(View view) {
        binding.appBarLayout.setAlpha(view.getAlpha());
    }

    /**
     * The hide fade's copy of the same step: it copies lyPannel's alpha to appBarLayout on each
     * frame.
     */
    private void postApplyAlphaAfterFade(View view) {
        MainThreadUtils.runSafely(() -> {
            applyAlphaAfterFade(view);
        });
    }

    private void applyAlphaAfterFade(View view) {
        binding.appBarLayout.setAlpha(view.getAlpha());
    }

    /**
     * Once GONE, the faded controls take no layout space and no touches.
     */
    private void hideControls() {
        if (binding != null) {
            binding.lyPannel.setVisibility(View.GONE);
            binding.appBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new ImageView for each page and keeps no views of its own apart from what the
     * container holds.
     */
    private static class PhotoPagerAdapter extends PagerAdapter {
        private List<PrivatePhotoModel> photos;

        PhotoPagerAdapter(List<PrivatePhotoModel> data) {
            this.photos = data;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return photos == null ? 0 : photos.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new AppCompatImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The two -1 values are MATCH_PARENT, so each image fills the page. Glide loads the
            // file at newPath without using its memory cache.
            container.addView(imageView, -1, -1);
            GlideApp.with(container)
                    .load(photos.get(position).newPath)
                    .skipMemoryCache(true)
                    .into(imageView);

            // The view itself is the page key: isViewFromObject compares by identity, and
            // destroyItem removes it.
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void setPhotos(List<PrivatePhotoModel> photos) {
            this.photos = photos;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager destroy and rebuild every page on
            // notifyDataSetChanged. After a removal, each page then shows the photo now at its
            // position.
            return POSITION_NONE;
        }
    }
}
