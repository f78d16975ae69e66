/*
 * Shows a virus scan and its results, driven by a VirusScanViewModel shared with the host
 * activity. onViewCreated registers observers for the model's progress, current package, threat
 * map and completion streams, then starts the scan. The handlers copy those values into labels,
 * the seek bar and the animation view. When the model reports the scan done, showResults either
 * flips to a list of the threats or, when there are none, tells the ScanFinishListener. On each
 * resume, selected threats whose apps are gone are dropped from the list and the map, and once
 * none remain the listener is told after 500 ms.
 */
package com.vellaria.privacyguard.security;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.ad.manager.NativeAdManager;
import com.vellaria.applock.databinding.FragmentScanSecurityBinding;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.basemodule.ui.BackPressHandler;
import com.vellaria.basemodule.ui.BaseViewModelFragment;
import com.vellaria.basemodule.ui.ValueConsumer;
import com.vellaria.basemodule.vip.VipManager;
import com.vellaria.commonutils.PackageUtils;
import com.vellaria.privacyguard.util.VirusScanCache;

import app.model.AppInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 云扫描界面
 */
public class SecurityScanFragment extends BaseViewModelFragment<FragmentScanSecurityBinding, VirusScanViewModel>
        implements BackPressHandler,
        ValueConsumer<AppInfo>,
        View.OnClickListener {

    /**
     * Maps package name to threat. Each threats update replaces it with the map object the model
     * publishes, so removals here also change the model's map. showResults reads its size to pick
     * which screen to show.
     */
    private HashMap<String, AppInfo> threatMap = new HashMap<>();
    /**
     * Created only when showResults finds threats; refreshThreats does nothing while it is null.
     */
    AppVirusInfoAdapter adapter;
    /**
     * Filled by SecurityScanFragment_MembersInjector. It must be set before onViewCreated, since
     * observeViewModel builds the model from it.
     */
    @Inject
    ViewModelProvider.Factory scanViewModelFactory;
    /**
     * Obtained with the activity as owner, so the instance outlives this fragment's view and is
     * shared with anything else in that activity that asks for the same class.
     */
    VirusScanViewModel scanViewModel;
    /**
     * Set true by showResults and back to false by startScan; onResume restarts the scanning
     * animation only while it is false.
     */
    boolean scanStarted = false;
    /**
     * Makes the background colour animation run once per set of threats. onItemsRemoved clears it
     * when the last threat goes, so a later threat plays the animation again.
     */
    boolean threatsShown = false;
    /**
     * Set only by newInstance and may be null, so every caller checks it first.
     */
    ScanFinishListener listener;

    /**
     * view init
     */
    private void setupViews() {
        binding.bottomPanel.setVisibility(View.VISIBLE);
        binding.titleText.setOnClickListener(this::onScanAgainClicked);
    }

    /**
     * view model binding
     */
    private void observeViewModel() {
        scanViewModel = ViewModelProviders.of(getActivity(), scanViewModelFactory)
                .get(VirusScanViewModel.class);
        // Each observer is tied to this fragment's lifecycle, and each of the five streams feeds
        // one handler below.
        scanViewModel.getScanDone().observe(this, this::onScanDoneChanged);
        scanViewModel.getThreats().observe(this, this::onThreatsChanged);
        scanViewModel.getCurrentPackage().observe(this, this::onCurrentPackageChanged);
        scanViewModel.getProgress().observe(this, this::onProgressChanged);
        scanViewModel.getCloudScanDone().observe(this, this::onCloudScanDone);
        // The flag is marked before anything else, so the banner shows only on the first scan
        // ever; it is hidden 5000 ms later.
        if (VirusScanCache.isFirstTimeScan()) {
            VirusScanCache.markFirstTimeScanDone();
            binding.sidePanelCenter.setVisibility(View.VISIBLE);
            // The delayed call may run after the view is destroyed, which is why
            // hideScanningBanner checks binding.
            new Handler().postDelayed(this::hideScanningBanner, 5000);
        } else {
            binding.sidePanelCenter.setVisibility(View.GONE);
        }
    }

    private void startColorAnimation() {
        // ArgbEvaluator is set because ofInt alone would interpolate the packed colour ints as
        // plain numbers and pass through unrelated colours. The topPanel background goes from the
        // first value to the second over 1200 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(binding.topPanel, "backgroundColor", new int[]{0xff19284c, 0xfff04f4f});
        objectAnimator.setDuration(1200);
        objectAnimator.setEvaluator(new ArgbEvaluator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private void startScan() {
        // The old map and the results flag are reset before the model starts, so stale threats
        // cannot reach showResults.
        threatMap.clear();
        scanStarted = false;
        scanViewModel.startScanningVirus();
    }

    private void bindClickListeners() {
        binding.descText.setOnClickListener(this);
        // Disabled so the user cannot drag it; only onProgressChanged moves it.
        binding.seekBar.setEnabled(false);
    }

    private void onThreatsChanged(HashMap<String, AppInfo> map) {
        threatMap = map;
        if (map != null && map.size() > 0) {
            if (!threatsShown) {
                threatsShown = true;
                startColorAnimation();
            }
            binding.labelTwo.setText(getString(R.string.handle_virus_desc));
            int size = map.size();
            // For example, 3 threats set labelSeven from find_risk and labelEight and labelOne
            // from the plural formats, all with 3. Exactly 1 threat uses the singular strings with
            // a literal 1.
            if (map.size() == 1) {
                binding.labelSeven
                        .setText(String.format(getResources().getString(R.string.find_risk_one), 1));
                binding.labelEight
                        .setText(String.format(getResources().getString(R.string.find_risk_num), 1));
                binding.labelOne
                        .setText(String.format(getResources().getString(R.string.virus_threat_count), 1));
            } else {
                binding.labelSeven
                        .setText(String.format(getResources().getString(R.string.find_risk), map.size()));
                binding.labelEight
                        .setText(String.format(getResources().getString(R.string.find_risk_num_pl), size));
                binding.labelOne
                        .setText(String.format(getResources().getString(R.string.virus_threat_count_pl), size));
            }
        } else {
            // Only labelTwo changes here, so the count labels keep whatever they last showed.
            binding.labelTwo.setText(getString(R.string.very_safe));
        }
    }

    private void onCurrentPackageChanged(String packageName) {
        binding.labelSix.setText(packageName);
    }

    private void onProgressChanged(Integer progress) {
        binding.seekBar.setProgress(progress);
        // Shown as plain text; the model keeps the value within 0 to 100.
        binding.labelFive.setText("" + progress);
    }

    /**
     * The value is ignored, so any emission stops the animation. The model emits it only from the
     * cloud client's cancel callback.
     */
    private void onCloudScanDone(Boolean b) {
        hideAnimationBar();
    }

    private void hideScanningBanner() {
        if (binding != null) {
            binding.sidePanelCenter.setVisibility(View.GONE);
        }
    }

    private void onScanDoneChanged(Boolean done) {
        // startScanningVirus publishes false at the start of every scan, so only true shows
        // results.
        if (done) {
            showResults();
        }
    }

    private void showResults() {
        // Set first so a later onResume does not restart the scanning animation over the results.
        scanStarted = true;
        hideAnimationBar();

        //has threat
        if (threatMap.size() > 0) {
            binding.flipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.present_bottom_in));
            binding.flipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.present_top_out));
            // Moves the flipper to its next child, the threat list, using the two animations
            // loaded above.
            binding.flipper.showNext();

            // The list is a snapshot of the map values in HashMap order. Later map changes don't
            // reach the adapter, which is why onItemsRemoved updates both.
            ArrayList<AppInfo> list = new ArrayList<>(threatMap.values());
            adapter = new AppVirusInfoAdapter(list);
            binding.recyclerView.setAdapter(adapter);

            // descText becomes visible only here; its click goes to onClick, which uninstalls the
            // selected apps.
            binding.descText.setVisibility(View.VISIBLE);
        } else {
            // With no threats, the description is stored on the model and the listener is told at
            // once.
            scanViewModel.setScanDescription(getString(R.string.no_threat));
            if (listener != null) {
                listener.onScanFinished();
            }
        }
    }

    private boolean isFlagSet() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_security;
    }

    private void onScanAgainClicked(View v) {
        Animation a = AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out);
        a.setDuration(350);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding != null) {
                    binding.bottomPanel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.footerPanel.clearAnimation();
        binding.footerPanel.setAnimation(a);
    }

    @Override
    public void accept(AppInfo app) {
        if (app != null) {
            // Hands the app's package name and the host activity to PackageUtils.uninstallPackage;
            // a null app is ignored.
            PackageUtils.uninstallPackage(getActivity(), app.getPackageName());
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // observeViewModel must run before startScan, since it assigns the scanViewModel that
        // startScan uses.
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        bindClickListeners();
        observeViewModel();
        // Posting defers playAnimation to the view's message queue, so it runs after this method
        // returns.
        binding.animationView.post(this::showAnimationBar);
        startScan();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        preloadResultAd();
    }

    private void preloadResultAd() {
        // VIP users get no preload; for everyone else the result-slot ad is preloaded while the
        // scan runs.
        if (VipManager.getInstance().isVip()) {
            return;
        }
        NativeAdManager.getInstance(getString(R.string.slot_result), getString(R.string.admob_result), "").preloadAd();
    }

    private void setupToolbar() {
        try {
            //设置是否有toolbar，如果有，则设定左上角menu键的显示
            binding.toolbar.setTitle("");
            // Any failure here, such as getSupportActionBar returning null, is caught and printed,
            // so a toolbar problem does not stop onViewCreated.
            getAppActivity().setSupportActionBar(binding.toolbar);
            getAppActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAnimationBar() {
        // binding is checked here and in hideAnimationBar because both can run from a posted call
        // or a scan callback after the view is gone.
        if (binding != null) {
            binding.animationView.playAnimation();
        }
    }

    private void hideAnimationBar() {
        if (binding != null) {
            binding.animationView.cancelAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop cancels the animation, so it is restarted here while results are not yet shown.
        if (!scanStarted) {
            showAnimationBar();
        }
        // Picks up selected apps that were uninstalled while the fragment was not resumed.
        refreshThreats();
    }

    private void refreshThreats() {
        if (adapter != null) {
            // Keeps the selected items that are no longer installed, removes each from threatMap,
            // then passes them as one list to onItemsRemoved. With no scheduler given, all of this
            // runs now on the calling thread. For example, selecting A and B with only A
            // uninstalled gives onItemsRemoved a list holding A.
            Observable.fromIterable(adapter.getSelectedItems())
                    .filter(this::isStillInstalled)
                    .doOnNext(this::removeThreat)
                    .toList()
                    .subscribe(this::onItemsRemoved);
        }
    }

    private boolean isStillInstalled(AppInfo app) throws Exception {
        // Returns true when the package is not installed, so the filter keeps the apps that are
        // gone.
        return !PackageUtils.isPackageInstalled(getActivity(), app.getPackageName());
    }

    private void removeThreat(AppInfo app) throws Exception {
        // An exception is printed and swallowed so that one item cannot end the stream.
        try {
            threatMap.remove(app.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemsRemoved(List<AppInfo> data) throws Exception {
        // An empty list means nothing was uninstalled, so the screen is left unchanged.
        if (data.size() > 0) {
            adapter.removeItems(data);
            // Reruns the label logic on the shrunk map; an empty map switches labelTwo to
            // very_safe.
            onThreatsChanged(threatMap);

            if (threatMap.size() == 0) {
                // When the last threat goes, the colour flag is reset and the listener is told 500
                // ms later.
                threatsShown = false;
                new Handler().postDelayed(this::notifyListener, 500);
            }
        }
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onScanFinished();
        }
    }

    @Override
    public void onClick(View v) {
        // Sends the selected package names that are non-empty and still installed to
        // uninstallPackages in one call. For example, A installed and B already removed gives [A].
        // When nothing qualifies, hasItems turns the list into an empty result and no call is
        // made.
        Observable.fromIterable(adapter.getSelectedItems())
                .map(SecurityScanFragment::toPackageName)
                .filter(this::isInstalledPackage)
                .toList()
                .filter(SecurityScanFragment::hasItems)
                .subscribe(this::uninstallPackages);
    }

    private static boolean hasItems(List<String> v) throws Exception {
        // Filtering the single list gives a result that completes empty when this returns false.
        return v != null && v.size() > 0;
    }

    private void uninstallPackages(List<String> list) throws Exception {
        PackageUtils.uninstallPackages(getActivity(), list);
    }

    private boolean isInstalledPackage(String packageName) throws Exception {
        return !TextUtils.isEmpty(packageName) && PackageUtils.isPackageInstalled(getActivity(), packageName);
    }

    private static String toPackageName(AppInfo v) throws Exception {
        return v.getPackageName();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelled on every stop; onResume restarts it unless results are showing.
        hideAnimationBar();
        // Only a finishing screen stops the scan; one that is left and reopened keeps it running.
        if (getActivity().isFinishing()) {
            scanViewModel.cancelScan();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The only place listener is set; null is allowed because every use checks it.
     */
    public static SecurityScanFragment newInstance(ScanFinishListener listener) {
        SecurityScanFragment fragment = new SecurityScanFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Called when a scan ends with no threats, and when the last threat is removed after a resume.
     */
    public interface ScanFinishListener {
        void onScanFinished();
    }
}
