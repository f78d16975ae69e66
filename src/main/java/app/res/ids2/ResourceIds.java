/*
 * Holds fixed int constants in nested holder classes, one class per kind, plus int arrays paired
 * with index constants that name positions inside them. Nothing is computed: callers read the
 * fields directly. Every plain int field is a compile-time constant, so javac copies its value
 * into each class that reads it, and a changed value takes effect only once those classes are
 * recompiled; the int arrays are read at run time instead. Field names are bare sequence numbers,
 * so the same name in LiteResourceIds can hold a different value.
 */
package app.res.ids2;

public final class ResourceIds {
  /**
   * Private constructor so no instance can be made; every nested class repeats this.
   */
  private ResourceIds() {
  }

  /**
   * Sixty-eight ids declared out of numeric order; neighbouring names are often not one apart, so
   * never derive an id by adding an offset to another.
   */
  public static final class IdRes {
    public static final int id1 = 2131361837;

    public static final int id2 = 2131361838;

    public static final int id3 = 2131361839;

    public static final int id4 = 2131361840;

    public static final int id5 = 2131361841;

    public static final int id6 = 2131361842;

    public static final int id7 = 2131361843;

    public static final int id8 = 2131361852;

    public static final int id9 = 2131361854;

    public static final int id10 = 2131361855;

    public static final int id11 = 2131361862;

    public static final int id12 = 2131361863;

    public static final int id13 = 2131361960;

    public static final int id14 = 2131361976;

    public static final int id15 = 2131362061;

    public static final int id16 = 2131362111;

    public static final int id17 = 2131362176;

    public static final int id18 = 2131362198;

    public static final int id19 = 2131362199;

    public static final int id20 = 2131362251;

    public static final int id21 = 2131362257;

    /**
     * 2131362263 is absent from LiteResourceIds.IdRes, so names from here on can point at other
     * values there; id22 there is 2131362286, which is this class's id23.
     */
    public static final int id22 = 2131362263;

    public static final int id23 = 2131362286;

    public static final int id24 = 2131362287;

    public static final int id25 = 2131362437;

    public static final int id26 = 2131362438;

    /**
     * From id27 to id59 the odd-numbered names count up by one from 2131361811, while the
     * even-numbered names between them carry the higher values that began at id25.
     */
    public static final int id27 = 2131361811;

    public static final int id28 = 2131362439;

    public static final int id29 = 2131361812;

    public static final int id30 = 2131362440;

    public static final int id31 = 2131361813;

    public static final int id32 = 2131362515;

    public static final int id33 = 2131361814;

    public static final int id34 = 2131362516;

    public static final int id35 = 2131361815;

    public static final int id36 = 2131362605;

    public static final int id37 = 2131361816;

    public static final int id38 = 2131362606;

    public static final int id39 = 2131361817;

    public static final int id40 = 2131362607;

    public static final int id41 = 2131361818;

    public static final int id42 = 2131362608;

    public static final int id43 = 2131361819;

    public static final int id44 = 2131362612;

    public static final int id45 = 2131361820;

    public static final int id46 = 2131362614;

    public static final int id47 = 2131361821;

    public static final int id48 = 2131362615;

    public static final int id49 = 2131361822;

    public static final int id50 = 2131362616;

    public static final int id51 = 2131361823;

    public static final int id52 = 2131362622;

    public static final int id53 = 2131361824;

    public static final int id54 = 2131362623;

    public static final int id55 = 2131361825;

    public static final int id56 = 2131362642;

    public static final int id57 = 2131361826;

    public static final int id58 = 2131362643;

    public static final int id59 = 2131361827;

    /**
     * id60 to id68 end the low run at 2131361836, one below id1, so together with id1 to id7 the
     * low values cover 2131361811 to 2131361843 without a gap.
     */
    public static final int id60 = 2131361828;

    public static final int id61 = 2131361829;

    public static final int id62 = 2131361830;

    public static final int id63 = 2131361831;

    public static final int id64 = 2131361832;

    public static final int id65 = 2131361833;

    public static final int id66 = 2131361834;

    public static final int id67 = 2131361835;

    public static final int id68 = 2131361836;

    private IdRes() {
    }
  }

  /**
   * Ascending, but with gaps after string2, string3, string4 and string5.
   */
  public static final class StringRes {
    public static final int string1 = 2131952108;

    public static final int string2 = 2131952109;

    public static final int string3 = 2131952111;

    public static final int string4 = 2131952114;

    public static final int string5 = 2131952116;

