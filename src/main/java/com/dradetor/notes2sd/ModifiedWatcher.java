package com.dradetor.notes2sd;

import android.text.Editable;
import android.text.TextWatcher;

final class ModifiedWatcher
    implements TextWatcher
{

    ModifiedWatcher(NotepadMain notepadmain)
    {
        notepad = notepadmain;
    }

    public final void afterTextChanged(Editable editable)
    {
    }

    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    /**
     * Any text change sets the modified flag; this watcher only ever sets it and never clears it.
     */
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        if(!notepad.modified)
            notepad.modified = true;
    }

    private NotepadMain notepad;
}
