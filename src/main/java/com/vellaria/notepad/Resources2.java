package com.vellaria.notepad;

/**
 * The notepad layouts and view ids under the names the binding classes and the mapper use. Each
 * constant is the R value of that resource, so every name of a layout or id holds one value.
 */
public final class Resources2 {

    private Resources2() {
    }

    public static final class Layout {
        public static final int DIALOG_EDIT_ACTION = R.layout.dialog_edit_action;
        public static final int DIALOG_TRASH_ACTION = R.layout.dialog_trash_action;
        public static final int FRAGMENT_NOTEPAD_DETAIL = R.layout.fragment_notepad_detail;
        public static final int FRAGMENT_NOTEPAD_LIST = R.layout.fragment_notepad_list;
        // The trash screen's layout: NotepadTrashFragment inflates it as activity_notes.
        public static final int FRAGMENT_NOTEPAD_TRASH = R.layout.activity_notes;
    }

    public static final class Id {
        public static final int btnClose = R.id.btn_close;
        public static final int btnColor = R.id.btn_color;
        public static final int btnCopyText = R.id.btn_copy_text;
        public static final int btnDelete = R.id.btn_delete;
        public static final int btnDeleteAll = R.id.btn_delete_all;
        public static final int btnDeleteText = R.id.btn_delete_text;
        public static final int btnMore = R.id.btn_more;
        public static final int btnRecycleBin = R.id.btn_recycle_bin;
        public static final int btnRestore = R.id.btn_restore;
        public static final int btnSendText = R.id.btn_send_text;
        public static final int btnShareText = R.id.btn_share_text;
        public static final int editNotepadContent = R.id.edit_notepad_content;
        public static final int floatEdit = R.id.float_edit;
        public static final int focusHolder = R.id.focus_holder;
        public static final int linNoNote = R.id.lin_no_note;
        public static final int lyEditor = R.id.ly_editor;
        public static final int recyclerView = R.id.recycler_view;
        public static final int recyclerViewBgSelector = R.id.recycler_view_bg_selector;
        public static final int relTitle = R.id.rel_title;
        public static final int toolbar = R.id.toolbar;
        public static final int txtNumber = R.id.txt_number;
        public static final int txtTime = R.id.txt_time;
        public static final int txtTitle = R.id.txt_title;
        public static final int viewBgSelector = R.id.view_bg_selector;
    }
}
