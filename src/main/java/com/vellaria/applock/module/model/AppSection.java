/*
 * Wraps an AppModel as a list item, or stands as a header row carrying only a title. Selection
 * calls pass through to the wrapped model and do nothing when no model is held, as for a header.
 */
package com.vellaria.applock.module.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AppSection extends SectionEntity<AppModel> {
    public AppSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public boolean isSelected() {
        return t != null && t.isSelected();
    }

    public void setSelected(boolean isSelected) {
        if(t != null) {
            t.setSelected(isSelected);
        }
    }

    public void switchSelected() {
        if(t != null) {
            t.setSelected(!t.isSelected());
        }
    }

    public AppSection(AppModel t) {
        super(t);
    }
}
