/*
 * Immutable triple of a label, an integer type code and a string value.
 */
package app.model;

public class LabeledValue {
    public final String label;
    public final int type;
    public final String value;

    public LabeledValue(final String label, final int typeInfo, final String value) {
        super();
        this.type = typeInfo;
        this.label = label;
        this.value = value;
    }
}