    public static final int string6 = 2131952462;

    public static final int string7 = 2131952463;

    private StringRes() {
    }
  }

  /**
   * Twenty-two ascending values, most of which reappear in the StyleableRes arrays; attr18 is in
   * none of them.
   */
  public static final class AttrRes {
    public static final int attr1 = 2130968662;

    public static final int attr2 = 2130969027;

    public static final int attr3 = 2130969028;

    public static final int attr4 = 2130969029;

    public static final int attr5 = 2130969030;

    public static final int attr6 = 2130969031;

    public static final int attr7 = 2130969062;

    public static final int attr8 = 2130969064;

    public static final int attr9 = 2130969065;

    public static final int attr10 = 2130969066;

    public static final int attr11 = 2130969067;

    public static final int attr12 = 2130969068;

    public static final int attr13 = 2130969069;

    public static final int attr14 = 2130969071;

    public static final int attr15 = 2130969072;

    public static final int attr16 = 2130969073;

    public static final int attr17 = 2130969171;

    public static final int attr18 = 2130969446;

    public static final int attr19 = 2130969451;

    public static final int attr20 = 2130969496;

    public static final int attr21 = 2130969502;

    public static final int attr22 = 2130969685;

    private AttrRes() {
    }
  }

  /**
   * dimen1 and dimen2 hold the two largest values; dimen3 to dimen9 and dimen16 to dimen28 are
   * unbroken runs, the second ending at 2131165818, one below dimen1.
   */
  public static final class DimenRes {
    public static final int dimen1 = 2131165819;

    public static final int dimen2 = 2131165820;

    public static final int dimen3 = 2131165335;

    public static final int dimen4 = 2131165336;

    public static final int dimen5 = 2131165337;

    public static final int dimen6 = 2131165338;

    public static final int dimen7 = 2131165339;

    public static final int dimen8 = 2131165340;

    public static final int dimen9 = 2131165341;

    /**
     * dimen10 to dimen15 form two runs of three that LiteResourceIds.DimenRes lacks; no dimen name
     * there carries the same value as here.
     */
    public static final int dimen10 = 2131165400;

    public static final int dimen11 = 2131165401;

    public static final int dimen12 = 2131165402;

    public static final int dimen13 = 2131165410;

    public static final int dimen14 = 2131165411;

    public static final int dimen15 = 2131165412;

    public static final int dimen16 = 2131165806;

    public static final int dimen17 = 2131165807;

    public static final int dimen18 = 2131165808;

    public static final int dimen19 = 2131165809;

    public static final int dimen20 = 2131165810;

    public static final int dimen21 = 2131165811;

    public static final int dimen22 = 2131165812;

    public static final int dimen23 = 2131165813;

    public static final int dimen24 = 2131165814;

    public static final int dimen25 = 2131165815;

    public static final int dimen26 = 2131165816;

    public static final int dimen27 = 2131165817;

    public static final int dimen28 = 2131165818;

    private DimenRes() {
    }
  }

  /**
   * Only the pairs layout2/layout3, layout4/layout5 and layout6/layout7 are adjacent values.
   */
  public static final class LayoutRes {
    public static final int layout1 = 2131558477;

    public static final int layout2 = 2131558634;

    public static final int layout3 = 2131558635;

    public static final int layout4 = 2131558642;

    public static final int layout5 = 2131558643;

    public static final int layout6 = 2131558647;

    public static final int layout7 = 2131558648;

    private LayoutRes() {
    }
  }

  /**
   * Each attrSetN array lists values in ascending order, and the constants after it are zero-based
   * positions in that array, while the styleable numbering runs on across arrays. For example
   * styleable8 is 2 and attrSet2[2] is 2130969066, which is AttrRes.attr10. Inserting, removing or
   * reordering an entry shifts later positions, so that array's index constants must be renumbered
   * in step.
   */
  public static final class StyleableRes {
    /**
     * 2130968662 is AttrRes.attr1, at position styleable4; 2130969162 has no AttrRes field.
     */
    public static final int[] attrSet1 = { 16843173, 16843551, 16844359, 2130968662, 2130969162 };

    // Indices into attrSet1
    public static final int styleable1 = 0;

    public static final int styleable2 = 1;

    public static final int styleable3 = 2;

    public static final int styleable4 = 3;

    public static final int styleable5 = 4;

    /**
     * Seven consecutive values: the first six are AttrRes.attr8 to attr13, and the last is not
     * declared in AttrRes.
     */
    public static final int[] attrSet2 = { 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070 };

