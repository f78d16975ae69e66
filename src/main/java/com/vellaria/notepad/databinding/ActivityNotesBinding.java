/*
 * Abstract holder of four views of the trash screen. The subclass constructor finds the views and
 * passes them in, and this constructor stores them as final public fields.
 */
package com.vellaria.notepad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the trash layout (activity_notes). Exposes the toolbar, the delete-all button,
 * the list and the empty-state view.
 */
public abstract class ActivityNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteAll;

  @NonNull
  public final LinearLayout linNoNote;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteAll, LinearLayout linNoNote, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityNotesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteAll = btnDeleteAll;
    this.linNoNote = linNoNote;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
