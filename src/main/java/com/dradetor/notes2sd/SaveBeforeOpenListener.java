package com.dradetor.notes2sd;

import android.content.DialogInterface;

final class SaveBeforeOpenListener
    implements DialogInterface.OnClickListener
{

    SaveBeforeOpenListener(NotepadMain notepadmain)
    {
        notepad = notepadmain;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        // pendingAction must be set before saveFile runs so the save can read it.
        notepad.pendingAction = 2;
        notepad.saveFile();
    }

    private NotepadMain notepad;
}