    // Indices into attrSet2
    public static final int styleable6 = 0;

    public static final int styleable7 = 1;

    public static final int styleable8 = 2;

    public static final int styleable9 = 3;

    public static final int styleable10 = 4;

    public static final int styleable11 = 5;

    public static final int styleable12 = 6;

    /**
     * The last five entries are AttrRes.attr7, attr14, attr15, attr16 and attr22; the first five
     * have no AttrRes field.
     */
    public static final int[] attrSet3 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969062, 2130969071, 2130969072, 2130969073, 2130969685 };

    // Indices into attrSet3
    public static final int styleable13 = 0;

    public static final int styleable14 = 1;

    public static final int styleable15 = 2;

    public static final int styleable16 = 3;

    public static final int styleable17 = 4;

    public static final int styleable18 = 5;

    public static final int styleable19 = 6;

    public static final int styleable20 = 7;

    public static final int styleable21 = 8;

    public static final int styleable22 = 9;

    /**
     * None of its twelve entries has an AttrRes field.
     */
    public static final int[] attrSet4 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    // Indices into attrSet4
    public static final int styleable23 = 0;

    public static final int styleable24 = 1;

    public static final int styleable25 = 2;

    public static final int styleable26 = 3;

    public static final int styleable27 = 4;

    public static final int styleable28 = 5;

    public static final int styleable29 = 6;

    public static final int styleable30 = 7;

    public static final int styleable31 = 8;

    public static final int styleable32 = 9;

    public static final int styleable33 = 10;

    public static final int styleable34 = 11;

    /**
     * Its first entry equals attrSet1[0], so styleable35 and styleable1 select the same value from
     * different arrays.
     */
    public static final int[] attrSet5 = { 16843173, 16844052 };

    // Indices into attrSet5
    public static final int styleable35 = 0;

    public static final int styleable36 = 1;

    /**
     * After three entries with no AttrRes field come attr2 to attr6, attr17, attr19, attr20 and
     * attr21; this array and styleable37 to styleable48 exist only in this class, not in
     * LiteResourceIds.
     */
    public static final int[] attrSet6 = { 16842948, 16842987, 16842993, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969171, 2130969451, 2130969496, 2130969502 };

    // Indices into attrSet6
    public static final int styleable37 = 0;

    public static final int styleable38 = 1;

    public static final int styleable39 = 2;

    public static final int styleable40 = 3;

    public static final int styleable41 = 4;

    public static final int styleable42 = 5;

    public static final int styleable43 = 6;

    public static final int styleable44 = 7;

    public static final int styleable45 = 8;

    public static final int styleable46 = 9;

    public static final int styleable47 = 10;

    /**
     * The last index, 11, equals attrSet6.length - 1; any index at or past the length throws
     * ArrayIndexOutOfBoundsException when used.
     */
    public static final int styleable48 = 11;

    private StyleableRes() {
    }
  }

  /**
   * Twelve consecutive values, so drawableN equals drawable1 + N - 1; LiteResourceIds holds the
   * same twelve.
   */
  public static final class DrawableRes {
    public static final int drawable1 = 2131231286;

    public static final int drawable2 = 2131231287;

    public static final int drawable3 = 2131231288;

    public static final int drawable4 = 2131231289;

    public static final int drawable5 = 2131231290;

    public static final int drawable6 = 2131231291;

    public static final int drawable7 = 2131231292;

    public static final int drawable8 = 2131231293;

    public static final int drawable9 = 2131231294;

    public static final int drawable10 = 2131231295;

    public static final int drawable11 = 2131231296;

    public static final int drawable12 = 2131231297;

    private DrawableRes() {
    }
  }

  /**
   * Single value, the same in LiteResourceIds.StyleRes.
   */
  public static final class StyleRes {
    public static final int style1 = 2131886555;

    private StyleRes() {
    }
  }

  public static final class IntegerRes {
    public static final int integer1 = 2131427383;

    private IntegerRes() {
    }
  }

  /**
   * bool1/bool2 and bool3/bool4 are adjacent pairs; bool5 and bool6 are not, and
   * LiteResourceIds.BoolRes omits them.
   */
  public static final class BoolRes {
    public static final int bool1 = 2131099691;

    public static final int bool2 = 2131099692;

    public static final int bool3 = 2131100367;

    public static final int bool4 = 2131100368;

    public static final int bool5 = 2131100380;

    public static final int bool6 = 2131100382;

    private BoolRes() {
    }
  }
}
