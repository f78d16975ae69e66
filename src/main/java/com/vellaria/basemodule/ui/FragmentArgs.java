package com.vellaria.basemodule.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Every helper stores its value under one key, KEY_ARGS, so a fragment carries one value this way
 * and must read it with the getter of the matching type.
 */
public final class FragmentArgs {

    /**
     * Readers look only under this key, so a bundle passed to newFragmentWithBundle must use it to
     * be found by the getters.
     */
    private static final String ARGS_KEY = "KEY_ARGS";

    private FragmentArgs(){};


    /**
     * create a new instance equivalent to the new created, but with bundle attached with parcelable
     * object.
     * The instance must be a BaseFragment or derived class.
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithParcelable(Class<T> clazz, Parcelable argValue){
        // A null value attaches no bundle at all, so getParcelableArg later returns null.
        if(argValue == null){
            return newFragment(clazz); // no need to carry arguments.
        }
        T frag = null;

        try {
            // newInstance needs a public no-arg constructor; on failure the error is logged and
            // null is returned.
            frag = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelable(ARGS_KEY, argValue);
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }



    /**
     * create a new instance equivalent to the new created, but with bundle attached with String
     * object.
     * The instance must be a BaseFragment or derived class.
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithString(Class<T> clazz, String argValue){
        // A null string attaches no bundle, and getStringArg later returns null.
        if(argValue == null){
            return newFragment(clazz); // no need to carry arguments.
        }
        T frag = null;

        try {
            frag = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString(ARGS_KEY, argValue);
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }


    /**
     * create a new instance equivalent to the new created, but with bundle attached with boolean value.
     * @param argValue the boolean value
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithBoolean(Class<T> clazz, boolean argValue){
        // A primitive has no null case, so a bundle is always attached when creation succeeds.
        T frag = null;
        try {
            frag = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARGS_KEY, argValue);
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }

    /**
     * create a new instance equivalent to the new created, but with bundle attached with int value.
     * The instance must be a BaseFragment or derived class.
     * @param intArgValue the int value.
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithInt(Class<T> clazz, int intArgValue){
        T frag = null;
        try {
            frag = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt(ARGS_KEY, intArgValue);
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }


    /**
     * create a new instance equivalent to the new created, but with bundle attached with long value.
     * The instance must be a BaseFragment or derived class.
     * @param longArgValue the long value.
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithLong(Class<T> clazz, long longArgValue){
        T frag = null;
        try {
            frag = clazz.newInstance();
            Bundle bundle = new Bundle();
            bundle.putLong(ARGS_KEY, longArgValue);
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }

    /**
     * create a non-default argument fragment instance of clazz with an bundle.
     * @param clazz the class of the fragment to create.
     * @param bundle the argument bundle.
     * @return A new created fragment with argument bundle attached.
     */
    public static <T extends BaseFragment> T newFragmentWithBundle(Class<T> clazz, Bundle bundle){
        // The bundle is attached as given, including null.
        T frag = null;
        try {
            frag = clazz.newInstance();
            frag.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }

    /**
     * create a default argument fragment instance of clazz.
     * @return A new created fragment which can not safely initialize with external arguments in
     *         constructor because the arguments will only be set carried out after the creation
     *         of the fragment.
     */
    public static <T extends BaseFragment> T newFragment(Class<T> clazz){
        // Any creation error is logged and null is returned, so callers must handle a null
        // fragment.
        T frag = null;
        try {
            frag = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }



    /**
     * Does nothing when fragMgr or tag is null or no fragment has that tag; a fragment of another
     * type under the tag throws ClassCastException, which is caught and logged.
     */
    public static void dismissDialog(FragmentManager fragMgr, String tag){
        try {
            if (fragMgr != null && tag != null) {
                DialogFragment f = (DialogFragment) fragMgr.findFragmentByTag(tag);
                if (f != null) {
                    // Dismissing this way still works after the state has been saved.
                    f.dismissAllowingStateLoss();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * frag must not be null; a missing bundle or key gives null.
     */
    public static String getStringArg(Fragment frag){
        String ret = null;
        Bundle bundle = frag.getArguments();
        if(bundle != null){
            ret = bundle.getString(ARGS_KEY);
        }
        return ret;
    }

    public static <T extends Parcelable> T getParcelableArg(Fragment frag){
        T ret = null;
        Bundle bundle = frag.getArguments();
        if(bundle != null){
            ret = bundle.getParcelable(ARGS_KEY);
        }
        return ret;
    }

    /**
     * A missing bundle or key gives false, which cannot be told apart from a stored false.
     */
    public static boolean getBooleanArg(Fragment frag){
        boolean ret = false;
        Bundle bundle = frag.getArguments();
        if(bundle != null){
            ret = bundle.getBoolean(ARGS_KEY);
        }
        return ret;
    }

    /**
     * A missing bundle or key gives 0, which cannot be told apart from a stored 0.
     */
    public static int getIntArg(Fragment frag){
        int ret = 0;
        Bundle bundle = frag.getArguments();
        if(bundle != null){
            ret = bundle.getInt(ARGS_KEY);
        }
        return ret;
    }


    public static long getLongArg(Fragment frag){
        long ret = 0;
        Bundle bundle = frag.getArguments();
        if(bundle != null){
            ret = bundle.getLong(ARGS_KEY);
        }
        return ret;
    }

    public static <T extends DialogFragment> T showDialogFragment(Class<T> clazz, FragmentManager fragManager){
        T dialog = null;
        try {
            dialog = clazz.newInstance();
            // With a null tag, dismissDialog cannot find this dialog later.
            final String tag = null;
            dialog.show(fragManager, tag );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If show throws, the instance is still returned although it was not shown.
        return dialog;
    }

    public static <T extends DialogFragment> T showDialogFragmentWithTag(Class<T> clazz,
                                                                         FragmentManager fragManager,
                                                                         String tag ){
        T dialog = null;
        try {
            dialog = clazz.newInstance();
            dialog.show(fragManager, tag );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public static <T extends DialogFragment> T showDialogFragmentWithParcelable(Class<T> clazz,
                                                                         FragmentManager fragManager,
                                                                         String tag,
                                                                                Parcelable parcelable){
        T dialog = null;

        try {
            dialog = clazz.newInstance();
            Bundle arg = new Bundle();
            // A null parcelable is stored as null.
            arg.putParcelable(ARGS_KEY, parcelable);
            dialog.setArguments(arg);
            dialog.show(fragManager, tag );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

}
