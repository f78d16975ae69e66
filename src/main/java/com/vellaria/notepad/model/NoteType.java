/*
 * Int constants for note kinds, text 0 and list 1, applied as an annotation.
 */
package com.vellaria.notepad.model;

public @interface NoteType {
    int NOTE_TYPE_TEXT = 0;
    int NOTE_TYPE_LIST = 1;
}
