package threat;

/**
 * The tags ScanResult.classifyByScore gives each score range.
 */
public final class ThreatLevels {

    private ThreatLevels() {
    }

    /** Score 8 and up. */
    public static final String[] MALWARE_TAGS = {"malware"};
    /** Score 6 and 7: potentially unwanted. */
    public static final String[] PUA_TAGS = {"pua"};
    /** Score 0 to 5. */
    public static final String[] BENIGN_TAGS = {"benign"};
    /** A negative score: no verdict. */
    public static final String[] UNKNOWN_TAGS = {"unknown"};
}
