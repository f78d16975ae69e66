/*
 * Groups integer resource identifiers into nested holder classes, plus attribute arrays and
 * position constants in Styleable for reading styled attributes. Each holder is final with a
 * private constructor, so it only serves as a namespace for static constants. The int fields are
 * compile-time constants, which javac copies into each caller's bytecode, so a changed value
 * reaches a caller only after that caller is recompiled. Renaming a field changes nothing at
 * runtime; changing a value points callers at a different resource.
 */
package app.res;

public final class AppResources {
    private AppResources() {
    }

    /**
     * Not the same class as ThemeIds.StyleIds, which has the same simple name in another package;
     * code that imports both must qualify one of them.
     */
    public static final class StyleIds {
        public static final int styleA = 0x7f120091;
        public static final int styleB = 0x7f120092;
        public static final int styleC = 0x7f120093;
        public static final int styleD = 0x7f120094;
        public static final int styleE = 0x7f1201db;
        private StyleIds() {
        }
    }

    /**
     * Fourteen values; drawableA and drawableB are adjacent, and drawableC through drawableN form
     * a run of twelve consecutive values.
     */
    public static final class DrawableIds {
        public static final int drawableA = 0x7f080106;
        public static final int drawableB = 0x7f080107;
        public static final int drawableC = 0x7f080236;
        public static final int drawableD = 0x7f080237;
        public static final int drawableE = 0x7f080238;
        public static final int drawableF = 0x7f080239;
        public static final int drawableG = 0x7f08023a;
        public static final int drawableH = 0x7f08023b;
        public static final int drawableI = 0x7f08023c;
        public static final int drawableJ = 0x7f08023d;
        public static final int drawableK = 0x7f08023e;
        public static final int drawableL = 0x7f08023f;
        public static final int drawableM = 0x7f080240;
        public static final int drawableN = 0x7f080241;
        private DrawableIds() {
        }
    }

    /**
     * Because these are compile-time constants they can serve as case labels in a switch over a
     * view's id, which a field set at runtime could not.
     */
    public static final class ViewIds {
        public static final int viewA = 0x7f0a0003;
        public static final int viewB = 0x7f0a0004;
        public static final int viewC = 0x7f0a0005;
        public static final int viewD = 0x7f0a0006;
        public static final int viewE = 0x7f0a003c;
        public static final int viewF = 0x7f0a003e;
        public static final int viewG = 0x7f0a003f;
        public static final int viewH = 0x7f0a0046;
        public static final int viewI = 0x7f0a0047;
        public static final int viewJ = 0x7f0a00a8;
        public static final int viewK = 0x7f0a00b8;
        public static final int viewL = 0x7f0a00b9;
        public static final int viewM = 0x7f0a010d;
        public static final int viewN = 0x7f0a015a;
        public static final int viewO = 0x7f0a0180;
        public static final int viewP = 0x7f0a0196;
        public static final int viewQ = 0x7f0a0197;
        public static final int viewR = 0x7f0a01cb;
        public static final int viewS = 0x7f0a01d1;
        public static final int viewT = 0x7f0a01d7;
        public static final int viewU = 0x7f0a01e7;
        public static final int viewV = 0x7f0a01ee;
        public static final int viewW = 0x7f0a01ef;
        public static final int viewX = 0x7f0a01f5;
        public static final int viewY = 0x7f0a01f6;
        public static final int viewZ = 0x7f0a01f7;
        /**
         * The Ext names continue the series after viewZ; the values keep rising, so the names and
         * values stay in the same order.
         */
        public static final int viewExtA = 0x7f0a01f9;
        public static final int viewExtB = 0x7f0a01fa;
        public static final int viewExtC = 0x7f0a0284;
        public static final int viewExtD = 0x7f0a0285;
        public static final int viewExtE = 0x7f0a0286;
        public static final int viewExtF = 0x7f0a0287;
        public static final int viewExtG = 0x7f0a0288;
        public static final int viewExtH = 0x7f0a02d1;
        public static final int viewExtI = 0x7f0a02d3;
        public static final int viewExtJ = 0x7f0a02d4;
        public static final int viewExtK = 0x7f0a031a;
        public static final int viewExtL = 0x7f0a0336;
        public static final int viewExtM = 0x7f0a0337;
        public static final int viewExtN = 0x7f0a0338;
        public static final int viewExtO = 0x7f0a033e;
        public static final int viewExtP = 0x7f0a033f;
        public static final int viewExtQ = 0x7f0a0352;
        public static final int viewExtR = 0x7f0a0353;
        public static final int viewExtS = 0x7f0a035d;
        public static final int viewExtT = 0x7f0a04b7;
        private ViewIds() {
        }
    }

    /**
     * Four values kept apart from TextIds below; the two groups share no value.
     */
    public static final class StringIds {
        public static final int stringA = 0x7f0602cf;
        public static final int stringB = 0x7f0602d0;
        public static final int stringC = 0x7f0602dc;
        public static final int stringD = 0x7f0602de;
        private StringIds() {
        }
    }

