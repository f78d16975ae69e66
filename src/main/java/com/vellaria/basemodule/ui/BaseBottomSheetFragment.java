/*
 * Common empty base type for bottom sheet dialog fragments; adds no behavior.
 */
package com.vellaria.basemodule.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

}
