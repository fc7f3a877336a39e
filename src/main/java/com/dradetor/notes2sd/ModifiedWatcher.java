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

    public final void afterTextChanged(Editable s)
    {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    /**
     * Any text change sets the modified flag; this watcher only ever sets it and never clears it.
     */
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
        if(!notepad.modified)
            notepad.modified = true;
    }

    private NotepadMain notepad;
}
