/*
 * Backs the lock screen. It checks a typed password or security answer against AppLockRepository,
 * stores a new password, security question index and answer, and reads and writes the locker theme
 * and settings. Fingerprint events from FingerprintHandler reach fingerprintListener, which turns
 * them into LockState values on lockState. Listening starts in the constructor when the setting is
 * on, and startFingerprint and stopFingerprint attach and detach the listener as the screen comes
 * and goes. A separate resultState carries RESULT_SUCCESS or RESULT_FAILURE as set by postSuccess
 * and postFailure. onCleared releases the handler.
 */
package com.vellaria.applock.module.ui.locker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.applock.module.model.LockerTheme;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.setting.AppSettings;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintHandler;

import javax.inject.Inject;

public class LockerViewModel extends AndroidViewModel {

    public static final int RESULT_FAILURE = 0;
    public static final int RESULT_SUCCESS = 1;
    /**
     * Passed as the attempt count to startListening, and restored into retryCount by each
     * startFingerprint.
     */
    private static final int DEFAULT_RETRY_COUNT = 3;


    private FingerprintHandler fingerprintManager;
    private AppSettings settingManager;
    private AppLockRepository lockRepository;
    private LockerThemeRepository themeRepository;

    @Inject
    public LockerViewModel(@NonNull Application application, AppLockRepository lockRepository,
                           LockerThemeRepository themeRepository,
                           AppSettings settingManager, FingerprintHandler fingerprintManager) {
        super(application);
        this.lockRepository = lockRepository;
        this.themeRepository = themeRepository;

        this.settingManager = settingManager;
        this.fingerprintManager = fingerprintManager;
        // Field initializers, including fingerprintListener, lockState and retryCount, run before
        // this constructor body even though they are written below it, so initFingerprint already
        // has a live listener to pass.
        initFingerprint();
    }


    /**
     * Holds the latest count reported by onRetry, so that onFailed can tell when the last attempt
     * is reached.
     */
    private int retryCount = DEFAULT_RETRY_COUNT;

    private FingerprintCallback fingerprintListener = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            // Every callback uses setValue, so the handler must deliver its callbacks on the main
            // thread.
            lockState.setValue(LockState.success());
        }

        @Override
        public void onFailed(boolean fail) {
            // The flag passed to LockState.failed is true when the handler says so, or when only
            // one attempt was left. For example, after onRetry(1), a later onFailed(false) still
            // posts failed(true).
            lockState.setValue(LockState.failed(retryCount == 1 || fail));
        }

        @Override
        public void onError() {
            lockState.setValue(LockState.error(true));
        }

        @Override
        public void onRetry(int count) {
            retryCount = count;
            lockState.setValue(LockState.retry(count));
        }
    };


    private void initFingerprint() {
        if (settingManager.isFingerprintEnabled()) {
            fingerprintManager.startListening(DEFAULT_RETRY_COUNT, fingerprintListener);
        }

    }

    /**
     * Kept apart from lockState: it only ever holds RESULT_SUCCESS (1) or RESULT_FAILURE (0),
     * written by postSuccess and postFailure.
     */
    private MutableLiveData<Integer> resultState = new MutableLiveData<>();

    private MutableLiveData<LockState> lockState = new MutableLiveData<>();

    public LiveData<LockState> getLockState() {
        return lockState;
    }


    void saveTheme(LockerTheme theme) {
        themeRepository.setCurrentTheme(theme);
    }

    LockerTheme getTheme() {
        return themeRepository.getCurrentTheme();
    }

    void postSuccess() {
        resultState.setValue(RESULT_SUCCESS);
    }

    void postFailure() {
        resultState.setValue(RESULT_FAILURE);
    }

    LiveData<Integer> getResult() {
        return resultState;
    }

    String getSecurityAnswer() {
        return lockRepository.getSecurityAnswer();
    }

    void saveSecurityAnswer(String answer) {
        lockRepository.setSecurityAnswer(answer);
    }

    int getQuestionIndex() {
        return lockRepository.getSecurityQuestion();
    }

    void saveQuestionIndex(int index) {
        lockRepository.setSecurityQuestion(index);
    }

    LiveData<LockerTheme> getThemeLiveData() {
        return themeRepository.observeTheme();
    }

    boolean checkPassword(String password) {
        return ObjectsCompat.equals(password, lockRepository.getPassword());
    }

    boolean checkSecurityAnswer(String answer) {
        // As with checkPassword, a null answer matches when no answer is stored.
        return ObjectsCompat.equals(answer, lockRepository.getSecurityAnswer());
    }

    boolean isFingerprintReady() {
        // Both the user setting and the handler's own canAuthenticate must hold. The setting alone
        // is not enough.
        return settingManager.isFingerprintEnabled() && fingerprintManager.canAuthenticate();
    }

    boolean isHidePathEnabled() {
        return settingManager.isHidePathEnabled();
    }

    boolean isVibrateEnabled() {
        return settingManager.isVibrateEnabled();
    }

    public void startFingerprint() {
        if (settingManager.isFingerprintEnabled()) {
            // Resets the attempt count so that a new session does not inherit the count left by
            // the previous one.
            retryCount = DEFAULT_RETRY_COUNT;
            fingerprintManager.setCallback(fingerprintListener);
            fingerprintManager.onStart();
        }
    }

    public void stopFingerprint() {
        // Runs whether or not the fingerprint setting is on. The listener is detached before
        // onStop is called.
        fingerprintManager.setCallback(null);
        fingerprintManager.onStop();
    }

    void savePassword(String password) {
        lockRepository.setPassword(password);
    }

    @Override
    protected void onCleared() {
        fingerprintManager.release();
        // The handler is released first, then the listener reference is dropped.
        fingerprintListener = null;
        super.onCleared();
    }
}
