package webfilter;

/**
 * The web filtering verdict for one URL, e.g. "malware", "phishing" or "clean".
 */
public class UrlResult {
    private final String url;
    private final String category;

    public UrlResult(String url, String category) {
        this.url = url;
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public String getCategory() {
        return category;
    }
}