    /**
     * A single value, still in its own holder so callers name it the same way as the other kinds.
     */
    public static final class LayoutIds {
        public static final int layoutA = 0x7f0b0037;
        private LayoutIds() {
        }
    }

    /**
     * Seven values; integerB and integerC, integerD and integerE, and integerF and integerG are
     * adjacent pairs.
     */
    public static final class IntegerIds {
        public static final int integerA = 0x7f0d0046;
        public static final int integerB = 0x7f0d00ea;
        public static final int integerC = 0x7f0d00eb;
        public static final int integerD = 0x7f0d00f2;
        public static final int integerE = 0x7f0d00f3;
        public static final int integerF = 0x7f0d00f7;
        public static final int integerG = 0x7f0d00f8;
        private IntegerIds() {
        }
    }

    public static final class TextIds {
        public static final int textA = 0x7f1301ec;
        public static final int textB = 0x7f1301ed;
        public static final int textC = 0x7f1301ef;
        public static final int textD = 0x7f1301f2;
        public static final int textE = 0x7f1301f4;
        public static final int textF = 0x7f13034e;
        public static final int textG = 0x7f13034f;
        public static final int textH = 0x7f130460;
        private TextIds() {
        }
    }

    /**
     * Declared out of numeric order: dimenS through dimenZ are lower than dimenExtA yet come after
     * dimenExtJ; Java does not depend on declaration order for constants, so the order is only
     * cosmetic.
     */
    public static final class DimenIds {
        public static final int dimenA = 0x7f070097;
        public static final int dimenB = 0x7f070098;
        public static final int dimenC = 0x7f070099;
        public static final int dimenD = 0x7f07009a;
        public static final int dimenE = 0x7f07009b;
        public static final int dimenF = 0x7f07009c;
        public static final int dimenG = 0x7f07009d;
        public static final int dimenH = 0x7f07009f;
        public static final int dimenI = 0x7f0700d4;
        public static final int dimenJ = 0x7f0700d5;
        public static final int dimenK = 0x7f0700d6;
        public static final int dimenL = 0x7f0700d7;
        public static final int dimenM = 0x7f0700d8;
        public static final int dimenN = 0x7f0700d9;
        public static final int dimenO = 0x7f0700da;
        public static final int dimenP = 0x7f0700e2;
        public static final int dimenQ = 0x7f0700e3;
        public static final int dimenR = 0x7f0700e4;
        public static final int dimenExtA = 0x7f070276;
        public static final int dimenExtB = 0x7f070277;
        public static final int dimenExtC = 0x7f070278;
        public static final int dimenExtD = 0x7f070279;
        public static final int dimenExtE = 0x7f07027a;
        public static final int dimenExtF = 0x7f07027b;
        public static final int dimenExtG = 0x7f07027c;
        public static final int dimenExtH = 0x7f070281;
        public static final int dimenExtI = 0x7f070282;
        public static final int dimenExtJ = 0x7f070283;
        /**
         * Eight consecutive values that sit just below dimenExtA; see the class note on ordering.
         */
        public static final int dimenS = 0x7f07026e;
        public static final int dimenT = 0x7f07026f;
        public static final int dimenU = 0x7f070270;
        public static final int dimenV = 0x7f070271;
        public static final int dimenW = 0x7f070272;
        public static final int dimenX = 0x7f070273;
        public static final int dimenY = 0x7f070274;
        public static final int dimenZ = 0x7f070275;
        private DimenIds() {
        }
    }

    /**
     * Most of these reappear as entries of the Styleable arrays below, for example attrH, attrO,
     * attrP, attrQ and attrExtD in styleableGroupZ; attrB appears in none of them.
     */
    public static final class AttrIds {
        public static final int attrA = 0x7f040056;
        public static final int attrB = 0x7f040147;
        public static final int attrC = 0x7f0401c3;
        public static final int attrD = 0x7f0401c4;
        public static final int attrE = 0x7f0401c5;
        public static final int attrF = 0x7f0401c6;
        public static final int attrG = 0x7f0401c7;
        public static final int attrH = 0x7f0401e6;
        public static final int attrI = 0x7f0401e8;
        public static final int attrJ = 0x7f0401e9;
        public static final int attrK = 0x7f0401ea;
        public static final int attrL = 0x7f0401eb;
        public static final int attrM = 0x7f0401ec;
        public static final int attrN = 0x7f0401ed;
        public static final int attrO = 0x7f0401ef;
        public static final int attrP = 0x7f0401f0;
        public static final int attrQ = 0x7f0401f1;
        public static final int attrR = 0x7f040249;
        public static final int attrS = 0x7f040253;
        public static final int attrT = 0x7f040254;
        public static final int attrU = 0x7f040255;
        public static final int attrV = 0x7f040256;
        public static final int attrW = 0x7f040283;
        public static final int attrX = 0x7f04028c;
        public static final int attrY = 0x7f04028d;
        public static final int attrZ = 0x7f04036b;
        public static final int attrExtA = 0x7f040398;
        public static final int attrExtB = 0x7f04039e;
        public static final int attrExtC = 0x7f0403ab;
        public static final int attrExtD = 0x7f040455;
        private AttrIds() {
        }
    }

