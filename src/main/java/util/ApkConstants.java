package util;

import com.vellaria.applock.privacy.guard.R;

/**
 * Constants about APK files.
 */
public final class ApkConstants {

    private ApkConstants() {
    }

    public static final class Suffixes {

        private Suffixes() {
        }

        /** String array of the language codes of split APKs ("split_config.en.apk") that are not scanned. */
        public static final int LOCALE_SUFFIXES = R.array.locale_suffixes;
    }
}
