/*
 * Holds one style identifier in a nested StyleIds holder.
 */
package app.res.ids;

public final class ThemeIds {
    private ThemeIds() {
    }

    public static final class StyleIds {
        public static final int styleId = 0x7f120061;
        private StyleIds() {
        }
    }
}