    /**
     * Each array here is in ascending numeric order; keep that order when adding entries, as
     * styleable arrays are conventionally sorted. An idx constant is a position in a TypedArray
     * built from an array, so inserting an entry shifts every later position and any constant
     * naming it. Many constants share a value, such as idxExtY, idxExtL, idxExtA and idxLowerS all
     * being 0; that is expected, since a position only has meaning relative to the array it is
     * used with.
     */
    public static final class Styleable {
        public static final int idxExtY = 0;
        public static final int idxExtZ = 1;
        /**
         * Ten entries, positions 0 to 9: five that have no AttrIds field, then attrH, attrO,
         * attrP, attrQ and attrExtD, so attrH sits at position 5.
         */
        public static final int[] styleableGroupZ = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401e6, 0x7f0401ef, 0x7f0401f0, 0x7f0401f1, 0x7f040455};

        public static final int idxExtL = 0;
        public static final int idxExtM = 1;
        public static final int idxExtN = 2;
        public static final int idxExtO = 3;
        public static final int idxExtP = 4;
        public static final int idxExtQ = 5;
        public static final int idxExtR = 6;
        public static final int idxExtS = 7;
        public static final int idxExtT = 8;
        public static final int idxExtU = 9;
        public static final int idxExtV = 10;
        public static final int idxExtW = 11;
        /**
         * Seven entries, positions 0 to 6: attrI through attrN, then 0x7f0401ee, which has no
         * AttrIds field.
         */
        public static final int[] styleableGroupR = {0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f0401ed, 0x7f0401ee};

        public static final int idxExtA = 0;
        public static final int idxExtB = 1;
        public static final int idxExtC = 2;
        public static final int idxExtD = 3;
        public static final int idxExtE = 4;
        public static final int idxExtF = 5;
        public static final int idxExtG = 6;
        public static final int idxExtH = 7;
        public static final int idxExtI = 8;
        public static final int idxExtJ = 9;
        /**
         * Seven entries: one with no AttrIds field, then attrT, attrU, attrV, attrW, attrX and
         * attrY, so attrT sits at position 1.
         */
        public static final int[] styleableGroupJ = {0x010100b3, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040283, 0x7f04028c, 0x7f04028d};

        public static final int idxLowerS = 0;
        public static final int idxLowerT = 1;
        public static final int idxLowerU = 2;
        public static final int idxLowerV = 3;
        public static final int idxLowerW = 4;
        public static final int idxLowerX = 5;
        public static final int idxLowerY = 6;
        /**
         * Five entries: three with no AttrIds field, then attrA at position 3 and a last value
         * with no AttrIds field.
         */
        public static final int[] styleableGroupA = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040056, 0x7f04024a};

        /**
         * Declared out of numeric order (9, 10 and 11 before 6, 7 and 8); only the values matter.
         */
        public static final int idxLowerK0 = 9;
        public static final int idxLowerL0 = 10;
        public static final int idxLowerM0 = 11;
        public static final int idxLowerH0 = 6;
        public static final int idxLowerI0 = 7;
        public static final int idxLowerJ0 = 8;
        /**
         * Twelve entries, positions 0 to 11, none of them an AttrIds value; the constants just
         * above hold 6 through 11.
         */
        public static final int[] styleableGroupK = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};

        /**
         * Also out of order, with 4 and 5 before 0 to 3; together with the six constants above,
         * these cover 0 through 11.
         */
        public static final int idxLowerF0 = 4;
        public static final int idxLowerG0 = 5;
        public static final int idxLowerB0 = 0;
        public static final int idxLowerC0 = 1;
        public static final int idxLowerD0 = 2;
        public static final int idxLowerE0 = 3;
        /**
         * Twelve entries: three with no AttrIds field, then attrC through attrG, attrS, attrZ,
         * attrExtA and attrExtB; for example attrC sits at position 3 and attrExtB at position 11.
         */
        public static final int[] styleableGroupA0 = {0x010100c4, 0x010100eb, 0x010100f1, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5, 0x7f0401c6, 0x7f0401c7, 0x7f040253, 0x7f04036b, 0x7f040398, 0x7f04039e};

        public static final int idxLowerH = 0;
        public static final int idxLowerI = 1;
        public static final int idxLowerB = 0;
        public static final int idxLowerC = 1;
        public static final int idxLowerD = 2;
        public static final int idxLowerE = 3;
        public static final int idxLowerF = 4;
        /**
         * Two entries, attrR at position 0 and attrExtC at position 1.
         */
        public static final int[] styleableGroupG = {0x7f040249, 0x7f0403ab};

        public static final int idxLowerK = 0;
        public static final int idxLowerL = 1;
        public static final int idxLowerM = 2;
        public static final int idxLowerN = 3;
        public static final int idxLowerO = 4;
        public static final int idxLowerP = 5;
        public static final int idxLowerQ = 6;

        /**
         * Two entries, neither an AttrIds value; its first entry is also the first entry of
         * styleableGroupA, so that attribute is read at position 0 from either array.
         */
        public static final int[] styleableGroupX = {0x010101a5, 0x01010514};

        private Styleable() {
        }
    }
}
