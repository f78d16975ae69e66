package com.vellaria.applock.intruder;

/**
 * The layout ids DataBinderMapperImpl reads under its own names; each one is the R field of the
 * layout it stands for.
 */
public final class R2 {

    public static final class layout {
        public static final int fragment_intruder_list = R.layout.fragment_intruder_list;
        public static final int fragment_intruder_main = R.layout.fragment_intruder_main;
        public static final int fragment_intruder_pager = R.layout.fragment_intruder_pager;
        public static final int fragment_intruder_photo = R.layout.item_intruder_photo;
    }
}
